/*
 * Drives the Abute activity under Robolectric. tap clicks a view by id, idles the main looper and
 * returns the next activity the screen started, or null if it started none. One test checks that
 * each link item starts a view intent for its address and that the share item starts a plain-text
 * send. The other checks that one item opens infoDialog, that its OK button hides the dialog
 * without finishing the activity, and that the back button finishes it.
 */
package view.milad.com.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import view.milad.com.R;

/** The about screen (J15): each item starts what it names; other products is the help dialog; back leaves. */
@RunWith(RobolectricTestRunner.class)
public class AbuteTest {
    private Abute about;

    @Before
    public void setUp() {
        about = Robolectric.buildActivity(Abute.class).setup().get();
        // Idles once after setup so that work posted during start-up has run before any tap.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private Intent tap(int id) {
        about.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // getNextStartedActivity takes the recorded intent off the queue, so each tap sees only
        // the intent its own click started.
        return shadowOf(about).getNextStartedActivity();
    }

    @Test
    public void rateInstagramContactAndShareStartTheirIntents() {
        Intent rate = tap(R.id.emtiyaz);
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals("myket://comment?id=example.nemooneh.app", rate.getDataString());
        Intent instagram = tap(R.id.insta_viewkadeh);
        assertEquals(Intent.ACTION_VIEW, instagram.getAction());
        assertEquals("https://www.instagram.com/nemooneh.app/", instagram.getDataString());
        Intent contact = tap(R.id.ertebatbama);
        assertEquals(Intent.ACTION_VIEW, contact.getAction());
        assertEquals("https://www.goftino.com/c/YOUR_CHAT_ID", contact.getDataString());
        Intent share = tap(R.id.moarefibarnameh);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        // Only the end of the shared text is checked, and it must be the store page address.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("https://myket.ir/app/example.nemooneh.app"));
    }

    @Test
    public void otherProductsShowsTheHelpDialogAndBackLeaves() {
        // A null result means the click started no activity.
        assertNull(tap(R.id.othermahsolat));
        assertTrue(about.infoDialog.isShowing());
        about.infoDialog.findViewById(R.id.btn_ok_towzih).performClick();
        assertFalse(about.infoDialog.isShowing());
        assertFalse(about.isFinishing());

        about.findViewById(R.id.back_abute).performClick();
        assertTrue(about.isFinishing());
    }
}
