/*
 * Checks the Splashscreen activity's two launch paths by moving the main looper's clock forward
 * instead of sleeping. When online, nothing starts at setup, and within 600 ms Login has started
 * and the splash is finishing. When offline, the reload view and a toast appear and nothing starts
 * until a network is back and reload is clicked.
 */
package view.milad.com.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import view.milad.com.R;

/** The splash (J1): on to Login when a network is up, the retry row when not. */
@RunWith(RobolectricTestRunner.class)
public class SplashscreenTest {

    @Test
    public void goesToLoginAfterTheDelayWhenOnline() {
        assertSame(RuntimeEnvironment.getApplication(), G.context);
        Splashscreen splash = Robolectric.buildActivity(Splashscreen.class).setup().get();
        // getNextStartedActivity takes the intent off Robolectric's queue, so null here shows that
        // the start of Login is delayed and does not happen during setup.
        assertNull(shadowOf(splash).getNextStartedActivity());

        // This runs every main-looper task posted to fire within 600 ms, so the start of Login has
        // to be scheduled inside that window.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(Login.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void showsTheRetryRowWhenOfflineAndRetriesOnceOnline() {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // The network is kept so that the same one can be put back before the final retry.
        android.net.NetworkInfo network = cm.getActiveNetworkInfo();
        // With no active network, the activity takes the offline path.
        shadowOf(cm).setActiveNetworkInfo(null);
        Splashscreen splash = Robolectric.buildActivity(Splashscreen.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));

        View reload = splash.findViewById(R.id.reload);
        assertEquals(View.VISIBLE, reload.getVisibility());
        // The toast must carry exactly this text, so changing the app's message string breaks this
        // check.
        assertEquals("اینترنت خود را بررسی کنید", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(splash).getNextStartedActivity());

        reload.performClick(); // still offline: the row stays
        assertEquals(View.VISIBLE, reload.getVisibility());
        // A press followed by ACTION_CANCEL never becomes a click, so the reload view must ignore
        // raw touches.
        reload.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
        reload.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_CANCEL, 1, 1, 0));
        assertEquals(View.VISIBLE, reload.getVisibility()); // a touch with no click leaves it shown

        shadowOf(cm).setActiveNetworkInfo(network);
        reload.performClick();
        // Login has 500 ms to start after a retry that finds a network.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals(Login.class.getName(),
                shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }
}
