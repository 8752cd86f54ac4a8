/*
 * Shared base for app tests. One stub server starts when the class loads; the static block then
 * pins Retrofit's platform and installs the server's TLS trust before any test runs. Before each
 * test the server's recorded subscriptions, OTPs, payment logs and requests are cleared. Helpers
 * swap a server route for a block of steps, reach the app's preferences, and pump the main looper
 * until a condition holds.
 */
package testsupport;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;
import java.util.function.BooleanSupplier;
import javax.net.ssl.HttpsURLConnection;
import org.junit.Before;
import org.robolectric.RuntimeEnvironment;
import stubserver.StubServer;

/**
 * Base of every app test: the stub server runs in-process before any app class reads the base URL,
 * and each test starts with empty preferences and no subscriptions.
 */
public abstract class AppTest {
    /**
     * Static field initializers run before the static block below, so the server exists when its
     * trust is installed. One instance serves every subclass, so only what resetServerState clears
     * is reset between tests.
     */
    protected static final StubServer server = StubServer.startShared();

    static {
        // Runs once per JVM, when AppTest is first loaded. The platform must be pinned before any
        // app code builds a Retrofit client.
        hostRetrofitAsOnAndroid();
        trustStubServer(server);
    }

    /** https links to the stub server pass its self-signed certificate, as the real server's pass on a device. */
    static void trustStubServer(StubServer server) {
        // Both are process-wide defaults, so every HttpsURLConnection opened later, in any test,
        // uses the server's SSL context. The verifier accepts only the host 127.0.0.1.
        HttpsURLConnection.setDefaultSSLSocketFactory(server.sslContext().getSocketFactory());
        HttpsURLConnection.setDefaultHostnameVerifier((host, session) -> "127.0.0.1".equals(host));
    }

    /**
     * Retrofit picks its platform once, from java.vm.name: only on "Dalvik" does it deliver
     * Call.enqueue callbacks on the main thread, as on a device. Robolectric's JVM says otherwise, so
     * Retrofit's platform is settled here as the device's before the app builds a client.
     */
    static void hostRetrofitAsOnAndroid() {
        String vm = System.getProperty("java.vm.name");
        System.setProperty("java.vm.name", "Dalvik");
        try {
            // Initializing the class (true) runs its static initializer while the property reads
            // Dalvik. The finally block restores the real name for all other code.
            Class.forName("retrofit2.Platform", true, AppTest.class.getClassLoader());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        } finally {
            System.setProperty("java.vm.name", vm);
        }
    }

    @Before
    public void resetServerState() {
        server.subscriptions.clear();
        server.otps.clear();
        server.paymentLogs.clear();
        server.requests.clear();
    }

    /** An answer with an HTTP error status and no usable body. */
    protected static final StubServer.Route SERVER_ERROR = r -> {
        r.status(500);
        return StubServer.fail("Server error");
    };

    /** Runs the steps while the server answers path with route, then gives the path its own answer back. */
    protected static void whileServerAnswers(String path, StubServer.Route route, Runnable steps) {
        // route hands back the previous handler, and the finally block puts it back even when the
        // steps fail an assertion.
        StubServer.Route own = server.route(path, route);
        try {
            steps.run();
        } finally {
            server.route(path, own);
        }
    }

    protected static Context context() {
        return RuntimeEnvironment.getApplication();
    }

    /** The app's "user" preferences. */
    protected static SharedPreferences prefs() {
        return context().getSharedPreferences("user", Context.MODE_PRIVATE);
    }

    /** Runs the main looper until the condition holds (background work posts its answers there). */
    protected static void await(BooleanSupplier condition) {
        // The deadline is 10 000 ms of wall-clock time. The looper is idled before each check, so
        // a condition made true by already-posted work returns without any sleep.
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) throw new AssertionError("condition not met in 10 s");
            sleep();
        }
    }

    /** A short real-time pause, for answers that come from other threads. */
    protected static void sleep() {
        try {
            Thread.sleep(20);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }
}
