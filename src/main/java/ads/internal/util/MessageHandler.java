/*
 * Message handler whose zza behaviour is fixed by the mode chosen at construction. Mode 0 makes an
 * overlay's web view visible, or passes itself with "/showOverlay" to dispatcher.q when that view
 * is gone. Mode 1 sends the message map, plus the holder's id, as a "sendMessageToNativeJs" JSON
 * event. Any other mode, including the 2 set by the zzabv constructor, gives the map's "asset"
 * value to the listener that owner.c.y3 returns.
 */
package ads.internal.util;

import android.os.RemoteException;
import android.view.View;

import com.google.android.gms.ads.internal.gmsg.zzv;
import com.google.android.gms.internal.ads.zzabv;
import com.google.android.gms.internal.ads.zzacm;
import com.google.android.gms.internal.ads.zzane;
import com.google.android.gms.internal.ads.zzaqw;
import com.google.android.gms.internal.ads.zzos;
import com.google.android.gms.internal.ads.zzrc;

import java.util.Map;
import java.util.Set;

import overlay.OverlayHolder;

import org.json.JSONException;
import org.json.JSONObject;

public final class MessageHandler implements zzv<Object> {
    public final Object dispatcher;
    public final Object source;
    public final int mode;

    public MessageHandler(zzabv source, zzos dispatcher) {
        this.mode = 2;
        this.source = source;
        this.dispatcher = dispatcher;
    }

    /**
     * zza casts source and dispatcher according to mode, so this constructor needs mode 0 or 1.
     * Any other value sends zza down the zzabv/zzos branch, where the casts throw
     * ClassCastException.
     */
    public MessageHandler(OverlayHolder source, zzacm dispatcher, int mode) {
        this.mode = mode;
        switch (mode) {
            case 1:
                this.source = source;
                this.dispatcher = dispatcher;
                break;
            default:
                this.source = source;
                this.dispatcher = dispatcher;
                break;
        }
    }

    @Override
    public final void zza(Object target, Map map) {
        switch (mode) {
            case 0:
                OverlayHolder holder = (OverlayHolder) source;
                zzacm dispatcher = (zzacm) this.dispatcher;

                zzaqw overlayHtmlContainer = (zzaqw) holder.webViewRef.get();
                if (overlayHtmlContainer == null) {
                    // Our WebView, to which this code was attached, is no longer around.
                    dispatcher.q("/showOverlay", this);
                } else {
                    overlayHtmlContainer.getView().setVisibility(View.VISIBLE);
                }
                break;
            case 1:
                JSONObject jsonObject = new JSONObject();
                try {
                    // Map entries are copied first, so an "id" key in the map is overwritten by
                    // the holder's id.
                    for (String key : (Set<String>) map.keySet()) {
                        jsonObject.put(key, map.get(key));
                    }
                    jsonObject.put("id", (String) ((OverlayHolder) source).id);
                    ((zzacm) this.dispatcher).r("sendMessageToNativeJs", jsonObject);
                } catch (JSONException e) {
                    // On a JSON failure the event is not sent; the error is only logged.
                    zzane.d("Unable to dispatch sendMessageToNativeJs event", e);
                    break;
                }
                break;
            default:
                String asset = (String) map.get("asset");
                zzabv owner = (zzabv) source;
                zzos ad = (zzos) this.dispatcher;
                try {
                    // The listener is looked up with ad.f. When it is null, the asset is skipped
                    // without any log.
                    zzrc listener = owner.c.y3(ad.f);
                    if (listener != null) {
                        listener.p0(ad, asset);
                    }
                } catch (RemoteException e) {
                    // The capacity is the asset length plus 40, exactly the fixed text and period.
                    // For example, "logo" gives 44, and a null asset counts as "null", which is 4
                    // characters.
                    int capacity = String.valueOf(asset).length() + 40;
                    zzane.e(new StringBuilder(capacity).append("Failed to call onCustomClick for asset ").append(asset)
                            .append(".").toString(), e);
                }
                break;
        }
    }
}
