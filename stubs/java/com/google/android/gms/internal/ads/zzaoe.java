// Stand-in for a Google Mobile Ads SDK internal class (obfuscated name kept): called members only.
package com.google.android.gms.internal.ads;

import java.util.concurrent.Executor;

public class zzaoe {
    /** Runs each task at once on the calling thread. */
    public static final Executor b = Runnable::run;
}
