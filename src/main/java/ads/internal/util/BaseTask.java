/*
 * Abstract zzajx subclass whose f hook is final and does nothing; the constructor takes a host but
 * keeps nothing.
 */
package ads.internal.util;

import com.google.android.gms.internal.ads.zzajx;

public abstract class BaseTask extends zzajx {
    public BaseTask(AdTaskHost host) {
    }

    @Override
    public final void f() {
    }
}
