// Stand-in for Mobile Ads' native ad view tracker listener variant (obfuscated zzoy).
package com.google.android.gms.internal.ads;

public interface zzoy extends zzpd {
}
