/*
 * Tests the Factor activity's invoice and in-app purchase flow under Robolectric, against the
 * local server that the Backend rule starts for each test with USER logged in. Billing reaches a
 * market either through UnpaidMarket, bound by bindMarket, or through broadcasts that the test
 * answers via IABReceiver; with neither, setup fails. No signature verifies, so an order is
 * recorded only when a test hands Factor a Purchase itself, and get reads the server's order and
 * product lists to check the outcome. loadingDialog and purchaseTracker are static fields on
 * Factor.
 */
package view.milad.com.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.android.vending.billing.IInAppBillingService;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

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

import app.ads.callbacks.AdTask;
import app.billing2.IabResult;
import app.ui.SubmitDialog;
import view.milad.com.R;
import view.milad.com.util.IABReceiver;
import view.milad.com.util.Purchase;

/** Invoice and in-app payment (J10; billing J1, J5, J6) with no market and with a test's unpaid market stand-in. */
@RunWith(RobolectricTestRunner.class)
public class FactorTest {
    /**
     * This is the phone the rule stores as logged in, and the server queries filter orders and
     * products by it.
     */
    private static final String USER = "09120000001";
    @Rule
    public final Backend backend = new Backend(USER);
    /**
     * Set by each open call and null if the test opened nothing, which tearDown checks before
     * taking the activity down.
     */
    private ActivityController<Factor> controller;

    /** The test's own market: supports billing, owns the purchase owned (if any), answers a buy with buyResponse. */
    static class UnpaidMarket extends IInAppBillingService.Stub {
        /**
         * With 0, getBuyIntent adds a buy PendingIntent; any other value is returned as the
         * response code with no intent.
         */
        int buyResponse;
        /**
         * getPurchases returns this purchase JSON with a fixed signature, or an empty bundle when
         * it is null.
         */
        String owned;
        /**
         * consumed records each token passed to consumePurchase, and asked logs the getPurchases
         * and getSkuDetails calls in the order they came.
         */
        final List<String> consumed = new ArrayList<>(), asked = new ArrayList<>();

        public int isBillingSupported(int apiVersion, String packageName, String type) {
            return 0;
        }

        /**
         * Logs the requested SKU list but returns a bundle with no response code and no details.
         */
        public Bundle getSkuDetails(int apiVersion, String packageName, String type, Bundle skus) {
            asked.add("details " + skus.getStringArrayList("ITEM_ID_LIST"));
            return new Bundle();
        }

        public Bundle getBuyIntent(int apiVersion, String packageName, String sku, String type, String payload) {
            Bundle answer = new Bundle();
            answer.putInt("RESPONSE_CODE", buyResponse);
            if (buyResponse == 0) {
                // No screen is ever run for this intent; each test ends the buy by calling
                // onActivityResult itself.
                answer.putParcelable("BUY_INTENT", PendingIntent.getActivity(RuntimeEnvironment.getApplication(), 0,
                        new Intent("ir.mservices.market.BUY"), PendingIntent.FLAG_IMMUTABLE));
            }
            return answer;
        }

        public Bundle getPurchases(int apiVersion, String packageName, String type, String token) {
            asked.add("purchases");
            Bundle answer = new Bundle();
            if (owned != null) {
                answer.putStringArrayList("INAPP_PURCHASE_DATA_LIST", new ArrayList<>(List.of(owned)));
                answer.putStringArrayList("INAPP_DATA_SIGNATURE_LIST", new ArrayList<>(List.of("Zm9yZ2Vk")));
            }
            return answer;
        }

        public int consumePurchase(int apiVersion, String packageName, String purchaseToken) {
            // Accepts every token; the tests wait on this list to know that a purchase went all
            // the way through.
            consumed.add(purchaseToken);
            return 0;
        }
    }

    @After
    public void tearDown() {
        if (controller != null) {
            // Runs the rest of the lifecycle so the activity is destroyed before the next test
            // opens another one.
            controller.pause().stop().destroy();
        }
    }

    @Test
    public void showsThePackageAndItsTypesExplanation() throws Exception {
        final Factor factor = open();
        // Count, price and name come straight from the intent extras that open sets.
        assertEquals("1000", text(factor, R.id.txt_tedad_factor));
        assertEquals("25000", text(factor, R.id.txt_ghymat_factor));
        assertEquals("لایک ۱۰۰۰ تایی", text(factor, R.id.txt_name_factor));
        assertEquals("۲ ساعت", text(factor, R.id.txt_towzih_time));
        // The explanation, label and hint are not in the extras; open waits until the explanation
        // has been filled in.
        assertEquals("آیدی پیج خود را وارد کنید", text(factor, R.id.txt_towzih));
        assertEquals("آیدی پیج", text(factor, R.id.txt_linkorname));
        assertEquals("مثال: app_page", ((EditText) factor.findViewById(R.id.edt_linkorname)).getHint().toString());
        assertFalse(Factor.loadingDialog.isShowing());
    }

    @Test
    public void emptyLinkIsRefusedBeforeAnyPurchase() throws Exception {
        Factor factor = open();
        // Clicks buy without typing any link.
        factor.findViewById(R.id.btn_kharid_factor).performClick();
        idle();
        assertNotNull(((EditText) factor.findViewById(R.id.edt_linkorname)).getError());
        // No billing helper or pay model exists, so the refusal happens before billing starts.
        assertNull(factor.billingHelper);
        assertNull(factor.payModel);
    }

    @Test
    public void buyingWithNoMarketEndsInSetupFailed() throws Exception {
        Factor factor = open();
        buy(factor);
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Billing service unavailable on device."));
        // setupState is 0 here, whereas assertFailed expects 2 when a market was reachable.
        assertEquals(0, factor.setupState);
        assertFalse(Factor.purchaseTracker.dialog.isShowing());
    }

    @Test
    public void unpaidMarketPurchasesFailAndLeaveNoLoadingDialog() throws Exception {
        UnpaidMarket market = bindMarket();
        Factor factor = open();

        market.buyResponse = 1; // the market reports "user canceled" at once
        buy(factor);
        assertFailed(factor);

        market.buyResponse = 0; // the market's buy screen is started, then cancelled
        buy(factor);
        // 10001 is the request code the buy screen was started for, and the onActivityResult calls
        // below must pass the same code.
        assertEquals(10001, shadowOf(factor).getNextStartedActivityForResult().requestCode);
        assertTrue(Factor.purchaseTracker.dialog.isShowing());
        factor.onActivityResult(10001, Activity.RESULT_CANCELED, new Intent().putExtra("RESPONSE_CODE", 1));
        assertFailed(factor);

        buy(factor); // paid, but the signature does not verify: no key is in the app
        factor.onActivityResult(10001, Activity.RESULT_OK, new Intent().putExtra("RESPONSE_CODE", 0)
                .putExtra("INAPP_PURCHASE_DATA", purchaseJson()).putExtra("INAPP_DATA_SIGNATURE", "Zm9yZ2Vk"));
        assertFailed(factor);
        // After all three attempts the server still holds no order for USER.
        assertEquals("[]", get("/view_kade_v2/sefaresh/get_sefareshrez.php?number_user_sef_get=" + USER));
    }

    @Test
    public void marketBroadcastsSetBillingUpWhenNoServiceBinds() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        PackageInfo market = new PackageInfo();
        market.packageName = "ir.mservices.market";
        market.setLongVersionCode(901);
        // Only the market package is installed and no service is bindable, so billing has to go
        // through broadcasts.
        shadowOf(app.getPackageManager()).installPackage(market);
        // Robolectric would hand the app's own requests to its receiver; the test plays the market's replies.
        shadowOf(app).clearRegisteredReceivers();
        Factor factor = open();
        buy(factor);
        // Each step checks the newest broadcast the app sent, then plays the market's answer into
        // IABReceiver.
        assertEquals("ir.mservices.market.ping", lastBroadcast(app).getAction());
        reply(new Intent("ir.mservices.market.ping"));
        assertEquals("ir.mservices.market.billingSupport", lastBroadcast(app).getAction());
        reply(new Intent("ir.mservices.market.billingSupport").putExtra("RESPONSE_CODE", 0));
        // The purchase broadcast carries the invoice's SKU, which comes from the intent_token
        // extra that open sets.
        assertEquals("like_1000", lastBroadcast(app).getStringExtra("sku"));
        assertTrue(Factor.purchaseTracker.dialog.isShowing());
        reply(new Intent("ir.mservices.market.purchase").putExtra("RESPONSE_CODE", 1));
        assertFailed(factor);
    }

    @Test
    public void aVerifiedPurchaseIsRegisteredRecordedAndConsumed() throws Exception {
        final UnpaidMarket market = bindMarket();
        final Factor factor = open();
        market.buyResponse = 1;
        buy(factor); // sets the billing up; the market cancels this buy
        ShadowToast.reset();
        // Only the test hands over a purchase as paid; the app itself never verifies one.
        factor.submitPurchase(new Purchase("inapp", purchaseJson(), "sig"));
        // The consume of tok-1, the purchaseToken in purchaseJson, is what the test waits for
        // before checking the rest.
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return !market.consumed.isEmpty();
            }
        });
        assertEquals("[tok-1]", market.consumed.toString());
        assertTrue(ShadowDialog.getLatestDialog() instanceof SubmitDialog);
        String orders = get("/view_kade_v2/sefaresh/get_sefareshrez.php?number_user_sef_get=" + USER);
        // The order list now holds app_page, the link that buy typed.
        assertTrue(orders, orders.contains("app_page"));
        // Once the order is registered, the product list for USER is empty.
        assertEquals("[]", get("/view_kade_v2/tedad_servise/get_products.php?number_user_sef_get=" + USER));
        assertFalse(Factor.purchaseTracker.dialog.isShowing());
    }

    @Test
    public void anOwnedPurchaseOfAnUnrecordedOrderIsTakenUpOnlyWhenVerified() throws Exception {
        get("/view_kade_v2/sefaresh/reg_sefaresh_myketrez.php?number_user_sef=" + USER + "&token_te=like_1000&cod_shenasai_sef=ord-1");
        // The request above registers order ord-1 for like_1000 on the server, and the market now
        // also reports that it owns this purchase.
        UnpaidMarket market = bindMarket();
        market.owned = purchaseJson();
        Factor factor = open("11");
        // Opening type 11 queries the owned purchases and then the SKU details; a null pendingSkus
        // marks the refresh as done.
        waitFor(() -> market.asked.size() == 2 && factor.pendingSkus == null);
        assertEquals("[purchases, details [like_1000]]", market.asked.toString());
        assertEquals("[]", market.consumed.toString()); // the signature does not verify: nothing recorded
        // The server still lists like_1000 for USER because nothing was taken up.
        assertEquals("[{\"token_te\":\"like_1000\"}]", get("/view_kade_v2/tedad_servise/get_products.php?number_user_sef_get=" + USER));

        // Only the test hands over an inventory as verified, for the SKUs it was asked for.
        AdTask inventory = new AdTask();
        ((Map<String, Purchase>) inventory.extra).put("like_1000", new Purchase("inapp", purchaseJson(), "sig"));
        // Set before the call to the SKUs the inventory answers for.
        factor.pendingSkus = List.of("like_1000");
        factor.onInventoryFinished(new IabResult(0, "ok"), inventory);
        factor.pendingSkus = null; // as the refresh task leaves it
        waitFor(() -> !market.consumed.isEmpty());
        assertEquals("[tok-1]", market.consumed.toString());
        assertTrue(ShadowDialog.getLatestDialog() instanceof SubmitDialog);
        // Taking the purchase up removes like_1000 from the server's product list.
        assertEquals("[]", get("/view_kade_v2/tedad_servise/get_products.php?number_user_sef_get=" + USER));
    }

    @Test
    public void aTypeWithNoExplanationsLeavesNoLoadingDialog() throws Exception {
        // Opened without the waiting open() does, since no explanation text arrives for this type.
        open("999");
        waitFor(() -> !Factor.loadingDialog.isShowing());
    }

    private Factor open(String type) {
        // The extras carry price, name, count, type, icon style, an image address on the local
        // server, the SKU and the time text; between tests only the type varies.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Factor.class)
                .putExtra("intent_tow_gh", "25000").putExtra("intent_tow_nam", "لایک ۱۰۰۰ تایی")
                .putExtra("intent_tow_ted", "1000").putExtra("intent_tow_typ", type).putExtra("bg_icon", "talaei")
                .putExtra("intent_tow_img", backend.server.url() + "/img/E91E63.png")
                .putExtra("intent_token", "like_1000").putExtra("tedad_towzih_time", "۲ ساعت");
        // setup() runs create, start and resume, and the controller is kept for tearDown.
        controller = Robolectric.buildActivity(Factor.class, intent).setup();
        return controller.get();
    }

    /**
     * Opens type 11 and waits until its explanation text is non-empty, so each test starts after
     * that text has arrived.
     */
    private Factor open() throws Exception {
        final Factor factor = open("11");
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return text(factor, R.id.txt_towzih).length() > 0;
            }
        });
        return factor;
    }

    /**
     * Types app_page so that the empty-link check passes, clicks buy and runs the main looper's
     * queued work.
     */
    private static void buy(Factor factor) {
        ((EditText) factor.findViewById(R.id.edt_linkorname)).setText("app_page");
        factor.findViewById(R.id.btn_kharid_factor).performClick();
        idle();
    }

    /**
     * Checks the failure toast, the hidden purchase dialog and setupState 2, then resets the
     * toasts so that the next attempt's check cannot see this one.
     */
    private static void assertFailed(Factor factor) {
        assertEquals("خرید انجام نشد", ShadowToast.getTextOfLatestToast());
        assertFalse(Factor.purchaseTracker.dialog.isShowing());
        assertEquals(2, factor.setupState);
        ShadowToast.reset();
    }

    /**
     * Registers the stub under the market's component and its bind action, so that a bindService
     * call from the app gets this stub as its binder.
     */
    private static UnpaidMarket bindMarket() {
        Application app = RuntimeEnvironment.getApplication();
        ComponentName market = new ComponentName("ir.mservices.market", "ir.mservices.market.InAppBillingService");
        shadowOf(app.getPackageManager()).addServiceIfNotPresent(market);
        shadowOf(app.getPackageManager()).addIntentFilterForService(market,
                new IntentFilter("ir.mservices.market.InAppBillingService.BIND"));
        UnpaidMarket stub = new UnpaidMarket();
        shadowOf(app).setComponentNameAndServiceForBindService(market, stub);
        return stub;
    }

    /**
     * Delivers the intent straight to a new IABReceiver, as if the market had broadcast it, then
     * idles so that the app can react.
     */
    private static void reply(Intent intent) {
        new IABReceiver().onReceive(RuntimeEnvironment.getApplication(), intent);
        idle();
    }

    /**
     * Returns the newest broadcast the application sent, and throws if it sent none.
     */
    private static Intent lastBroadcast(Application app) {
        List<Intent> sent = shadowOf(app).getBroadcastIntents();
        return sent.get(sent.size() - 1);
    }

    /**
     * orderId ord-1 and purchaseToken tok-1 are the values that the order and consume assertions
     * look for.
     */
    private static String purchaseJson() {
        return "{\"orderId\":\"ord-1\",\"productId\":\"like_1000\",\"purchaseTime\":1700000000000,\"purchaseToken\":\"tok-1\"}";
    }

    /**
     * Appends &auth=1, so path must already carry a query string; the whole reply is read as
     * UTF-8.
     */
    private String get(String path) throws Exception {
        try (InputStream in = new URL(backend.server.url() + path + "&auth=1").openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Checks the condition up to 200 times, idling and then sleeping 25 ms after each failed
     * check, which is about 5 s of sleep. A final idle and check then fail with "timed out".
     */
    private static void waitFor(Callable<Boolean> condition) throws Exception {
        for (int i = 0; i < 200 && !condition.call(); i++) {
            idle();
            Thread.sleep(25);
        }
        idle();
        assertTrue("timed out", condition.call());
    }
}
