// Stand-in for a Google Mobile Ads SDK internal class (obfuscated name kept): called members only.
package com.google.android.gms.internal.ads;

import android.content.Context;

public class zzvf {
    public Object a = new Object();
    public int h;
    public zzvw.Engines e;
    public zzvw g;

    public Context b;

    public zzang d;

    public String c;

    /** Loads a new JavaScript engine; no engine source is served here, so nothing is loaded. */
    public void a(zzci signals) {
    }
}
