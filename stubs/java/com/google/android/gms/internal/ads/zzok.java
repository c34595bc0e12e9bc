// Stand-in for a Google Mobile Ads SDK internal class (obfuscated name kept): called members only.
package com.google.android.gms.internal.ads;

public class zzok {
    public long i;
    public String h;
    public zzok.ClickSink f;
    public static class ClickSink {
        public void I2(String p0) throws android.os.RemoteException { }
    }
}
