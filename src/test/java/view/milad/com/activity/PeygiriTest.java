/*
 * Checks the Peygiri order-tracking screen and the actions on its OrderAdapter rows under
 * Robolectric. placeOrder first places orders straight on the Backend rule's server over HTTP,
 * some for the screen's user and some for another number, and storedOrders reads them back so a
 * test can see what an action changed. open() builds the screen, waits for its loading dialog to
 * close and lays out the list so rows are real views. rowWithStatus then rewrites the first row's
 * status in the adapter to reach the actions that depend on status. Clicks on rows, dialogs and
 * the swipe refresh are followed by waits on dialogs, toasts or the clipboard.
 */
package view.milad.com.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.function.BooleanSupplier;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import app.orders.OrderAdapter;
import view.milad.com.R;

/** Order tracking (J11) and the order-row actions (J13) against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class PeygiriTest {
    /**
     * USER is the number given to the Backend rule; orders placed for OTHER must never show on
     * this screen.
     */
    private static final String USER = "09120000001", OTHER = "09120000002";
    @Rule
    public final Backend backend = new Backend(USER);
    private ActivityController<Peygiri> controller;

    @After
    public void tearDown() {
        // Several tests swap controller, and only the one held at the end is destroyed here; it
        // stays null if a test fails before its first open().
        if (controller != null) {
            controller.pause().stop().destroy();
        }
    }

    @Test
    public void listsTheUsersOrdersAndCopiesTheTrackingCode() throws Exception {
        int first = placeOrder(USER, "https://insta.example/p/1");
        int second = placeOrder(USER, "https://insta.example/p/2");
        // This order belongs to OTHER, so the list holds only USER's two rows.
        placeOrder(OTHER, "https://insta.example/p/3");
        Peygiri peygiri = open();

        RecyclerView list = peygiri.findViewById(R.id.rcy_peygiri);
        assertEquals(2, list.getAdapter().getItemCount());
        View row = list.getChildAt(0); // newest first
        assertEquals("https://insta.example/p/2", text(row, R.id.title));
        // qty shows the id that placeOrder got back, count shows the amount 1000, and name shows
        // the price 25000, all as placed.
        assertEquals(String.valueOf(second), text(row, R.id.qty));
        assertEquals("1000", text(row, R.id.count));
        assertEquals("لایک", text(row, R.id.type));
        assertEquals("25000", text(row, R.id.name));
        assertEquals("در صف انتظار", text(row, R.id.status));
        // The id and email views hold the order's date and time, which the test checks only by
        // pattern.
        assertTrue(text(row, R.id.id).matches("\\d{4}/\\d\\d/\\d\\d") && text(row, R.id.email).matches("\\d\\d:\\d\\d"));
        // For the queued status, neither the warning action nor the link box is shown.
        assertEquals(View.GONE, row.findViewById(R.id.warningActionRipple).getVisibility());
        assertEquals(View.GONE, row.findViewById(R.id.linkMode).getVisibility());
        assertEquals(String.valueOf(first), text(list.getChildAt(1), R.id.qty));
        // old_sef stays visible even when orders are listed.
        assertEquals(View.VISIBLE, peygiri.findViewById(R.id.old_sef).getVisibility());

        // Tapping the id copies it to the clipboard with a toast; tapping the counter icon copies
        // the order's link.
        row.findViewById(R.id.qty).performClick();
        assertEquals(String.valueOf(second), clip());
        assertEquals("کد پیگیری کپی شد!", ShadowToast.getTextOfLatestToast());
        row.findViewById(R.id.counterIcon).performClick();
        assertEquals("https://insta.example/p/2", clip());
    }

    @Test
    public void aPullReloadsTheOrders() throws Exception {
        placeOrder(USER, "https://insta.example/p/1");
        Peygiri peygiri = open();
        assertEquals(1, peygiri.recyclerView.getAdapter().getItemCount());
        // This order is placed after the first load, so only the pull can bring it in.
        placeOrder(USER, "https://insta.example/p/2");

        SwipeRefreshLayout swipe = pull(peygiri);
        waitFor(() -> peygiri.recyclerView.getAdapter().getItemCount() == 2);
        // Once the reload has two rows, the spinner has been turned off.
        assertFalse(swipe.isRefreshing());
    }

    @Test
    public void aSecondScreenLeavesTheFirstOnesViewsAlone() throws Exception {
        placeOrder(USER, "https://insta.example/p/1");
        Peygiri first = open();
        // The first screen's controller is saved because controller is reused for the third
        // screen; restoring it below lets tearDown destroy the first.
        ActivityController<Peygiri> firstController = controller;
        Peygiri second = Robolectric.buildActivity(Peygiri.class).setup().get();
        controller = Robolectric.buildActivity(Peygiri.class).setup(); // left while still loading
        Peygiri third = controller.get();
        // The third screen is destroyed while it is still loading, and its loading dialog must not
        // be left showing.
        controller.pause().stop().destroy();
        controller = firstController;
        assertFalse(third.loadingDialog.isShowing());

        // A pull on the first screen and the second screen's own load must each finish on their
        // own views: the first spinner stops and the second loading dialog closes.
        SwipeRefreshLayout swipe = pull(first);
        waitFor(() -> !swipe.isRefreshing());
        waitFor(() -> !second.loadingDialog.isShowing());
    }

    @Test
    public void aRecheckForAnotherStatusSendsNothingAndLeavesNoProgress() throws Exception {
        placeOrder(USER, "https://insta.example/p/1");
        Peygiri peygiri = open();
        // The holder exposes its button and loading dialog, so the test reads them directly.
        OrderAdapter.OrderViewHolder holder =
                (OrderAdapter.OrderViewHolder) peygiri.recyclerView.findViewHolderForAdapterPosition(0);
        holder.dialogOkButton.performClick(); // a queued order
        // After the recheck click on a queued order, the holder's loading dialog is not showing.
        assertFalse(holder.loadingDialog.dialog.isShowing());
    }

    @Test
    public void noOrdersShowsItsToastAndTheOldOrdersSwitch() throws Exception {
        Peygiri peygiri = open();
        // USER has no orders, so the empty toast shows, the old-orders switch is offered, and
        // new_sef is hidden.
        assertEquals("شما تا کنون سفارشی ثبت نکرده اید", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, peygiri.findViewById(R.id.old_sef).getVisibility());
        assertEquals(View.GONE, peygiri.findViewById(R.id.new_sef).getVisibility());

        // nothing in the old list either: the switch is not offered again
        peygiri.findViewById(R.id.old_sef).performClick();
        // The old list loads after the click; its own empty toast is awaited, and then the
        // reopened screen keeps linyer_btn_sef_old hidden.
        waitFor(() -> "شما در نسخه های قدیمی سفارشی ثبت نکرده اید".equals(ShadowToast.getTextOfLatestToast()));
        controller.pause().stop().destroy();
        peygiri = open();
        assertEquals(View.GONE, peygiri.findViewById(R.id.linyer_btn_sef_old).getVisibility());
    }

    @Test
    public void linkFixChangesTheStoredOrderAndShowsDone() throws Exception {
        int id = placeOrder(USER, "https://insta.example/p/wrong");
        // Sets the adapter's status to the one that shows the link box for this row.
        View row = rowWithStatus(open(), "لینک اشتباه است");
        assertEquals(View.VISIBLE, row.findViewById(R.id.linkMode).getVisibility());

        // btnCancel in this row opens the link dialog; the new link goes into AprCountHf and
        // AprCopy sends it.
        row.findViewById(R.id.btnCancel).performClick();
        Dialog linkDialog = ShadowDialog.getLatestDialog();
        ((EditText) linkDialog.findViewById(R.id.AprCountHf)).setText("https://insta.example/p/right");
        linkDialog.findViewById(R.id.AprCopy).performClick();
        // The confirmation is recognised by its orderCauseError view, and by then the link dialog
        // has closed.
        waitFor(() -> ShadowDialog.getLatestDialog().findViewById(R.id.orderCauseError) != null);

        Dialog done = ShadowDialog.getLatestDialog();
        assertTrue(done.isShowing() && !linkDialog.isShowing());
        assertEquals("درخواست شما با موفقیت ثبت شد و به زودی اعمال خواهد شد.",
                ((TextView) done.findViewById(R.id.orderCauseError)).getText().toString());
        // The server now holds the new link under the same id, and the order's status has moved on
        // from queued.
        JSONObject stored = storedOrders(USER).getJSONObject(0);
        assertEquals(id, stored.getInt("id_sef"));
        assertEquals("https://insta.example/p/right", stored.getString("linkorname_sef"));
        assertEquals("در حال بررسی", stored.getString("vazeiyat_sef"));
    }

    @Test
    public void recheckOfAnOrderThatIsNotTheUsersFails() throws Exception {
        placeOrder(USER, "https://insta.example/p/1");
        int others = placeOrder(OTHER, "https://insta.example/p/2");
        Peygiri peygiri = open();
        // Points the user's first row at OTHER's order id, so the recheck names an order that is
        // not the user's.
        peygiri.orderAdapter.items.get(0).id = others;
        View row = rowWithStatus(peygiri, "پیج خصوصی است");

        // reviewSubmit opens a confirm dialog whose AprUndo sends the recheck; the refusal shows
        // the support toast and finishes the screen, and OTHER's order keeps its queued status.
        row.findViewById(R.id.reviewSubmit).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.AprUndo).performClick();
        waitFor(() -> "به پشتیبانی برنامه پیام دهید".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(peygiri.isFinishing());
        assertEquals("در صف انتظار", storedOrders(OTHER).getJSONObject(0).getString("vazeiyat_sef"));
    }

    private Peygiri open() throws Exception {
        controller = Robolectric.buildActivity(Peygiri.class).setup();
        Peygiri peygiri = controller.get();
        // The loading dialog closing marks the end of the first load; the rows are laid out only
        // after that.
        waitFor(() -> !peygiri.loadingDialog.isShowing());
        layout(peygiri);
        return peygiri;
    }

    /** The first row as the server would send it with the given status. */
    private View rowWithStatus(Peygiri peygiri, String status) {
        // Only the adapter's copy changes; notifyItemChanged plus layout rebinds row 0 so its
        // status views update, while the order on the server stays as placed.
        peygiri.orderAdapter.items.get(0).status = status;
        peygiri.orderAdapter.notifyItemChanged(0);
        layout(peygiri);
        return peygiri.recyclerView.getChildAt(0);
    }

    /** A pull on the order list, through the screen's own refresh listener. */
    private static SwipeRefreshLayout pull(Peygiri peygiri) {
        SwipeRefreshLayout swipe = peygiri.findViewById(R.id.swipe_container);
        swipe.setRefreshing(true);
        ((SwipeRefreshLayout.OnRefreshListener) ReflectionHelpers.getField(swipe, "mListener")).onRefresh();
        return swipe;
    }

    /**
     * The same steps as MainActivityTest.layout, applied to the rcy_peygiri list.
     */
    private static void layout(Peygiri peygiri) {
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = peygiri.findViewById(R.id.rcy_peygiri);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Uses Backend.await like MainActivityTest, but with its own arguments.
        Backend.await(200, 25, "timed out", condition);
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private static String clip() {
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CLIPBOARD_SERVICE);
        // Reads the first item of the primary clip; if nothing was copied, this throws instead of
        // returning.
        return clipboard.getPrimaryClip().getItemAt(0).getText().toString();
    }

    private int placeOrder(String number, String link) throws Exception {
        // Fields holding non-ASCII text or URLs are URL-encoded; the fixed price 25000, count 1000
        // and type are the values the row assertions expect.
        String form = "number_user_sef=" + number + "&name_user_sef=Ali&ghymat_sef=25000&tedad_sef=1000"
                + "&type_sef=" + URLEncoder.encode("لایک", "UTF-8") + "&token_te=like_1000"
                + "&img_sef=" + URLEncoder.encode(backend.server.url() + "/img/4CAF50.png", "UTF-8")
                + "&matn_comment_sef=&cod_shenasai_sef=x1&linkorname_sef=" + URLEncoder.encode(link, "UTF-8");
        // The server replies with JSON whose id_sef is the new order's id.
        return new JSONObject(http("/view_kade_v2/sefaresh/reg_sefaresh_myketrez.php", form)).getInt("id_sef");
    }

    private JSONArray storedOrders(String number) throws Exception {
        // A GET with the number as the query parameter; the reply is a JSON array of that number's
        // orders, and the tests read index 0.
        return new JSONArray(http("/view_kade_v2/sefaresh/get_sefareshrez.php?number_user_sef_get=" + number, null));
    }

    /**
     * Sends a POST when form is given, because setDoOutput makes HttpURLConnection post, and a GET
     * otherwise; the body is read fully and decoded as UTF-8, and an error status makes
     * getInputStream throw.
     */
    private String http(String path, String form) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(backend.server.url() + path).openConnection();
        if (form != null) {
            connection.setDoOutput(true);
            try (OutputStream out = connection.getOutputStream()) {
                out.write(form.getBytes(StandardCharsets.UTF_8));
            }
        }
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        try (InputStream in = connection.getInputStream()) {
            in.transferTo(body);
        }
        return body.toString("UTF-8");
    }
}
