// Stand-in for a Google Mobile Ads SDK internal class (obfuscated name kept): called members only.
package com.google.android.gms.internal.ads;

public class zzvf {
    public Object a = new Object();
    public int h;
    public zzvw.Engines e;
    public zzvw g;
}
