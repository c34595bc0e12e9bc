// Stand-in for Mobile Ads' gmsg HTTP client. No ad page runs here to send through it: send() gives no reply.
package com.google.android.gms.ads.internal.gmsg;

import org.json.JSONObject;

public class HttpClient {

    public JSONObject send(JSONObject request) {
        return null;
    }
}
