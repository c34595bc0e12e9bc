// Stand-in for Mobile Ads' future helpers (obfuscated zzano): g hands the input future's outcome to the output future.
package com.google.android.gms.internal.ads;

import app.dispatch.ActionRunnable;

import java.util.concurrent.Executor;

public final class zzano {

    private static final Executor DIRECT = new Executor() {
        @Override
        public void execute(Runnable command) {
            command.run();
        }
    };

    public static void g(zzanz in, zzaoj out) {
        Runnable copy = new ActionRunnable(out, in);
        if (in instanceof zzaoj) {
            ((zzaoj) in).j.a(copy, DIRECT);
        } else {
            copy.run();
        }
    }
}
