// Stand-in for Mobile Ads' custom-template native ad (obfuscated zzqs): s() = its template id; no ad is served here, so there is none.
package com.google.android.gms.internal.ads;

public class zzqs {

    public String s() {
        return null;
    }
}
