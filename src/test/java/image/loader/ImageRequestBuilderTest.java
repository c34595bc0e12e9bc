/*
 * Runs ImageRequestBuilder under Robolectric with one Picasso instance and one ImageView per test.
 * Result only records which callback fired, and idleUntil alternates real sleeps with idling the
 * main looper so the loader's threads can post back. One test loads a framework drawable, then
 * repeats the request into a second view and expects success at once. The other expects a request
 * with resource 0 to cancel the pending load on the same view and show the placeholder.
 */
package image.loader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.widget.ImageView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ImageRequestBuilderTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final Picasso picasso = new Picasso(app);
    private final ImageView view = new ImageView(app);

    static class Result implements ImageCallback {
        boolean success;
        boolean error;

        @Override
        public void onSuccess() {
            success = true;
        }

        @Override
        public void onError() {
            error = true;
        }
    }

    /** Runs the main looper while the loader's threads work, for up to rounds x 50 ms or until done. */
    private void idleUntil(Result result, int rounds) throws InterruptedException {
        // The loop ends as soon as either flag is set, so 100 rounds cap the sleeping at 5 s.
        for (int i = 0; i < rounds && !result.success && !result.error; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
    }

    @Test
    public void intoLoadsResourceIntoViewAndCallsOnSuccess() throws Exception {
        Result result = new Result();
        new ImageRequestBuilder(picasso, null, android.R.drawable.bottom_bar).into(view, result);
        idleUntil(result, 100);
        assertTrue(result.success);
        // No target size is given, so the bitmap keeps the resource's full 320-pixel width.
        assertEquals(320, ((BitmapDrawable) view.getDrawable()).getBitmap().getWidth());

        // Loaded once, the same request is a memory hit (the served cache under the same key):
        // shown as a plain bitmap and reported at once.
        Result again = new Result();
        ImageView other = new ImageView(app);
        new ImageRequestBuilder(picasso, null, android.R.drawable.bottom_bar).into(other, again);
        // This is asserted with no idling, so the callback must fire inside the into call itself.
        assertTrue(again.success);
        // The assertion needs the exact class BitmapDrawable, not a subclass.
        assertEquals(BitmapDrawable.class, other.getDrawable().getClass());
    }

    @Test
    public void intoWithNoImageCancelsAndShowsPlaceholder() throws Exception {
        Result pending = new Result();
        new ImageRequestBuilder(picasso, null, android.R.drawable.bottom_bar).into(view, pending);
        ImageRequestBuilder empty = new ImageRequestBuilder(picasso, null, 0);
        empty.placeholderResId = android.R.drawable.ic_menu_add;
        Result result = new Result();
        empty.into(view, result);
        // Twenty rounds give the first request time to finish had it not been cancelled, and
        // neither callback may fire in that time.
        idleUntil(pending, 20);
        assertFalse(pending.success || pending.error || result.success || result.error);
        assertEquals(android.R.drawable.ic_menu_add, shadowOf(view.getDrawable()).getCreatedFromResId());
    }
}
