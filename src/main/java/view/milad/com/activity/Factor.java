/*
 * Shows a package's invoice from intent extras. It then fetches the explanation for the package's
 * type behind a loading dialog that cannot be cancelled, with an error dialog whose button
 * retries. The buy button requires the link-or-name field and starts a consumable market purchase
 * for the package token. submitPurchase registers the order; recordPurchase stores the purchase on
 * it, then consumes it and shows SubmitDialog. At start, tokens of unrecorded orders are checked
 * against the market inventory, and any package still owned goes through recordPurchase too.
 */
package view.milad.com.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import app.ads.callbacks.AdTask;
import app.billing.ConsumeListener;
import app.billing.PurchaseListener;
import app.billing.InventoryListener;
import app.billing.PaymentActivity;
import app.billing2.IabResult;
import app.order.OrderSubmitter;
import app.order.OrderUpdater;
import app.order.ServiceListLoader;
import app.order.TokenFetcher;
import app.order.TowzihLoader;
import app.ui.AppPreferences;
import app.ui.LoadingDialog;
import app.ui.SubmitDialog;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.squareup.picasso.Picasso;

import java.util.List;
import java.util.Map;

import model.ServiceItem;
import util.WindowStyler;
import view.milad.com.R;
import view.milad.com.payment.PayModel;
import view.milad.com.util.Purchase;

/**
 * Invoice of the package picked on Tedad_servise: shows it with its type's explanation, takes the
 * link or name and a comment, pays for it through the market and registers the order.
 */
public class Factor extends PaymentActivity implements PurchaseListener, ConsumeListener, InventoryListener {
    /**
     * Tracks pending work by name. submitPurchase swaps the name PayPurchase for
     * dialog_loading_factor, and recordPurchase removes that name on both success and error.
     */
    public static LoadingDialog purchaseTracker;
    /**
     * Static and reassigned in each onCreate, so a newer Factor replaces the dialogs of an older
     * one.
     */
    public static Dialog loadingDialog, errorDialog;
    public AppPreferences userInfo;
    /**
     * Copied from the intent. The token is sent both as the market product id and with the
     * registered order, and type selects the explanation query; price, count and image are also
     * sent with the order.
     */
    public String price, name, count, type, image, token;
    public EditText linkOrNameEdit, commentEdit;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.factor);
        userInfo = new AppPreferences(this);

        // Every extra is a String; a missing one reads as the text "null", as on the other screens.
        Intent intent = getIntent();
        price = "" + intent.getStringExtra("intent_tow_gh");
        name = "" + intent.getStringExtra("intent_tow_nam");
        count = "" + intent.getStringExtra("intent_tow_ted");
        type = "" + intent.getStringExtra("intent_tow_typ");
        image = "" + intent.getStringExtra("intent_tow_img");
        token = "" + intent.getStringExtra("intent_token");
        ((TextView) findViewById(R.id.txt_name_factor)).setText(name);
        ((TextView) findViewById(R.id.txt_tedad_factor)).setText(count);
        ((TextView) findViewById(R.id.txt_ghymat_factor)).setText(price);
        ((TextView) findViewById(R.id.txt_towzih_time)).setText("" + intent.getStringExtra("tedad_towzih_time"));
        ((TextView) findViewById(R.id.txt_towzih_all)).setText("" + intent.getStringExtra("tedad_towzih_all"));
        // Uses the Picasso library directly, not image.loader's wrapper.
        Picasso.with(this).load(image).into((ImageView) findViewById(R.id.img_factor));

        // bg_icon names the coloured buy button of the package's row (firoze is drawn by _firozei).
        String bg = "" + intent.getStringExtra("bg_icon");
        // For example, bg firoze looks up shaype_btn_kharid_firozei, and a missing extra looks up
        // shaype_btn_kharid_null. getIdentifier gives 0 for a name with no drawable, which falls
        // back to the plain button below.
        int bgId = getResources().getIdentifier("shaype_btn_kharid_" + (bg.equals("firoze") ? "firozei" : bg), "drawable", getPackageName());
        LinearLayout buyButton = (LinearLayout) findViewById(R.id.btn_kharid_factor);
        buyButton.setBackgroundResource(bgId != 0 ? bgId : R.drawable.shaype_btn_kharid);

        TextView messageText = (TextView) findViewById(R.id.txt_message_factor);
        messageText.setText("" + intent.getStringExtra("message_tedad"));
        // The message shows only for an extra of exactly 1; a missing extra is null, which the
        // reversed equals handles, and hides it.
        messageText.setVisibility("1".equals(intent.getStringExtra("message_on_tedad")) ? View.VISIBLE : View.GONE);

        // The package's own help and service links; their open values come as text, so 2001 is
        // compared as a string in showLink.
        showLink(R.id.btn_help_factor, R.id.txt_help_factor, "" + intent.getStringExtra("tedad_link_help"),
                "" + intent.getStringExtra("tedad_link_help_text_btn"), "" + intent.getStringExtra("tedad_link_help_open"));
        showLink(R.id.btn_servis_factor, R.id.txt_servis_factor, "" + intent.getStringExtra("tedad_servis_link"),
                "" + intent.getStringExtra("tedad_link_servis_text_btn"), "" + intent.getStringExtra("tedad_link_servis_open"));

        linkOrNameEdit = (EditText) findViewById(R.id.edt_linkorname);
        commentEdit = (EditText) findViewById(R.id.edt_comment);
        buyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Whitespace alone counts as empty, so no purchase starts until the field holds
                // text.
                if (linkOrNameEdit.getText().toString().trim().isEmpty()) {
                    linkOrNameEdit.setError("لطفا این قسمت را پر کنید");
                    return;
                }
                // The package's token is its product id in the market.
                launchPurchase(new PayModel(token, PayModel.PAY_CONSUME_TYPE, publicKey), Factor.this);
            }
        });

        purchaseTracker = new LoadingDialog(this);

        // Shown at once and cannot be dismissed by the user, so the screen waits behind it while
        // the explanation loads.
        loadingDialog = new Dialog(this, R.style.myDialog);
        loadingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        WindowStyler.applyStyle(Color.TRANSPARENT, loadingDialog.getWindow());
        loadingDialog.setContentView(R.layout.diyalog_loading);
        loadingDialog.setCancelable(false);
        loadingDialog.show();

        errorDialog = new Dialog(this, R.style.myDialog);
        errorDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        WindowStyler.applyStyle(Color.TRANSPARENT, errorDialog.getWindow());
        errorDialog.setContentView(R.layout.diyalog_eroor);
        errorDialog.setCancelable(false);
        // Retry: hides the error, shows the loading dialog again and repeats the same explanation
        // request.
        errorDialog.findViewById(R.id.btn_eroor).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                errorDialog.dismiss();
                loadingDialog.show();
                loadTowzih();
            }
        });
        loadTowzih();
        // Packages of the user's orders with no purchase recorded: a paid one still owned is taken up again.
        new TokenFetcher(this).fetchTokens(userInfo.getPhone(), new TokenFetcher.TokensCallback() {
            @Override
            public void onTokens(List<String> tokens) {
                // The answer arrives in onInventoryFinished, which records each owned package.
                queryInventory(tokens, Factor.this);
            }
        });
    }

    public void loadTowzih() {
        // With no type extra the query becomes ?type_tow=null.
        new TowzihLoader(this).loadTowzih("?type_tow=" + type, new ServiceListLoader.ServiceCallback() {
            @Override
            public void onServicesLoaded(List<ServiceItem> services) {
                // With no explanation rows, the loading dialog is closed and the explanation views
                // keep their layout defaults.
                if (services.isEmpty()) {
                    loadingDialog.dismiss();
                    return;
                }
                // Only the first row is used; any further rows are ignored.
                ServiceItem towzih = services.get(0);
                ((TextView) findViewById(R.id.txt_towzih)).setText(towzih.towzih);
                ((TextView) findViewById(R.id.txt_towzih_a)).setText(towzih.towzihA);
                ((TextView) findViewById(R.id.txt_towzih_b)).setText(towzih.towzihB);
                ((TextView) findViewById(R.id.txt_towzih_c)).setText(towzih.towzihC);
                ((TextView) findViewById(R.id.txt_linkorname)).setText(towzih.linkOrName);
                linkOrNameEdit.setHint(towzih.hint);
                ((TextView) findViewById(R.id.txt_comment)).setText(towzih.otherText);
                showLink(R.id.btn_help_towzih, R.id.txt_help_towzih, towzih.towzihHelpLink,
                        towzih.towzihHelpLinkText, "" + towzih.towzihHelpLinkOpen);
                // Replaces the intent's message and shows it; with any other flag the visibility
                // chosen in onCreate stays.
                if (towzih.towzihMessageOnOff == 1) {
                    TextView messageText = (TextView) findViewById(R.id.txt_message_factor);
                    messageText.setText(towzih.towzihMessage);
                    messageText.setVisibility(View.VISIBLE);
                }
                // The text null is skipped as well as empty text, matching how missing values
                // arrive as strings.
                if (towzih.towzihToast != null && !towzih.towzihToast.equals("") && !towzih.towzihToast.equals("null")) {
                    Toast.makeText(Factor.this, towzih.towzihToast, Toast.LENGTH_LONG).show();
                }
            }
        });
    }

    /**
     * A link button shows only with a link; open "2001" hands the link to another app, any other
     * value opens it in WebViewClass, as the service rows do.
     */
    public void showLink(int buttonId, int textId, final String link, String text, final String open) {
        View button = findViewById(buttonId);
        ((TextView) findViewById(textId)).setText(text);
        // The listener is still attached when the button is hidden, but a hidden button cannot be
        // clicked.
        button.setVisibility(link == null || link.equals("") || link.equals("null") ? View.GONE : View.VISIBLE);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Any failure to start the activity, such as no app for the link, is swallowed, so
                // the click does nothing.
                try {
                    if (open.equals("2001")) {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
                    } else {
                        startActivity(new Intent(Factor.this, WebViewClass.class).putExtra("intent_chat", link));
                    }
                } catch (Exception e) {
                }
            }
        });
    }

    @Override
    public void onSetupFailed(IabResult result) {
        Toast.makeText(this, result.message, Toast.LENGTH_LONG).show();
    }

    public void onPurchaseFailed() {
        Toast.makeText(this, "خرید انجام نشد", Toast.LENGTH_SHORT).show();
    }

    /**
     * A paid purchase: the order is registered under the purchase's order id (the loading dialog
     * now waits for that instead of the payment), the purchase is recorded with it, then the
     * purchase is consumed and the registered order shown.
     */
    public void submitPurchase(final Purchase purchase) {
        // The new name is added before the old one is removed, so at every moment the tracker
        // holds at least one of them.
        purchaseTracker.addRequest("dialog_loading_factor");
        purchaseTracker.removeRequest("PayPurchase");
        final String phone = userInfo.getPhone();
        new OrderSubmitter(this).submitOrder(phone, userInfo.getName(), price,
                linkOrNameEdit.getText().toString(), commentEdit.getText().toString(), count, type, token,
                image, purchase.orderId, new Response.Listener() {
                    @Override
                    public void onResponse(Object response) {
                        // The purchase is recorded only after the order exists on the server.
                        recordPurchase(purchase);
                    }
                });
    }

    /** Records a paid purchase on its registered order, then consumes it and shows the order as registered. */
    public void recordPurchase(final Purchase purchase) {
        // The purchase time is sent as text.
        new OrderUpdater(this).updateOrder(userInfo.getPhone(), purchase.orderId, purchase.token, purchase.sku,
                "" + purchase.purchaseTime, new Response.Listener() {
                    @Override
                    public void onResponse(Object response) {
                        purchaseTracker.removeRequest("dialog_loading_factor");
                        // Consumption happens only after the record succeeds. An unrecorded
                        // purchase therefore stays owned, and a later inventory check in onCreate
                        // can find and record it.
                        consume(purchase, Factor.this);
                        new SubmitDialog(Factor.this).show();
                    }
                }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // The purchase is not consumed here, so it stays in the inventory for a
                        // later attempt.
                        Toast.makeText(Factor.this, "مجددا تلاش کنید! اینترنت خود را برسی کنید", Toast.LENGTH_SHORT).show();
                        purchaseTracker.removeRequest("dialog_loading_factor");
                    }
                });
    }

    @Override
    public void onInventoryRequested() {
    }

    @Override
    public void onInventoryCleared() {
    }

    /** The inventory holds only purchases whose signature verifies; each of the queried SKUs is recorded. */
    @Override
    public void onInventoryFinished(IabResult result, AdTask inventory) {
        // A failed query is dropped silently; the next onCreate queries again.
        if (result.isFailure()) return;
        // The extra maps each SKU to its owned purchase.
        Map<String, Purchase> owned = (Map<String, Purchase>) inventory.extra;
        // Each owned SKU runs the full record, consume and SubmitDialog path. For example, two
        // owned packages show the dialog twice.
        for (String sku : pendingSkus) {
            if (owned.containsKey(sku)) {
                recordPurchase(owned.get(sku));
            }
        }
    }

    @Override
    public void onConsumeStarted() {
    }

    /**
     * Nothing follows consumption, because the order was already recorded before consume was
     * called.
     */
    @Override
    public void onConsumeFinished(IabResult result, Purchase info) {
    }
}
