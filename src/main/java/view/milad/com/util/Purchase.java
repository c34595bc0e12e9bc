/*
 * Reads a market purchase's JSON into public fields. A missing key gives an empty string or a zero
 * time instead of throwing, and only text that is not a JSON object raises JSONException.
 */
package view.milad.com.util;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A purchase as the market reports it, read from its JSON data.
 */
public class Purchase {
    public String itemType;
    public String orderId;
    public String sku;
    public long purchaseTime;
    public String token;

    public Purchase(String itemType, String jsonPurchaseInfo, String signature) throws JSONException {
        this.itemType = itemType;
        JSONObject o = new JSONObject(jsonPurchaseInfo);
        orderId = o.optString("orderId");
        sku = o.optString("productId");
        purchaseTime = o.optLong("purchaseTime");
        token = o.optString("purchaseToken");
    }
}
