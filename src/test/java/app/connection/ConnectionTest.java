/*
 * Runs connection helpers against a zaak assembled by hand. The tests check the scopes a client
 * connects with, a binding report on the handler thread, suppressed-exception bookkeeping and the
 * cancelling of futures.
 */
package app.connection;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.api.internal.zaak;
import com.google.android.gms.common.api.internal.zaaw;
import com.google.android.gms.common.api.internal.zabe;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.common.internal.IAccountAccessor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Set;
import java.util.concurrent.FutureTask;

@RunWith(RobolectricTestRunner.class)
public class ConnectionTest {

    /**
     * Each call builds new objects, so scopes that one test puts into r.d never reach another
     * test.
     */
    private static zaak manager() {
        zaak manager = new zaak();
        manager.a = new zabe();
        manager.a.l = new zaaw();
        manager.r = new ClientSettings();
        return manager;
    }

    @Test
    public void clientsConnectWithTheScopesOfAnOptionalApiTheyLack() {
        zaak manager = manager();
        Scope scope = new Scope();
        ClientSettings.OptionalApiSettings optional = new ClientSettings.OptionalApiSettings();
        optional.a.add(scope);
        // The assertion below requires e to be called exactly once, with a set holding only this
        // scope.
        manager.r.d.put(new Api<>(), optional);
        ArrayList<Set<Scope>> given = new ArrayList<>();
        ArrayList<Api.Client> clients = new ArrayList<>();
        clients.add(new Api.Client() {
            public void e(IAccountAccessor accessor, Set<Scope> scopes) {
                given.add(scopes);
            }

            public boolean f() {
                return true;
            }
        });
        new ConnectClientsOp(manager, clients).run();
        assertEquals(Collections.singletonList(Collections.singleton(scope)), given);
    }

    /**
     * Nothing is asserted here; the test passes as long as reporting result code 8 completes
     * without throwing.
     */
    @Test
    public void bindingReportIsTakenOnTheClientHandlerThread() {
        // The test runs on the main looper, the thread of the client's handler.
        new ConnectionReporter(manager(), new Api<>(), false).onReportServiceBinding(new ConnectionResult(8));
    }

    @Test
    public void addSuppressedSkipsTheThrowableItself() {
        Exception self = new Exception();
        Exception other = new Exception();
        // Throwable.addSuppressed throws IllegalArgumentException when passed the throwable
        // itself, so the helper must skip that call and record only other.
        ThrowableUtilsKt.addSuppressed(self, self);
        ThrowableUtilsKt.addSuppressed(self, other);
        assertArrayEquals(new Throwable[] {other}, self.getSuppressed());
    }

    @Test
    public void futureRunnerCancelsOnlyAnUnfinishedFuture() {
        FutureTask<Object> pending = new FutureTask<>(() -> 1);
        FutureTask<Object> finished = new FutureTask<>(() -> 1);
        // Running finished first completes it, so only pending is still open when the runners act;
        // cancelling a completed FutureTask has no effect.
        finished.run();
        new TaskRunner(pending).run();
        new TaskRunner(finished).run();
        assertTrue(pending.isCancelled());
        assertFalse(finished.isCancelled());
    }
}
