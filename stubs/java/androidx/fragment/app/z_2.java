// Stand-in for an obfuscated class in the androidx package (decompiler name kept): called members only.
package androidx.fragment.app;

import com.google.android.gms.internal.ads.zzace;
import com.google.android.gms.internal.ads.zzaoj;
import com.google.android.gms.internal.ads.zzaqw;
import com.google.android.gms.internal.ads.zzase;
import com.google.android.gms.internal.ads.zzuu;
import com.google.android.gms.internal.ads.zzvf;
import com.google.android.gms.internal.ads.zzvw;

public class z_2 implements zzase {
    private final zzaoj<Object> result;

    private final Object view;

    public z_2(zzace loader, zzaoj<?> result, zzaqw webView) {
        this.result = (zzaoj<Object>) result;
        this.view = webView;
    }

    public z_2(zzvf factory, zzvw callback, zzuu engine) {
        this.result = null;
        this.view = engine;
    }

    @Override
    public void g(boolean loaded) {
        if (result != null) {
            result.c(loaded ? view : null);
        }
    }
}
