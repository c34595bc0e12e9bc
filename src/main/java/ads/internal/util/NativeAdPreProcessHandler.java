/*
 * Passes a native-ad JSON payload, tagged with the request's ads_id, to a zzaqw web view. Kind 0
 * asks the page to preprocess the JSON and returns a pending zzaoj future that is handed to a
 * MultiActionHandler registered on /nativeAdPreProcess. Any other kind sends handleImpressionPing
 * and returns a completed future holding an empty JSONObject.
 */
package ads.internal.util;

import app.ads.callbacks.MultiActionHandler;

import com.google.android.gms.internal.ads.zzacq;
import com.google.android.gms.internal.ads.zzanj;
import com.google.android.gms.internal.ads.zzanz;
import com.google.android.gms.internal.ads.zzaoj;
import com.google.android.gms.internal.ads.zzaqw;
import com.google.android.gms.internal.ads.zzve;

import org.json.JSONException;
import org.json.JSONObject;

public final class NativeAdPreProcessHandler implements zzanj {

    public final zzacq adRequest;
    public final JSONObject payload;
    public final int type;

    public NativeAdPreProcessHandler(zzacq adRequest, JSONObject jsonObject, int kind) {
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
            }
        }
    }

    @Override
    public final zzanz i(Object input) throws JSONException {
        switch (type){
            case 0: {
                zzacq request = adRequest;
                JSONObject json = payload;
                zzaqw adWebView = (zzaqw) input;
                json.put("ads_id", adRequest.f);
                zzaoj future = new zzaoj<>();
                // The path handler is registered before the gmsg goes out, so the future is
                // already attached to /nativeAdPreProcess when the page is asked to process. The
                // future is returned unresolved.
                adWebView.A("/nativeAdPreProcess", new MultiActionHandler(request, adWebView, future));
                adWebView.c("google.afma.nativeAds.preProcessJsonGmsg", json);
                return future;
            }
            default: {
                JSONObject json = payload;
                zzve adWebView = (zzaqw) input;
                json.put("ads_id", adRequest.f);
                adWebView.c("google.afma.nativeAds.handleImpressionPing", json);
                JSONObject response = new JSONObject();
                return new CompletedFuture<>(response);
            }
        }
    }
}
