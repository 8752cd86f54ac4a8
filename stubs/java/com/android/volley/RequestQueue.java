// Stand-in for com.android.volley (Volley): RequestQueue. Each added request is carried out over
// java.net.HttpURLConnection on a background thread (as Volley's HurlStack and BasicNetwork do, with
// DefaultRetryPolicy's defaults: 2500 ms timeout, one retry on timeout) and its answer or error is
// posted to the main thread through new Handler(Looper.getMainLooper()). No disk cache is kept.
package com.android.volley;

import android.os.Handler;
import android.os.Looper;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

/** A request dispatch queue with a thread pool of dispatchers. */
public class RequestQueue {

    /** DefaultRetryPolicy.DEFAULT_TIMEOUT_MS */
    private static final int DEFAULT_TIMEOUT_MS = 2500;
    /** DefaultRetryPolicy.DEFAULT_MAX_RETRIES */
    private static final int DEFAULT_MAX_RETRIES = 1;
    /** DefaultRetryPolicy.DEFAULT_BACKOFF_MULT */
    private static final float DEFAULT_BACKOFF_MULT = 1f;

    /** Network dispatcher threads, shared by all queues; daemon threads, so they never keep the VM alive. */
    private static final ExecutorService NETWORK = Executors.newCachedThreadPool(runnable -> {
        // Volley gives each queue a fixed pool of four network dispatcher threads; this cached
        // pool has no bound and is shared by every queue, so any number of requests may be on the
        // network at once.
        Thread thread = new Thread(runnable, "Volley-NetworkDispatcher");
        thread.setDaemon(true);
        return thread;
    });

    /** Requests of all queues that have been added and whose answer is not yet posted to the main thread. */
    private static final Object IN_FLIGHT_LOCK = new Object();
    private static int sInFlight = 0;

    private final AtomicInteger mSequenceGenerator = new AtomicInteger();
    private final Set<Request<?>> mCurrentRequests = new HashSet<>();
    private final List<Request<?>> mWaitingRequests = new ArrayList<>();
    private final Handler mDelivery;
    private boolean mStarted = false;

    /** Creates the worker pool. Processing will not begin until {@link #start()} is called. */
    public RequestQueue() {
        // Volley's constructors take a Cache and a Network, with an optional pool size and
        // delivery; this one takes none and always delivers through the main looper.
        mDelivery = new Handler(Looper.getMainLooper());
    }

    /** Starts the dispatchers in this queue. */
    public void start() {
        List<Request<?>> waiting;
        synchronized (mCurrentRequests) {
            mStarted = true;
            waiting = new ArrayList<>(mWaitingRequests);
            mWaitingRequests.clear();
        }
        for (Request<?> request : waiting) {
            dispatch(request);
        }
    }

    /** Stops the dispatchers. Requests added later wait for the next {@link #start()}. */
    public void stop() {
        // Volley's stop quits its dispatcher threads; here the shared pool keeps running, so
        // requests already dispatched still finish and deliver, and only later add calls wait.
        synchronized (mCurrentRequests) {
            mStarted = false;
        }
    }

    /** Gets a sequence number. */
    public int getSequenceNumber() {
        return mSequenceGenerator.incrementAndGet();
    }

    /** Cancels all requests in this queue with the given tag. Tag must be non-null and equality is by identity. */
    public void cancelAll(final Object tag) {
        if (tag == null) {
            throw new IllegalArgumentException("Cannot cancelAll with a null tag");
        }
        synchronized (mCurrentRequests) {
            for (Request<?> request : mCurrentRequests) {
                if (request.getTag() == tag) {
                    request.cancel();
                }
            }
        }
    }

    /**
     * Adds a Request to the dispatch queue.
     *
     * @param request The request to service
     * @return The passed-in request
     */
    public <T> Request<T> add(Request<T> request) {
        request.setRequestQueue(this);
        boolean started;
        synchronized (mCurrentRequests) {
            mCurrentRequests.add(request);
            started = mStarted;
            if (!started) {
                mWaitingRequests.add(request);
            }
        }
        request.setSequence(getSequenceNumber());
        // shouldCache is ignored: Volley sends a cacheable request to its cache dispatcher first,
        // while here every request goes straight to the network.
        if (started) {
            dispatch(request);
        }
        return request;
    }

    /** Called from {@link Request#finish(String)}, indicating that processing of the given request has finished. */
    <T> void finish(Request<T> request) {
        // Volley's finish also calls every RequestFinishedListener added to the queue; this queue
        // has no such listeners.
        synchronized (mCurrentRequests) {
            mCurrentRequests.remove(request);
        }
    }

    /**
     * Test aid, not part of Volley: waits until no request of any queue is on the network any more,
     * that is until every answer or error has been posted to the main looper. Under Robolectric, call
     * it and then {@code shadowOf(getMainLooper()).idle()} to run the listeners.
     *
     * @return false if requests were still in flight after timeoutMillis
     */
    public static boolean waitForIdle(long timeoutMillis) throws InterruptedException {
        long deadline = System.currentTimeMillis() + timeoutMillis;
        synchronized (IN_FLIGHT_LOCK) {
            while (sInFlight > 0) {
                long left = deadline - System.currentTimeMillis();
                if (left <= 0) {
                    return false;
                }
                IN_FLIGHT_LOCK.wait(left);
            }
            return true;
        }
    }

    private <T> void dispatch(final Request<T> request) {
        synchronized (IN_FLIGHT_LOCK) {
            sInFlight++;
        }
        NETWORK.execute(() -> {
            try {
                runOnNetwork(request);
            } finally {
                synchronized (IN_FLIGHT_LOCK) {
                    sInFlight--;
                    IN_FLIGHT_LOCK.notifyAll();
                }
            }
        });
    }

    /** What Volley's NetworkDispatcher does for one request. */
    private <T> void runOnNetwork(final Request<T> request) {
        if (request.isCanceled()) {
            request.finish("network-discard-cancelled");
            return;
        }
        try {
            // Unlike Volley's NetworkDispatcher, a not-modified answer to a request that already
            // had a response delivered is not skipped, and the parsed cache entry is never written
            // anywhere.
            NetworkResponse networkResponse = performRequest(request);
            Response<T> response = request.parseNetworkResponse(networkResponse);
            if (response == null) {
                request.finish("network-parse-failed");
                return;
            }
            postResponse(request, response);
        } catch (VolleyError volleyError) {
            postResponse(request, Response.<T>error(request.parseNetworkError(volleyError)));
        } catch (Exception e) {
            postResponse(request, Response.<T>error(new VolleyError(e)));
        }
    }

    /** What Volley's ExecutorDelivery does: delivers on the main thread unless canceled meanwhile. */
    private <T> void postResponse(final Request<T> request, final Response<T> response) {
        request.markDelivered();
        mDelivery.post(() -> {
            if (request.isCanceled()) {
                request.finish("canceled-at-delivery");
                return;
            }
            if (response.isSuccess()) {
                request.deliverResponse(response.result);
            } else {
                request.deliverError(response.error);
            }
            request.finish("done");
        });
    }

    /** What Volley's BasicNetwork over HurlStack does: the HTTP exchange, its status checks and retries. */
    private static NetworkResponse performRequest(Request<?> request) throws VolleyError {
        long requestStart = System.nanoTime();
        int timeoutMs = DEFAULT_TIMEOUT_MS;
        int retryCount = 0;
        while (true) {
            HttpURLConnection connection = null;
            int statusCode = -1;
            byte[] responseContents = null;
            Map<String, String> responseHeaders = null;
            try {
                connection = openConnection(request, timeoutMs);
                statusCode = connection.getResponseCode();
                if (statusCode == -1) {
                    throw new IOException("Could not retrieve response code from HttpUrlConnection.");
                }
                responseHeaders = convertHeaders(connection.getHeaderFields());
                if (hasResponseBody(request.getMethod(), statusCode)) {
                    responseContents = readBody(connection, statusCode);
                } else {
                    responseContents = new byte[0];
                }
                long networkTimeMs = (System.nanoTime() - requestStart) / 1000000L;
                // Volley's BasicNetwork returns a 304 as a notModified response instead of an
                // error; here any status outside 200 to 299, 304 included, goes to the IOException
                // handling below.
                if (statusCode < 200 || statusCode > 299) {
                    throw new IOException();
                }
                return new NetworkResponse(statusCode, responseContents, responseHeaders,
                        statusCode == HttpURLConnection.HTTP_NOT_MODIFIED, networkTimeMs);
            } catch (SocketTimeoutException e) {
                retryCount = attemptRetry(new TimeoutError(), retryCount);
                timeoutMs += (int) (timeoutMs * DEFAULT_BACKOFF_MULT);
            } catch (MalformedURLException e) {
                throw new RuntimeException("Bad URL " + request.getUrl(), e);
            } catch (IOException e) {
                if (statusCode == -1 || responseHeaders == null) {
                    throw new NoConnectionError(e);
                }
                if (responseContents == null) {
                    throw new NetworkError(e);
                }
                long networkTimeMs = (System.nanoTime() - requestStart) / 1000000L;
                NetworkResponse networkResponse = new NetworkResponse(statusCode, responseContents,
                        responseHeaders, false, networkTimeMs);
                if (statusCode == HttpURLConnection.HTTP_UNAUTHORIZED
                        || statusCode == HttpURLConnection.HTTP_FORBIDDEN) {
                    retryCount = attemptRetry(new AuthFailureError(networkResponse), retryCount);
                    timeoutMs += (int) (timeoutMs * DEFAULT_BACKOFF_MULT);
                } else if (statusCode >= 400 && statusCode <= 499) {
                    throw new ClientError(networkResponse);
                } else {
                    throw new ServerError(networkResponse);
                }
            } finally {
                if (connection != null) {
                    connection.disconnect();
                }
            }
        }
    }

    /** DefaultRetryPolicy.retry: one more attempt with a doubled timeout, else the error. */
    private static int attemptRetry(VolleyError error, int retryCount) throws VolleyError {
        retryCount++;
        if (retryCount > DEFAULT_MAX_RETRIES) {
            throw error;
        }
        return retryCount;
    }

    private static HttpURLConnection openConnection(Request<?> request, int timeoutMs)
            throws IOException, AuthFailureError {
        URL parsedUrl = new URL(request.getUrl());
        HttpURLConnection connection = (HttpURLConnection) parsedUrl.openConnection();
        connection.setInstanceFollowRedirects(HttpURLConnection.getFollowRedirects());
        connection.setConnectTimeout(timeoutMs);
        connection.setReadTimeout(timeoutMs);
        connection.setUseCaches(false);
        connection.setDoInput(true);
        for (Map.Entry<String, String> header : request.getHeaders().entrySet()) {
            connection.setRequestProperty(header.getKey(), header.getValue());
        }
        switch (request.getMethod()) {
            case Request.Method.DEPRECATED_GET_OR_POST:
                byte[] postBody = request.getBody();
                if (postBody != null) {
                    connection.setRequestMethod("POST");
                    addBody(connection, request, postBody);
                }
                break;
            case Request.Method.GET:
                connection.setRequestMethod("GET");
                break;
            case Request.Method.DELETE:
                connection.setRequestMethod("DELETE");
                break;
            case Request.Method.POST:
                connection.setRequestMethod("POST");
                addBodyIfExists(connection, request);
                break;
            case Request.Method.PUT:
                connection.setRequestMethod("PUT");
                addBodyIfExists(connection, request);
                break;
            case Request.Method.HEAD:
                connection.setRequestMethod("HEAD");
                break;
            case Request.Method.OPTIONS:
                connection.setRequestMethod("OPTIONS");
                break;
            case Request.Method.TRACE:
                connection.setRequestMethod("TRACE");
                break;
            case Request.Method.PATCH:
                connection.setRequestMethod("PATCH");
                addBodyIfExists(connection, request);
                break;
            default:
                throw new IllegalStateException("Unknown method type.");
        }
        return connection;
    }

    private static void addBodyIfExists(HttpURLConnection connection, Request<?> request)
            throws IOException, AuthFailureError {
        byte[] body = request.getBody();
        if (body != null) {
            addBody(connection, request, body);
        }
    }

    private static void addBody(HttpURLConnection connection, Request<?> request, byte[] body)
            throws IOException {
        connection.setDoOutput(true);
        if (!connection.getRequestProperties().containsKey("Content-Type")) {
            connection.setRequestProperty("Content-Type", request.getBodyContentType());
        }
        try (OutputStream out = connection.getOutputStream()) {
            out.write(body);
        }
    }

    private static boolean hasResponseBody(int requestMethod, int responseCode) {
        return requestMethod != Request.Method.HEAD
                && !(100 <= responseCode && responseCode < HttpURLConnection.HTTP_OK)
                && responseCode != HttpURLConnection.HTTP_NO_CONTENT
                && responseCode != HttpURLConnection.HTTP_NOT_MODIFIED;
    }

    private static byte[] readBody(HttpURLConnection connection, int statusCode) throws IOException {
        InputStream in;
        try {
            in = connection.getInputStream();
        } catch (IOException e) {
            in = connection.getErrorStream();
        }
        if (in == null) {
            return new byte[0];
        }
        try (InputStream stream = in) {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int count;
            while ((count = stream.read(buffer)) != -1) {
                bytes.write(buffer, 0, count);
            }
            return bytes.toByteArray();
        }
    }

    private static Map<String, String> convertHeaders(Map<String, List<String>> headerFields) {
        Map<String, String> headers = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
        for (Map.Entry<String, List<String>> entry : headerFields.entrySet()) {
            if (entry.getKey() != null) {
                for (String value : entry.getValue()) {
                    headers.put(entry.getKey(), value);
                }
            }
        }
        return headers;
    }
}
