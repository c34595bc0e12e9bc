// Stand-in for a Google Mobile Ads SDK class (name kept): called members only.
package com.google.android.gms.ads.internal;

import android.content.Context;

import com.google.android.gms.internal.ads.zzajh;
import com.google.android.gms.internal.ads.zzqa;
import com.google.android.gms.internal.ads.zzqb;
import com.google.android.gms.internal.ads.zzqd;

import java.util.Map;

/** The state of one ad manager: its context, current ad, listeners and custom templates. */
public class zzbw {
    public Context g;
    public Map z;
    public boolean N;
    public zzajh n;
    public Object i;
    public zzqd x;
    public zzqb w;
    public zzqa v;
}
