/*
 * A gmsg handler that holds three kind-specific objects, used in one of three roles. Kind 0
 * handles a click on the ad web view: a mapper gets first try, and the view's own click listener
 * is used when the mapper reports H(). Kind 1 waits for a preprocessing reply that matches its own
 * ads_id and settles a future with it. Kind 2 installs a loaded JS engine on its holder under the
 * holder's lock, unless the engine's state b is -1 or 1. The field names do not match every role,
 * so each branch casts the fields according to kind.
 */
package app.ads.callbacks;

import android.os.RemoteException;
import android.text.TextUtils;
import android.view.View;

import com.google.android.gms.ads.internal.gmsg.zzv;
import com.google.android.gms.ads.internal.zzac;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.internal.ads.zzacq;
import com.google.android.gms.internal.ads.zzakb;
import com.google.android.gms.internal.ads.zzane;
import com.google.android.gms.internal.ads.zzaoj;
import com.google.android.gms.internal.ads.zzaqw;
import com.google.android.gms.internal.ads.zzuu;
import com.google.android.gms.internal.ads.zzvf;
import com.google.android.gms.internal.ads.zzvw;
import com.google.android.gms.internal.ads.zzxz;
import com.google.android.gms.internal.ads.zzyc;

import java.util.Map;

import org.json.JSONObject;

public final class MultiActionHandler implements zzv {
    public final int kind;
    public final Object primary;
    public final Object webView;
    public final Object callback;

    /**
     * In this role the webView field holds the zzxz mapper and primary holds the zzyc fallback;
     * the zzxz one is tried first.
     */
    public MultiActionHandler(zzxz mapper, zzac clickCallback, zzyc fallbackMapper) {
        this.kind = 0;
        this.webView = mapper;
        this.callback = clickCallback;
        this.primary = fallbackMapper;
    }

    public MultiActionHandler(zzacq loader, zzaqw adWebView, zzaoj future) {
        this.kind = 1;
        this.primary = loader;
        this.webView = adWebView;
        this.callback = future;
    }

    @Override
    public final void zza(Object source, Map map) {
        JSONObject json;
        switch (this.kind) {
            case 0:
                zzaqw adWebView = (zzaqw) source;
                View view = adWebView.getView();
                // Without a view there is nothing to wrap or click, so the message is ignored.
                if (view == null) {
                    return;
                }
                try {
                    Object mapper = this.webView;
                    if (mapper != null) {
                        // When H() is false, the mapper is given the wrapped view and
                        // callback.a.f() is then called. When H() is true, the web view's own
                        // click listener receives the click instead, and nothing happens if it has
                        // none.
                        if (!((zzxz) mapper).H()) {
                            ((zzxz) this.webView).y(new ObjectWrapper<>(view));
                            ((zzac) this.callback).a.f();
                            return;
                        }
                        View.OnClickListener onClickListener = adWebView.getOnClickListener();
                        if (onClickListener == null) {
                            return;
                        }
                        onClickListener.onClick(adWebView.getView());
                    } else if (this.primary == null) {
                        // No mapper to hand the click to.
                    } else {
                        if (!((zzyc) this.primary).H()) {
                            ((zzyc) this.primary).y(new ObjectWrapper<>(view));
                            ((zzac) this.callback).a.f();
                            return;
                        }
                        View.OnClickListener onClickListener2 = adWebView.getOnClickListener();
                        if (onClickListener2 == null) {
                            return;
                        }
                        onClickListener2.onClick(adWebView.getView());
                    }
                } catch (RemoteException e) {
                    zzane.e("Unable to call handleClick on mapper", e);
                }
                return;
            case 1:
                try {
                    String success = (String) map.get("success");
                    String failure = (String) map.get("failure");
                    boolean succeeded = true;
                    // A non-empty failure payload wins over success; succeeded says which one was
                    // parsed. Malformed JSON throws into the catch below.
                    if (!TextUtils.isEmpty(failure)) {
                        json = new JSONObject(failure);
                        succeeded = false;
                    } else {
                        json = new JSONObject(success);
                    }
                    // A reply whose ads_id differs from this loader's f belongs to another request
                    // and is skipped. The future stays pending and this handler stays attached.
                    if (!((zzacq) this.primary).f.equals(json.optString("ads_id", ""))) {
                        return;
                    }
                    ((zzaqw) this.webView).q("/nativeAdPreProcess", this);
                    // The future gets an object such as {"success": false, "json": {...}}, where
                    // the flag records which of the two payloads was parsed.
                    JSONObject result = new JSONObject();
                    result.put("success", succeeded);
                    result.put("json", json);
                    ((zzaoj) this.callback).c(result);
                    return;
                } catch (Throwable t) {
                    zzane.d("Error while preprocessing json.", t);
                    ((zzaoj) this.callback).d(t);
                    return;
                }
            default:
                // The holder's a object is the lock, so the state check and the four updates below
                // are seen together by other code that takes the same lock.
                synchronized (((zzvf) this.primary).a) {
                    // Engine states -1 and 1 end the load here without touching the holder.
                    if (((zzvw) this.webView).b == -1 || ((zzvw) this.webView).b == 1) {
                        return;
                    }
                    ((zzvf) this.primary).h = 0;
                    ((zzvf) this.primary).e.b((zzuu) this.callback);
                    ((zzvw) this.webView).c((zzuu) this.callback);
                    ((zzvf) this.primary).g = (zzvw) this.webView;
                    zzakb.k("Successfully loaded JS Engine.");
                    return;
                }
        }
    }

    public MultiActionHandler(zzvf engineHolder, zzvw engine, zzuu engineCallback) {
        this.kind = 2;
        this.primary = engineHolder;
        this.webView = engine;
        this.callback = engineCallback;
    }
}
