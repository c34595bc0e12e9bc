/*
 * Tests the Type_servise and Tedad_servise screens under Robolectric against the Backend rule's
 * server, reusing layout and waitFor from MainActivityTest. open() builds either screen with the
 * extras it reads from its Intent and keeps its controller for tearDown. Tests then wait for the
 * adapter, lay out the list, and check the rows and the Intent a tap starts. Other tests rebind a
 * row holder after editing its item, force a failed load through the server system property, and
 * check that the support reply decides where online support and the menu lead.
 */
package view.milad.com.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static view.milad.com.activity.MainActivityTest.layout;
import static view.milad.com.activity.MainActivityTest.waitFor;

import android.app.Activity;
import android.content.ContextWrapper;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import view.milad.com.R;

/** Service types (J8) and packages (J9) against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ServiceScreensTest {
    @Rule
    public final Backend backend = new Backend("09123456789");
    /**
     * The wildcard lets one field hold the controller of either screen.
     */
    private ActivityController<? extends Activity> controller;

    @After
    public void tearDown() {
        controller.pause().stop().destroy();
    }

    private <T extends Activity> T open(Class<T> screen, Intent intent) {
        // The typed local keeps get() returning T, and storing it in controller lets tearDown
        // destroy whichever screen opened last.
        ActivityController<T> c = Robolectric.buildActivity(screen, intent).setup();
        controller = c;
        return c.get();
    }

    @Test
    public void typesShowTheServicesMessageAndATapOpensThePackages() throws Exception {
        Type_servise types = open(Type_servise.class, new Intent().putExtra("type_type_p", "1")
                .putExtra("servis_name", "اینستاگرام").putExtra("message_on_servis", "1")
                .putExtra("message_servis", "پیام سرویس"));
        // With message_on_servis set to "1", the screen shows koliDialog with message_servis as
        // its body before the list loads.
        assertTrue(types.koliDialog.isShowing());
        assertEquals("پیام سرویس", types.koliBodyText1.getText().toString());
        waitFor(() -> types.typeAdapter != null);
        layout(types.typeRecyclerView);
        // Type "1" has four items on the server, and the first row shows relativ_daste.
        assertEquals(4, types.typeAdapter.getItemCount());
        assertEquals(View.VISIBLE, types.typeRecyclerView.getChildAt(0).findViewById(R.id.relativ_daste).getVisibility());

        View row = types.typeRecyclerView.getChildAt(1);
        assertEquals("فالوور اینستاگرام", ((TextView) row.findViewById(R.id.text_item_type)).getText().toString());
        // The tap passes the type's code, name and message to Tedad_servise.
        row.findViewById(R.id.linyer_type).performClick();
        Intent next = shadowOf(types).getNextStartedActivity();
        assertEquals(Tedad_servise.class.getName(), next.getComponent().getClassName());
        assertEquals("11", next.getStringExtra("type_type_t"));
        assertEquals("فالوور اینستاگرام", next.getStringExtra("typ_name"));
        assertEquals("فالوورها ایرانی هستند", next.getStringExtra("message_type_servis"));

        types.typeAdapter.items.get(1).typeImageUrl = null; // a row without an image still binds
        // Rebinds the existing holder at position 1 directly, with no new layout; the test passes
        // if binding a null image URL throws nothing.
        types.typeAdapter.onBindViewHolder(types.typeRecyclerView.findViewHolderForAdapterPosition(1), 1);
    }

    @Test
    public void typesOpenWithoutTheTypeExtra() {
        // Without the type_type_p extra, the static pageMode is "" and the menu button is shown.
        Type_servise types = open(Type_servise.class, new Intent());
        assertEquals("", Type_servise.pageMode);
        assertEquals(View.VISIBLE, types.menuButton.getVisibility());
    }

    @Test
    public void anEmptyListShowsItsToast() throws Exception {
        // Type "999" has no packages, so the toast shows and the adapter is never created.
        Tedad_servise packages = open(Tedad_servise.class, new Intent().putExtra("type_type_t", "999"));
        waitFor(() -> !packages.loadingDialog.isShowing());
        assertEquals("در حال حاضر سرویسی وجود ندارد", ShadowToast.getTextOfLatestToast());
        assertEquals(null, packages.servicesAdapter);
    }

    @Test
    public void packagesListTheirPricesAndATapOpensTheInvoice() throws Exception {
        Tedad_servise packages = open(Tedad_servise.class, new Intent().putExtra("type_type_t", "11")
                .putExtra("typ_name", "فالوور اینستاگرام"));
        waitFor(() -> packages.servicesAdapter != null);
        layout(packages.servicesRecycler);
        // Type "11" has three packages; the first row's price and amount text are checked, and
        // offText and percentText together hold the two-word tag for special value 1.
        assertEquals(3, packages.servicesAdapter.getItemCount());
        View row = packages.servicesRecycler.getChildAt(0);
        assertEquals("15000", ((TextView) row.findViewById(R.id.txt_ghymat_servise)).getText().toString());
        assertEquals("100 فالوور", ((TextView) row.findViewById(R.id.txt_tedad_servise)).getText().toString());
        TextView offText = row.findViewById(R.id.off_text), percentText = row.findViewById(R.id.percentage_text);
        assertTrue(offText.isShown() && percentText.isShown()); // vighe_te=1: the tag's two words
        assertEquals("بسته جدید", offText.getText() + " " + percentText.getText());

        // The tap passes the price, amount text, type and token on to Factor.
        row.findViewById(R.id.linyer_te).performClick();
        Intent next = shadowOf(packages).getNextStartedActivity();
        assertEquals(Factor.class.getName(), next.getComponent().getClassName());
        assertEquals("15000", next.getStringExtra("intent_tow_gh"));
        assertEquals("100 فالوور", next.getStringExtra("intent_tow_ted"));
        assertEquals("11", next.getStringExtra("intent_tow_typ"));
        assertEquals("follower_100", next.getStringExtra("intent_token"));

        // the same row holder bound again for a limited package with no price: the tag above the price is back
        packages.servicesAdapter.items.get(0).special = 2;
        packages.servicesAdapter.items.get(0).price = null;
        packages.servicesAdapter.onBindViewHolder(packages.servicesRecycler.findViewHolderForAdapterPosition(0), 0);
        assertEquals(View.VISIBLE, row.findViewById(R.id.liniyer_off_top).getVisibility());
        assertEquals("تخفیف محدود", offText.getText() + " " + percentText.getText());
    }

    @Test
    public void eachPackagesScreenLoadsIntoItsOwnDialogs() throws Exception {
        // Two package screens load in turn; the second is destroyed and the first is kept for the
        // checks.
        Tedad_servise first = open(Tedad_servise.class, new Intent().putExtra("type_type_t", "11"));
        waitFor(() -> first.servicesAdapter != null);
        ActivityController<? extends Activity> firstController = controller;
        Tedad_servise second = open(Tedad_servise.class, new Intent().putExtra("type_type_t", "11"));
        waitFor(() -> second.servicesAdapter != null);
        controller.pause().stop().destroy();
        controller = firstController;
        // Each screen's dialogs wrap that screen as their base context, so opening a second screen
        // does not take them over.
        assertSame(first, ((ContextWrapper) first.loadingDialog.getContext()).getBaseContext());
        assertSame(first, ((ContextWrapper) first.errorDialog.getContext()).getBaseContext());

        // The first screen's retry shows its own loading dialog and closes it again once the
        // reload ends.
        first.errorDialog.findViewById(R.id.btn_eroor).performClick();
        assertTrue(first.loadingDialog.isShowing());
        waitFor(() -> !first.loadingDialog.isShowing());
    }

    @Test
    public void aFailedLoadShowsTheErrorDialogAndItsRetryLoadsAgain() throws Exception {
        // An unreachable port forces errorDialog; restoring the property before the retry lets the
        // same screen load the four types.
        System.setProperty("server", "http://127.0.0.1:1");
        Type_servise types = open(Type_servise.class, new Intent().putExtra("type_type_p", "1"));
        waitFor(() -> types.errorDialog.isShowing());

        System.setProperty("server", backend.server.url());
        types.errorDialog.findViewById(R.id.btn_eroor).performClick();
        waitFor(() -> types.typeAdapter != null);
        assertEquals(4, types.typeAdapter.getItemCount());
    }

    @Test
    public void theSupportReplyDecidesWhereOnlineSupportGoes() throws Exception {
        Type_servise types = open(Type_servise.class, new Intent().putExtra("type_type_p", "1"));
        types.supportOnlineMenu.performClick(); // no reply yet: the fixed chat page
        assertEquals("https://www.goftino.com/c/CHAT_WIDGET_ID",
                shadowOf(types).getNextStartedActivity().getStringExtra("intent_chat"));

        // The menu button asks for the support reply; linkType turning "1" marks its arrival,
        // after which online support starts WebViewClass with the reply's address.
        types.menuButton.performClick();
        waitFor(() -> types.linkType.equals("1"));
        types.supportOnlineMenu.performClick();
        Intent next = shadowOf(types).getNextStartedActivity();
        assertEquals(WebViewClass.class.getName(), next.getComponent().getClassName());
        assertEquals("https://app-site.example/chat", next.getStringExtra("intent_chat"));

        // The packages screen does the same after its menu button: actionType turns "1", chatUrl
        // takes the reply's address, and its menu's about item starts Abute.
        Tedad_servise packages = open(Tedad_servise.class, new Intent().putExtra("type_type_t", "11"));
        packages.menuButton.performClick();
        waitFor(() -> packages.actionType.equals("1"));
        assertEquals("https://app-site.example/chat", packages.chatUrl);
        packages.menuDialog.findViewById(R.id.about).performClick();
        assertEquals(Abute.class.getName(), shadowOf(packages).getNextStartedActivity().getComponent().getClassName());
    }
}
