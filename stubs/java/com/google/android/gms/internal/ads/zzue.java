// Stand-in for Mobile Ads' gmsg source (obfuscated zzue): r sends an event with JSON to the page.
package com.google.android.gms.internal.ads;

import org.json.JSONObject;

public interface zzue {

    void r(String event, JSONObject data);
}
