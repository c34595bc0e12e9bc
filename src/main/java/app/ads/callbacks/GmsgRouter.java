/*
 * A gmsg handler that reacts to a message according to the constructor that built it. Kind 0
 * releases a latch and makes the sending web view visible. Kind 1 passes the web view to zzi.o6,
 * and kind 2 calls s6 on the zzace owner's f. Kind 4 applies a reported content height, and kind 5
 * passes the map to a.i once a.h accepts it.
 */
package app.ads.callbacks;

import android.text.TextUtils;
import android.view.View;

import com.google.android.gms.ads.internal.gmsg.zzv;
import com.google.android.gms.ads.internal.zzi;
import com.google.android.gms.internal.ads.o_2;
import com.google.android.gms.internal.ads.zzace;
import com.google.android.gms.internal.ads.zzane;
import com.google.android.gms.internal.ads.zzaqw;
import com.google.android.gms.internal.ads.zzff;

import java.util.Map;
import java.util.concurrent.CountDownLatch;

public final class GmsgRouter implements zzv {

    // Selects which handler this instance acts as; set by the constructor used.
    public final int kind;

    public GmsgRouter(CountDownLatch countDownLatch) {
        kind = 0;
        target = countDownLatch;
    }

    public final Object target;

    @Override
    public final void zza(Object source, Map map) {
        switch (kind) {
            case 0:
                zzaqw view = (zzaqw) source;
                ((CountDownLatch) target).countDown();
                view.getView().setVisibility(View.VISIBLE);
                return;
            case 1:
                ((zzi) target).o6((zzaqw) source);
                return;
            case 2:
                ((zzace) target).f.s6();
                return;
            // The height arrives as a string; a missing map, an empty value, or a value that does
            // not parse leaves F unchanged.
            case 4:
        	    if (map != null) {
        		String height = (String) map.get("height");
        		if (!TextUtils.isEmpty(height)) {
        		    try {
        			int parsedHeight = Integer.parseInt(height);
        			// Holding the view's lock makes the read, compare and write of F one step.
        			// requestLayout runs only when the value really changes, so a repeat of the
        			// same height does not trigger a new layout.
        			synchronized (((o_2) target)) {
        			    if (((o_2) target).F != parsedHeight) {
            				((o_2) target).F = parsedHeight;
            				((o_2) target).requestLayout();
        			    }
        			}
        		    } catch (Exception e) {
        			    zzane.e("Exception occurred while getting webview content height", e);
        		    }
        		}
        	    }
        	    return;
            // No constructor sets kind 3, so this branch serves only kind 5, the zzff handler.
            default:
        	if (((zzff) target).a.h(map)) {
        	    ((zzff) target).a.i(map);
        	}
                return;
        }
    }


	public GmsgRouter(zzi manager) {
		kind = 1;
        target = manager;
	}

	public GmsgRouter(zzace owner) {
		kind = 2;
		target = owner;
	}
	
	public GmsgRouter(o_2 webView) {
		kind = 4;
		target = webView;
	}
	
	public GmsgRouter(zzff handler) {
		kind = 5;
		target = handler;
	}
}
