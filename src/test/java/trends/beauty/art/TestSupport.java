package trends.beauty.art;

import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.time.Duration;
import java.net.BindException;
import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

import configserver.ConfigServer;
import trends.beauty.art.helpers.SingletonHelper;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

// shared by the tests: the stand-in config server, a fresh SingletonHelper, waiting for background work
public final class TestSupport {
    /**
     * Null when this class did not start the server, which includes the case where another process
     * held the port.
     */
    private static ConfigServer server;

    private TestSupport() {
    }

    // serves stubs/server/www at https://config.example (mapped to this machine by the surefire settings)
    public static synchronized void startServer() throws Exception {
        // Starts at most one server. A BindException leaves server null, so stopServer never stops
        // a server this class did not start, and the other process keeps serving.
        if (server == null) {
            try {
                server = ConfigServer.start(new File(ConfigServer.DEFAULT_ROOT), ConfigServer.DEFAULT_PORT);
            } catch (BindException e) {
                // the README's start command or another test run serves the same folder already
            }
        }
    }

    public static synchronized void stopServer() {
        if (server != null) {
            server.stop();
            server = null;
        }
    }

    // the app process starts anew in each test: drop the singleton the previous test left
    public static void resetSingleton() throws Exception {
        // The private static field "instance" is set to null by name, so renaming it breaks every
        // test. The next getInstance builds a new singleton, which is given the application as its
        // context.
        Field instance = SingletonHelper.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
        SingletonHelper.getInstance().context = RuntimeEnvironment.getApplication();
    }

    // the config load that MainBaseApplication started has come back (from a server or not)
    public static void awaitConfigLoad() throws Exception {
        // Reads the private isLoading field by name; a rename makes this fail with
        // NoSuchFieldException.
        Field isLoading = MainBaseApplication.class.getDeclaredField("isLoading");
        isLoading.setAccessible(true);
        idleUntil(() -> {
            try {
                return !isLoading.getBoolean(MainBaseApplication.getInstance());
            } catch (IllegalAccessException e) {
                throw new AssertionError(e);
            }
        });
    }

    // runs the main looper, its clock going on, until the condition holds (HTTP answers, async tasks and
    // Picasso's images come back through it)
    public static void idleUntil(BooleanSupplier condition) throws InterruptedException {
        // The wait has a 15-second wall-clock limit. Each round moves the looper clock 10 ms and
        // sleeps 10 ms so background threads can post. A condition that is already true returns at
        // once.
        long end = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            Thread.sleep(10);
        }
    }
}
