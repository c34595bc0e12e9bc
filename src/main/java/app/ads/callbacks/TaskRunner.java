/*
 * Runs one of twelve unrelated ad SDK actions on demand. Each constructor stores a target and
 * fixes a kind code, and run() switches on that code and casts target back to the matching type.
 * Kinds 0 to 10 each have a case, and kind 11 falls to default, which destroys a renderer. Nothing
 * is returned; cases 2, 8 and 9 catch and log or ignore their exceptions, so callers see only the
 * effects on the target.
 */
package app.ads.callbacks;

import android.content.Context;
import android.os.RemoteException;
import android.text.TextUtils;

import com.google.android.gms.ads.internal.overlay.zzd;
import com.google.android.gms.ads.internal.zzbv;
import com.google.android.gms.ads.internal.zzy;
import com.google.android.gms.internal.ads.zzabf;
import com.google.android.gms.internal.ads.zzald;
import com.google.android.gms.internal.ads.zzalk;
import com.google.android.gms.internal.ads.zzane;
import com.google.android.gms.internal.ads.zzaoj;
import com.google.android.gms.internal.ads.zzaov;
import com.google.android.gms.internal.ads.zzapf;
import com.google.android.gms.internal.ads.zzapg;
import com.google.android.gms.internal.ads.zzaqx;
import com.google.android.gms.internal.ads.zzasf;
import com.google.android.gms.internal.ads.zzasj;
import com.google.android.gms.internal.ads.zzcl;
import com.google.android.gms.internal.ads.zzeg;
import com.google.android.gms.internal.ads.zzkb;
import com.google.android.gms.internal.ads.zzmo;
import com.google.android.gms.internal.ads.zzna;
import com.google.android.gms.internal.ads.zznk;
import com.google.android.gms.internal.ads.zzoq;
import com.google.android.gms.internal.ads.zzoz;
import com.google.android.gms.internal.ads.zzuu;

import java.io.UnsupportedEncodingException;
import java.util.concurrent.TimeoutException;

import org.json.JSONException;
import org.json.JSONObject;

public final class TaskRunner implements Runnable {
    /**
     * The object the action works on; its type must match kind, or the cast in run() throws
     * ClassCastException.
     */
    public final Object target;
    // Selects which action run() performs.
    public final int kind;

    @Override
    public final void run() {
        switch (this.kind) {
            case 10:
                // Kind 10: if a player is attached, calls d0, s0 and Y on it in turn; r is cleared
                // either way, so a second run calls nothing.
                zzoz videoPlayer = ((zzoq) this.target).r;
                if (videoPlayer != null) {
                    videoPlayer.d0();
                    ((zzoq) this.target).r.s0();
                    ((zzoq) this.target).r.Y();
                }
                ((zzoq) this.target).r = null;
                break;

            default:
                zzuu webViewRenderer = (zzuu) this.target;
                webViewRenderer.destroy();
                break;

            case 3:
                ((zzaoj) this.target).d(new TimeoutException());
                break;

            case 4:
                // Kind 4 calls h only when the holder's r is set; a null r makes it a no-op.
                zzapf inlineAdHolder = ((zzaov) this.target).r;
                if (inlineAdHolder != null) {
                    inlineAdHolder.h();
                }
                break;

            case 5:
                ((zzapg) this.target).d();
                break;

            case 6:
                // Kind 6: after h1 on e, any overlay from X0 has its view j removed from p and
                // gets Q5(true); then the container n, if present, gets e() and is cleared so a
                // later run cannot call it again.
                zzaqx adInlineView = ((zzaqx) this.target);
                adInlineView.e.h1();
                zzd overlayPresenter = adInlineView.e.X0();
                if (overlayPresenter != null) {
                    overlayPresenter.p.removeView(overlayPresenter.j);
                    overlayPresenter.Q5(true);
                }
                zzasf adContainer = adInlineView.n;
                if (adContainer != null) {
                    adContainer.e();
                    adInlineView.n = null;
                }
                break;

            case 7:
                // Kind 7 repeats the kind-6 sequence on a zzasj, using its f and n.
                zzasj adWebController = (zzasj) this.target;
                adWebController.f.h1();
                zzd overlayPresenter2 = adWebController.f.X0();
                if (overlayPresenter2 != null) {
                    overlayPresenter2.p.removeView(overlayPresenter2.j);
                    overlayPresenter2.Q5(true);
                }
                zzasf adContainer2 = adWebController.n;
                if (adContainer2 != null) {
                    adContainer2.e();
                    adWebController.n = null;
                }
                break;

            case 0:
                zzy adOverlayHost = (zzy) this.target;
                // Kind 0 hands the host its own j.n through r6.
                adOverlayHost.r6(adOverlayHost.j.n);
                break;

            case 8:
                zzeg reflectiveLoader = (zzeg) this.target;
                try {
                    // Kind 8 derives a class name and a method name through reflectiveLoader.a
                    // with a.e, loads the class with a.c, and looks up the method with parameter
                    // types e, storing it in d.
                    Class<?> cls = reflectiveLoader.a.c.loadClass(reflectiveLoader.a(reflectiveLoader.a.e, reflectiveLoader.b));
                    if (cls != null) {
                        reflectiveLoader.d = cls.getMethod(reflectiveLoader.a(reflectiveLoader.a.e, reflectiveLoader.c), reflectiveLoader.e);
                    }
                } catch (zzcl |
                        UnsupportedEncodingException |
                        ClassNotFoundException |
                        NoSuchMethodException |
                        NullPointerException ignored) {
                } finally {
                    // The latch is counted down in finally, so threads waiting on f are released
                    // whether or not the lookup succeeded; on any listed exception d keeps its
                    // previous value.
                    reflectiveLoader.f.countDown();
                }
                break;
            case 9:
                // Kind 9 calls W(1) on listener e only when one is set; a RemoteException from it
                // is logged, not rethrown.
                if (((zzmo) this.target).e != null) {
                    try {
                        ((zzmo) this.target).e.W(1);
                    } catch (RemoteException e) {
                        zzane.e("Could not notify onRewardedVideoAdFailedToLoad event.", e);
                    }
                }
                break;

            case 1:
                // Kind 1 cancels only while flag k is still true, so a run after it has been
                // cleared does nothing.
                if (((zzabf) this.target).k.get()) {
                    zzane.a("Timed out waiting for WebView to finish loading.");
                    ((zzabf) this.target).cancel();
                }
                break;

            case 2:
                // Kind 2 asks zzalk.d for a response using the address built by c from the setting
                // R2, the preview id and token, and parses the returned string as JSON.
                zzald previewRequest = (zzald) this.target;

                zzalk previewManager = zzbv.m();
                Context context = previewRequest.a;
                String previewId = previewRequest.c;
                String previewToken = previewRequest.d;

                zzna<String> settingKey = zznk.R2;
                String previewUrl = zzalk.d(
                        context,
                        previewManager.c(
                                context,
                                zzkb.g().a(settingKey),
                                previewId,
                                previewToken
                        ).toString(),
                        previewToken
                );
                // Stays true when the response is empty or not valid JSON, which leads to the
                // system-error message; it turns false only after gct and status have both been
                // read.
                boolean isNotInAppPreviewEnabled = true;
                if (!TextUtils.isEmpty(previewUrl)) {
                    try {
                        JSONObject json = new JSONObject(previewUrl.trim());
                        String gctToken = json.optString("gct");
                        // optString gives an empty string for a missing status, which matches none
                        // of the branches below, so no message is shown at all.
                        previewManager.e = json.optString("status");
                        synchronized (previewManager.a) {
                            // gct is written under lock a, while status is set without it.
                            previewManager.c = gctToken;
                        }
                        isNotInAppPreviewEnabled = false;
                    } catch (JSONException e) {
                        zzane.e("Fail to get in app preview response json.", e);
                    }
                } else {
                    zzane.f("Not linked for in app preview.");
                }

                // Example: a response of {"gct":"t","status":"0"} parses, stores t and reaches the
                // last branch, showing the linked message with flags false and true.
                if (isNotInAppPreviewEnabled) {
                    previewManager.a(
                            context,
                            "In-app preview failed to load because of a system error. Please try again later.",
                            true,
                            true
                    );
                } else if ("2".equals(previewManager.e)) {
                    zzane.f("Creative is not pushed for this device.");
                    previewManager.a(
                            context,
                            "There was no creative pushed from DFP to the device.",
                            false,
                            false
                    );
                } else if ("1".equals(previewManager.e)) {
                    // Status 1 shows no message here but calls e with the preview id and token.
                    zzane.f("The app is not linked for creative preview.");
                    previewManager.e(
                            context,
                            previewId,
                            previewToken
                    );
                } else if ("0".equals(previewManager.e)) {
                    zzane.f("Device is linked for in app preview.");
                    previewManager.a(
                            context,
                            "The device is successfully linked for creative preview.",
                            false,
                            true
                    );
                }
                break;
        }
    }

    public TaskRunner(zzaqx adInlineView) {
        this.kind = 6;
        this.target = adInlineView;
    }

    public TaskRunner(zzy adOverlayHost) {
        this.kind = 0;
        this.target = adOverlayHost;
    }

    public TaskRunner(zzald previewRequest) {
        this.kind = 2;
        this.target = previewRequest;
    }

    public TaskRunner(zzaoj cancellableFuture) {
        this.kind = 3;
        this.target = cancellableFuture;
    }

    public TaskRunner(zzaov inlineAdContainer) {
        this.kind = 4;
        this.target = inlineAdContainer;
    }

    public TaskRunner(zzapg pageLoader) {
        this.kind = 5;
        this.target = pageLoader;
    }

    public TaskRunner(zzeg reflectiveLoader) {
        this.kind = 8;
        this.target = reflectiveLoader;
    }

    public TaskRunner(zzoq videoHolder) {
        this.kind = 10;
        this.target = videoHolder;
    }

    /**
     * Kind 11 has no case in run(); it is reached through default.
     */
    public TaskRunner(zzuu renderer) {
        this.kind = 11;
        this.target = renderer;
    }
    
    public TaskRunner(zzabf webViewLoadTimer) {
        this.kind = 1;
        this.target = webViewLoadTimer;
    }

    public TaskRunner(zzasj adWebController) {
        this.kind = 7;
        this.target = adWebController;
    }

    public TaskRunner(zzmo rewardedVideoAd) {
        this.kind = 9;
        this.target = rewardedVideoAd;
    }
}
