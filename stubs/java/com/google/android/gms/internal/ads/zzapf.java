// Stand-in for a Google Mobile Ads SDK internal class (obfuscated name kept): called members only.
package com.google.android.gms.internal.ads;

public class zzapf {
    public void c() { }
    public void f() { }
    public void h() { }

    /** The player's surface is ready; nothing plays here. */
    public void e() {
    }

    /** The player reports an event; nothing plays here. */
    public void g(String what, String extra) {
    }
}
