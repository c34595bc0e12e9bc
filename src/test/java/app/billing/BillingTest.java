/*
 * Signs purchase data with freshly generated RSA keys to drive SignatureVerifier. It pushes a
 * market broadcast through Robolectric's main looper to reach IABReceiver's static listener list,
 * and round-trips Purchase and PayModel JSON. The shared DATA string carries all four purchase
 * fields.
 */
package app.billing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.util.Base64;

import app.billing2.OnIabResultListener;

import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.Signature;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import security.SignatureVerifier;
import view.milad.com.payment.PayModel;
import view.milad.com.util.IABReceiver;
import view.milad.com.util.Purchase;

/** The purchase check, the market broadcast relay and the purchase / payload JSON (billing J5, J7, J8). */
@RunWith(RobolectricTestRunner.class)
public class BillingTest {
    /**
     * Purchase reads orderId, productId, purchaseTime and purchaseToken from this text, and every
     * test signs or parses it, so changing it changes the expected values below.
     */
    private static final String DATA = "{\"orderId\":\"ord-7\",\"productId\":\"like_1000\",\"purchaseTime\":1700000000000,\"purchaseToken\":\"tok-7\"}";

    @Test
    public void signatureVerifierRefusesAnEmptyKeyAndAForgedSignature() throws Exception {
        KeyPair app = keys(), forger = keys();
        String key = Base64.encodeToString(app.getPublic().getEncoded(), Base64.NO_WRAP);
        // Each refusal covers a different mismatch: no key, a signature from another key pair, and
        // data altered after signing; only untouched data signed by the matching key may verify.
        assertFalse(SignatureVerifier.verifyPurchase("", DATA, sign(app, DATA)));
        assertFalse(SignatureVerifier.verifyPurchase(key, DATA, sign(forger, DATA)));
        assertFalse(SignatureVerifier.verifyPurchase(key, DATA.replace("tok-7", "tok-8"), sign(app, DATA)));
        assertTrue(SignatureVerifier.verifyPurchase(key, DATA, sign(app, DATA)));
    }

    @Test
    public void iabReceiverRelaysAMarketBroadcastToItsListeners() {
        final List<Intent> got = new ArrayList<>();
        OnIabResultListener listener = new OnIabResultListener() {
            public void onResult(Intent intent) {
                got.add(intent);
            }
        };
        // The listener list is static and shared across tests, so the finally block removes the
        // listener even when sending fails.
        IABReceiver.listeners.add(listener);
        try {
            RuntimeEnvironment.getApplication().sendBroadcast(
                    new Intent("ir.mservices.market.billingSupport").putExtra("RESPONSE_CODE", 3));
            // Broadcast delivery is queued on the main looper, so idling it runs the receiver
            // before got is checked.
            shadowOf(Looper.getMainLooper()).idle();
        } finally {
            IABReceiver.listeners.remove(listener);
        }
        assertEquals(1, got.size());
        // The relayed intent takes the incoming action with ".iab" appended and keeps the
        // RESPONSE_CODE extra of 3.
        assertEquals("ir.mservices.market.billingSupport.iab", got.get(0).getAction());
        assertEquals(3, got.get(0).getIntExtra("RESPONSE_CODE", -1));
    }

    @Test
    public void purchaseReadsItsJsonAndPayModelWritesItself() throws Exception {
        Purchase purchase = new Purchase("inapp", DATA, "sig");
        assertEquals("like_1000", purchase.sku);
        assertEquals("tok-7", purchase.token);
        assertEquals("ord-7", purchase.orderId);
        assertEquals(1700000000000L, purchase.purchaseTime);

        JSONObject payload = new JSONObject(new PayModel("like_1000", PayModel.PAY_CONSUME_TYPE, "k").toString());
        assertEquals("like_1000", payload.getString("planID"));
        assertEquals(0, payload.getInt("payType"));
        assertEquals("k", payload.getString("paySecure"));
        assertTrue(payload.getBoolean("showConsumeSuccess"));
        // The consume-type payload must hold exactly five keys, and parsing its own text must give
        // back the same plan id.
        assertEquals(5, payload.length());
        assertEquals("like_1000", PayModel.parse(payload.toString()).getPlanID());
    }

    private static KeyPair keys() throws Exception {
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        generator.initialize(1024);
        return generator.generateKeyPair();
    }

    private static String sign(KeyPair pair, String data) throws Exception {
        Signature signature = Signature.getInstance("SHA1withRSA");
        signature.initSign(pair.getPrivate());
        signature.update(data.getBytes());
        // Base64 without line breaks yields a single-line string, the same encoding used above for
        // the public key.
        return Base64.encodeToString(signature.sign(), Base64.NO_WRAP);
    }
}
