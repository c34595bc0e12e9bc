/*
 * Sends a native-ad JSON payload to a zzaqw web view as a named gmsg and returns an
 * already-completed future holding an empty JSONObject. The kind given at construction picks the
 * message: 0 sends handleClickGmsg and any other value sends handleDownloadedImpressionPing.
 */
package ads.internal.util;

import com.google.android.gms.internal.ads.zzacq;
import com.google.android.gms.internal.ads.zzanj;
import com.google.android.gms.internal.ads.zzanz;
import com.google.android.gms.internal.ads.zzaqw;
import com.google.android.gms.internal.ads.zzve;

import org.json.JSONException;
import org.json.JSONObject;

public final class NativeAdClickHandler implements zzanj {

    public final zzacq adRequest;
    public final JSONObject payload;
    public final int type;

    /**
     * Both branches store the same fields; kind only matters later, in i.
     */
    public NativeAdClickHandler(zzacq adRequest, JSONObject jsonObject, int kind) {
        type = kind;
        switch (kind) {
            case 0: {
                this.adRequest = adRequest;
                this.payload = jsonObject;
                break;
            }
            default: {
                this.adRequest = adRequest;
                this.payload = jsonObject;
                break;
            }
        }
    }

    @Override
    public final zzanz i(Object input) throws JSONException {
        JSONObject json;
        switch (type) {
            case 0: {
                json = payload;
                zzve adWebView = (zzaqw) input;
                json.put("ads_id", adRequest.f);
                adWebView.c("google.afma.nativeAds.handleClickGmsg", json);
                JSONObject response = new JSONObject();
                return new CompletedFuture<>(response);
            }
            default: {
                json = payload;
                zzve adWebView = (zzaqw) input;
                json.put("ads_id", adRequest.f);
                adWebView.c("google.afma.nativeAds.handleDownloadedImpressionPing", json);
                JSONObject response = new JSONObject();
                return new CompletedFuture<>(response);
            }
        }
    }
}
