/*
 * Drives MainActivity under Robolectric against the Backend rule's server, which is built with a
 * phone number. open() builds the screen, waits until the services adapter exists and the static
 * loading dialog is gone, and then lays out the services list so its rows exist as child views.
 * layout and waitFor are static so that ServiceScreensTest can reuse them. The tests click rows
 * and menu items and read the Intent the screen started, check the notice dialog and its stored
 * flag, and point the server system property at an unreachable address to force the error dialog.
 */
package view.milad.com.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import app.ui.AppPreferences;
import view.milad.com.R;

/** The main screen (J7) against the backend stand-in: services, notices, menu. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Rule
    public final Backend backend = new Backend("09123456789");
    private ActivityController<MainActivity> controller;

    @After
    public void tearDown() {
        // Every test assigns controller; in theServersNoticeShowsInFullOnce the second open()
        // replaces it, so only that second screen is destroyed here.
        controller.pause().stop().destroy();
    }

    private MainActivity open() throws Exception {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        // loadingDialog and errorDialog are static on MainActivity and read through the class; the
        // adapter appears once the service list has loaded.
        waitFor(() -> main.servicesAdapter != null && !MainActivity.loadingDialog.isShowing());
        layout(main.servicesRecycler);
        return main;
    }

    /**
     * Idles the looper first so pending adapter updates are applied, then measures and lays out
     * the list at a fixed 1080 by 4000 pixels so the RecyclerView creates row views that
     * getChildAt can return.
     */
    static void layout(RecyclerView list) {
        shadowOf(Looper.getMainLooper()).idle();
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
    }

    /**
     * The wait shared with ServiceScreensTest; its numbers and failure message are passed straight
     * to Backend.await.
     */
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        Backend.await(300, 20, "timed out", condition);
    }

    @Test
    public void listsTheServicesAndATapOpensTheirTypes() throws Exception {
        MainActivity main = open();
        // The server lists three services; the test checks the first row's title and, after a tap,
        // the four extras handed to Type_servise.
        assertEquals(3, main.servicesAdapter.getItemCount());
        View row = main.servicesRecycler.getChildAt(0);
        assertEquals("اینستاگرام", ((TextView) row.findViewById(R.id.text_item_servis)).getText().toString());

        row.findViewById(R.id.linyer_servis).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(Type_servise.class.getName(), next.getComponent().getClassName());
        assertEquals("1", next.getStringExtra("type_type_p"));
        assertEquals("اینستاگرام", next.getStringExtra("servis_name"));
        assertEquals("1", next.getStringExtra("message_on_servis"));
        assertEquals("سفارش ها بین ۱ تا ۲۴ ساعت انجام می شوند", next.getStringExtra("message_servis"));

        // The third row starts WebViewClass instead, with its address passed in the intent_chat
        // extra.
        main.servicesRecycler.getChildAt(2).findViewById(R.id.linyer_servis).performClick();
        next = shadowOf(main).getNextStartedActivity();
        assertEquals(WebViewClass.class.getName(), next.getComponent().getClassName());
        assertEquals("https://app-site.example/support", next.getStringExtra("intent_chat"));
    }

    @Test
    public void theServersNoticeShowsInFullOnce() throws Exception {
        open();
        // The notice dialog shows after loading, so the test waits until the latest dialog is the
        // one holding the title view.
        waitFor(() -> ShadowDialog.getLatestDialog().findViewById(R.id.txt_title_koli) != null);
        Dialog notice = ShadowDialog.getLatestDialog();
        assertTrue(notice.isShowing());
        assertEquals("اطلاعیه", ((TextView) notice.findViewById(R.id.txt_title_koli)).getText().toString());
        assertEquals("پشتیبانی در منوی برنامه است",
                ((TextView) notice.findViewById(R.id.txt_matn3_koli)).getText().toString());
        // Confirming dismisses the notice and stores "1" under isSetShowoDigKoli.
        notice.findViewById(R.id.btn_ok_koli).performClick();
        assertFalse(notice.isShowing());
        assertEquals("1", new AppPreferences(RuntimeEnvironment.getApplication()).prefs
                .getString("isSetShowoDigKoli", ""));

        // The screen is reopened with the flag stored; after a short sleep and an idle the latest
        // dialog is not the notice and has no title view, so the notice did not show again.
        controller.pause().stop().destroy();
        open();
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        assertNotEquals(notice, ShadowDialog.getLatestDialog());
        assertTrue(ShadowDialog.getLatestDialog().findViewById(R.id.txt_title_koli) == null);
    }

    @Test
    public void aFailedLoadShowsTheErrorDialogAndItsRetryLoadsAgain() throws Exception {
        // An unreachable local port makes the load fail, and the adapter stays null.
        System.setProperty("server", "http://127.0.0.1:1");
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        waitFor(() -> MainActivity.errorDialog.isShowing());
        assertEquals(null, main.servicesAdapter);

        // Pointing the property back at the server before the retry lets the same screen load all
        // three services.
        System.setProperty("server", backend.server.url());
        MainActivity.errorDialog.findViewById(R.id.btn_eroor).performClick();
        waitFor(() -> main.servicesAdapter != null);
        assertEquals(3, main.servicesAdapter.getItemCount());
    }

    @Test
    public void theMenusAboutItemOpensAbout() throws Exception {
        MainActivity main = open();
        // The hamburger image opens menuDialog, and its about item starts Abute.
        main.findViewById(R.id.img_humberger_menu).performClick();
        main.menuDialog.findViewById(R.id.about).performClick();
        assertEquals(Abute.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }
}
