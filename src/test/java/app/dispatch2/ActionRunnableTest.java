/*
 * Checks ActionRunnable writing a byte array to a stream after a four-byte big-endian length and
 * then closing the stream, even when the write fails. It also checks chaining a continuation whose
 * result is itself a task.
 */
package app.dispatch2;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.android.gms.tasks.f_2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.PipedInputStream;
import java.io.PipedOutputStream;
import java.util.Arrays;

import tasks.TaskContinuationRunner;

@RunWith(RobolectricTestRunner.class)
public class ActionRunnableTest {

    @Test
    public void lengthPrefixedWritePutsBigEndianLengthBeforeDataAndCloses() {
        boolean[] closed = new boolean[1];
        // Overriding close lets the test observe the call, and ByteArrayOutputStream still returns
        // its bytes after close.
        ByteArrayOutputStream pipe = new ByteArrayOutputStream() {
            @Override
            public void close() {
                closed[0] = true;
            }
        };
        byte[] data = new byte[300];
        Arrays.fill(data, (byte) 7);
        new ActionRunnable(pipe, data).run();
        byte[] written = pipe.toByteArray();
        // 300 is 1 × 256 + 44, so the big-endian prefix reads 0, 0, 1, 44 ahead of the 300 data
        // bytes.
        assertArrayEquals(new byte[] {0, 0, 1, 44}, Arrays.copyOf(written, 4));
        assertArrayEquals(data, Arrays.copyOfRange(written, 4, written.length));
        assertTrue(closed[0]);
    }

    @Test
    public void aWriteToAPipeWhoseReaderIsClosedEndsQuietlyAndCloses() throws Exception {
        boolean[] closed = new boolean[1];
        PipedInputStream reader = new PipedInputStream();
        PipedOutputStream pipe = new PipedOutputStream(reader) {
            @Override
            public void close() throws IOException {
                closed[0] = true;
                super.close();
            }
        };
        // With the reader closed first, a write to the PipedOutputStream throws IOException, so
        // the run must absorb it and still close the stream.
        reader.close();
        new ActionRunnable(pipe, new byte[] {1, 2, 3}).run();
        assertTrue(closed[0]);
    }

    @Test
    public void continuationTaskSettlesTheNextTaskWhenItCompletes() {
        f_2<Object> source = new f_2<>();
        source.n(1);
        f_2<Object> returned = new f_2<>();
        f_2<Object> next = new f_2<>();
        new ActionRunnable(new TaskContinuationRunner(task -> returned, next), source).run();
        // next stays open until the returned task completes, and then it takes that task's "done"
        // result.
        returned.n("done");
        assertEquals("done", next.g());

        f_2<Object> afterNull = new f_2<>();
        // A continuation that returns null instead of a task must fail afterNull with a
        // NullPointerException.
        new ActionRunnable(new TaskContinuationRunner(task -> null, afterNull), source).run();
        assertTrue(afterNull.f() instanceof NullPointerException);
    }
}
