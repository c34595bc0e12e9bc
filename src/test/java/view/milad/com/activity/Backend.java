package view.milad.com.activity;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.function.BooleanSupplier;

import org.junit.rules.ExternalResource;
import org.robolectric.RuntimeEnvironment;

import app.ui.AppPreferences;
import backend.BackendServer;

/**
 * The backend stand-in for each test: started with the "server" property pointing at it, stopped after the
 * test's own {@code @After}. Given a phone, it first stores that user (named Ali) as logged in.
 */
class Backend extends ExternalResource {
    private final String user;
    BackendServer server;

    Backend() {
        this(null);
    }

    Backend(String user) {
        this.user = user;
    }

    @Override
    protected void before() throws Exception {
        // Port 0 lets the system pick a free port. url() then carries the port actually bound.
        server = BackendServer.start(0);
        System.setProperty("server", server.url());
        if (user != null) {
            new AppPreferences(RuntimeEnvironment.getApplication()).saveUser(user, "Ali", true);
        }
    }

    @Override
    protected void after() {
        // Cleared before stopping, so no later test reads this server's address.
        System.clearProperty("server");
        server.stop();
    }

    /** Volley answers from its own threads: idle the main looper until the reply has arrived. */
    static void await(BooleanSupplier arrived) throws InterruptedException {
        await(500, 10, "no reply", arrived);
    }

    /** The same with the caller's bound: at most tries sleeps of millis, each followed by idling the main looper. */
    static void await(int tries, long millis, String message, BooleanSupplier arrived) throws InterruptedException {
        // The condition is checked before each sleep, so a reply that has already arrived costs no
        // wait. The worst case is tries × millis, e.g. 500 × 10 ms = 5 s, before the final assert
        // fails with message.
        for (int i = 0; i < tries && !arrived.getAsBoolean(); i++) {
            Thread.sleep(millis);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(message, arrived.getAsBoolean());
    }
}
