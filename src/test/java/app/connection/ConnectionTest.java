package app.connection;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.util.concurrent.FutureTask;

public class ConnectionTest {

    @Test
    public void addSuppressedSkipsTheThrowableItself() {
        Exception self = new Exception();
        Exception other = new Exception();
        ThrowableUtilsKt.addSuppressed(self, self);
        ThrowableUtilsKt.addSuppressed(self, other);
        assertArrayEquals(new Throwable[] {other}, self.getSuppressed());
    }

    @Test
    public void futureRunnerCancelsOnlyAnUnfinishedFuture() {
        FutureTask<Object> pending = new FutureTask<>(() -> 1);
        FutureTask<Object> finished = new FutureTask<>(() -> 1);
        finished.run();
        new TaskRunner(pending).run();
        new TaskRunner(finished).run();
        assertTrue(pending.isCancelled());
        assertFalse(finished.isCancelled());
    }
}
