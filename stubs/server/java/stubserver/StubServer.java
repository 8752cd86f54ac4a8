// Stand-in for the app's backend server: a small HTTP and HTTPS server on 127.0.0.1 (JDK com.sun.net.httpserver,
// Gson). Its data is one JSON file (stubs/server/data/stub-data.json); it computes each answer from the
// request and that data, and keeps users, OTPs, profile updates and payment logs in memory.
// Tests and Start run it in-process (startShared); `main` runs it alone.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.KeyStore;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executors;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;

public final class StubServer {
    /** The system property that native-lib's baseUrlFromJNI() answers. */
    public static final String BASE_URL_PROPERTY = "app.base.url";

    private static StubServer shared;

    public final Gson gson = new GsonBuilder().serializeNulls().create();
    /** The data file, as loaded; routes read it and may change it (registrations, profile updates). */
    public final JsonObject data;
    /** Mobile number → the OTP last sent to it (api/send-otp). */
    public final Map<String, String> otps = new ConcurrentHashMap<>();
    /** Everything the app posted to api/paymentlog and api/subscribe, in order. */
    public final List<Map<String, String>> paymentLogs = new CopyOnWriteArrayList<>();
    /** User id → subscription validity in days; empty unless a test's own call sets it. */
    public final Map<Integer, Integer> subscriptions = new ConcurrentHashMap<>();
    /** Payment ids that the gateway stand-in answers as captured (AuthRoutes.capturePayment, test-only). */
    public final java.util.Set<String> capturedPayments = ConcurrentHashMap.newKeySet();
    /** Every request seen, as "METHOD /path?query", for tests that check what the app asked. */
    public final List<String> requests = new CopyOnWriteArrayList<>();

    private final Map<String, Route> routes = new ConcurrentHashMap<>();
    private HttpServer http;
    private HttpsServer https;
    private SSLContext ssl;

    /** One route's answer: the returned object is sent as JSON (a byte[] is sent as it is). */
    public interface Route {
        Object answer(Request request) throws Exception;
    }

    /** What the app sent: query parameters, form fields and multipart text parts together. */
    public static final class Request {
        public final String method;
        public final String path;
        public final Map<String, String> params = new LinkedHashMap<>();
        public final Map<String, String> headers = new LinkedHashMap<>();
        public String body = "";
        int status = 200;

        Request(String method, String path) {
            this.method = method;
            this.path = path;
        }

        public String param(String name) {
            return params.get(name);
        }

        public int intParam(String name, int fallback) {
            try {
                return Integer.parseInt(params.get(name).trim());
            } catch (RuntimeException e) {
                return fallback;
            }
        }

        /** Answers with another HTTP status (the route's object is still sent as the body). */
        public void status(int code) {
            this.status = code;
        }
    }

    public StubServer(JsonObject data) {
        this.data = data;
        CoreRoutes.register(this);
    }

    /** The shared in-process server: started once per JVM, and app.base.url points at it. */
    public static synchronized StubServer startShared() {
        if (shared == null) {
            StubServer server = new StubServer(loadData());
            server.start(0);
            System.setProperty(BASE_URL_PROPERTY, server.baseUrl());
            // the payment gateway's REST API is billing: the stub server stands in for it too
            System.setProperty("app.razorpay.url", server.baseUrl());
            shared = server;
        }
        return shared;
    }

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        StubServer server = new StubServer(loadData());
        server.start(port);
        System.out.println("stub server at " + server.baseUrl() + " and " + server.httpsBaseUrl());
    }

    public static JsonObject loadData() {
        try (InputStream in = StubServer.class.getResourceAsStream("/stub-data.json")) {
            if (in != null) {
                return JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
            }
            Path file = Paths.get("stubs/server/data/stub-data.json");
            return JsonParser.parseString(Files.readString(file)).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException("stub-data.json not found", e);
        }
    }

    public void start(int port) {
        try {
            http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        http.createContext("/", this::handle);
        http.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stub-server");
            t.setDaemon(true);
            return t;
        }));
        http.start();
        // the same routes and files over https on a free port, for screens that open only https links
        try {
            https = HttpsServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        https.setHttpsConfigurator(new HttpsConfigurator(sslContext()));
        https.createContext("/", this::handle);
        https.setExecutor(http.getExecutor());
        https.start();
    }

    public void stop() {
        http.stop(0);
        https.stop(0);
    }

    /**
     * The server's TLS context, from its self-signed certificate for 127.0.0.1 (data/stub-server.keystore,
     * made once by: keytool -genkeypair -alias stub -keyalg EC -groupname secp256r1 -validity 36500
     * -dname CN=127.0.0.1 -ext SAN=ip:127.0.0.1 -storetype PKCS12 -keystore stub-server.keystore
     * -storepass stubserver). It also trusts that certificate, so a test host's client can use it.
     */
    public synchronized SSLContext sslContext() {
        if (ssl != null) return ssl;
        char[] password = "stubserver".toCharArray();
        try (InputStream in = StubServer.class.getResourceAsStream("/stub-server.keystore")) {
            KeyStore store = KeyStore.getInstance("PKCS12");
            store.load(in != null ? in : Files.newInputStream(Paths.get("stubs/server/data/stub-server.keystore")), password);
            KeyManagerFactory keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            keys.init(store, password);
            TrustManagerFactory trust = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            trust.init(store);
            ssl = SSLContext.getInstance("TLS");
            ssl.init(keys.getKeyManagers(), trust.getTrustManagers(), null);
            return ssl;
        } catch (Exception e) {
            throw new IllegalStateException("stub-server.keystore not usable", e);
        }
    }

    /** Test-only: gives the user a subscription of this many days. */
    public void subscribe(int userId, int days) {
        subscriptions.put(userId, days);
    }

    /** Ends in "/", as the app's base URL must. */
    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    /** The https base, like baseUrl(). */
    public String httpsBaseUrl() {
        return "https://127.0.0.1:" + https.getAddress().getPort() + "/";
    }

    /** Registers a route for a path relative to the base URL, e.g. "api/user-check" (any method); answers the one it replaces. */
    public Route route(String path, Route route) {
        return routes.put("/" + path.replaceAll("^/+", ""), route);
    }

    /** The data file's array under name (empty when absent). */
    public JsonArray array(String name) {
        JsonElement e = data.get(name);
        return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
    }

    /** The usual answer shape: {"status":1,"message":...,"data":...}. */
    public static JsonObject ok(JsonElement payload) {
        JsonObject o = new JsonObject();
        o.addProperty("status", 1);
        o.addProperty("message", "Success");
        o.add("data", payload);
        return o;
    }

    public static JsonObject fail(String message) {
        JsonObject o = new JsonObject();
        o.addProperty("status", 0);
        o.addProperty("message", message);
        return o;
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath().replaceAll("/{2,}", "/");
            Request request = new Request(exchange.getRequestMethod(), path);
            String query = exchange.getRequestURI().getRawQuery();
            requests.add(request.method + " " + path + (query == null ? "" : "?" + query));
            parseForm(query, request.params);
            exchange.getRequestHeaders().forEach((k, v) -> request.headers.put(k.toLowerCase(), v.get(0)));
            byte[] body = exchange.getRequestBody().readAllBytes();
            String type = request.headers.getOrDefault("content-type", "");
            if (type.startsWith("multipart/form-data")) {
                parseMultipart(body, type, request.params);
            } else {
                request.body = new String(body, StandardCharsets.UTF_8);
                if (type.startsWith("application/x-www-form-urlencoded")) parseForm(request.body, request.params);
            }
            Route route = routes.get(path);
            if (route == null && path.startsWith("/public/")) {
                send(exchange, 200, contentType(path), PublicFiles.serve(this, path));
                return;
            }
            if (route == null) {
                send(exchange, 404, "application/json", bytes(fail("Not found: " + path)));
                return;
            }
            Object answer = route.answer(request);
            if (answer instanceof byte[]) {
                send(exchange, request.status, contentType(path), (byte[]) answer);
            } else {
                send(exchange, request.status, "application/json", bytes(answer));
            }
        } catch (PublicFiles.NotFound e) {
            send(exchange, 404, "text/plain", bytes("not found"));
        } catch (Exception e) {
            send(exchange, 500, "text/plain", bytes(String.valueOf(e)));
        }
    }

    private byte[] bytes(Object answer) {
        String text = answer instanceof String ? (String) answer : gson.toJson(answer);
        return text.getBytes(StandardCharsets.UTF_8);
    }

    private static String contentType(String path) {
        if (path.endsWith(".pdf")) return "application/pdf";
        if (path.endsWith(".png")) return "image/png";
        if (path.endsWith(".jpg") || path.endsWith(".jpeg")) return "image/jpeg";
        return "application/octet-stream";
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
        exchange.close();
    }

    private static void parseForm(String text, Map<String, String> into) {
        if (text == null || text.isEmpty()) return;
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            into.put(key, value);
        }
    }

    /** Text parts of a multipart/form-data body (what Retrofit's @Part RequestBody sends). */
    private static void parseMultipart(byte[] body, String type, Map<String, String> into) {
        String boundary = type.replaceAll(".*boundary=\"?([^\";]+)\"?.*", "$1");
        String text = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : text.split("--" + java.util.regex.Pattern.quote(boundary))) {
            int split = part.indexOf("\r\n\r\n");
            if (split < 0) continue;
            String head = part.substring(0, split);
            java.util.regex.Matcher name = java.util.regex.Pattern.compile("name=\"([^\"]*)\"").matcher(head);
            if (!name.find()) continue;
            String value = part.substring(split + 4);
            if (value.endsWith("\r\n")) value = value.substring(0, value.length() - 2);
            into.put(name.group(1), new String(value.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
        }
    }

    /** A copy of a JSON array's objects whose field equals value (compared as text). */
    public static JsonArray where(JsonArray items, String field, Object value) {
        JsonArray out = new JsonArray();
        for (JsonElement e : items) {
            JsonElement v = e.getAsJsonObject().get(field);
            if (v != null && !v.isJsonNull() && v.getAsString().equals(String.valueOf(value))) out.add(e);
        }
        return out;
    }
}
