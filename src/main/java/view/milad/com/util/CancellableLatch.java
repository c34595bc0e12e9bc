/*
 * A CountDownLatch that cancel can release early. After that, every waiter and every later await
 * call gets a CancelledException instead of a normal return.
 */
package view.milad.com.util;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public class CancellableLatch extends CountDownLatch
{
    public static class CancelledException extends InterruptedException
    {

    }
    public boolean cancelled = false;

    public CancellableLatch(int start) {
        super(start);
    }
    public void cancel()
    {
        // A count of zero means the latch already opened normally, so cancelling then does nothing
        // and waiters keep their normal result.
        if (getCount() == 0) return;
        cancelled = true;
        while (getCount() > 0) countDown();
    }
    @Override
    public void await() throws InterruptedException {
        super.await();
        if (cancelled) throw new CancelledException();
    }
    @Override
    public boolean await(long timeout, TimeUnit unit) throws InterruptedException {
        boolean result = super.await(timeout, unit);
        if (cancelled) throw new CancelledException();
        return result;
    }
}
