// Stand-in for Mobile Ads' engine-ready callback of an ad request.
package callback;

import app.dispatch.MultiTaskRunnable;

public final class EngineReadyCallback {

    public final MultiTaskRunnable request;

    public EngineReadyCallback(MultiTaskRunnable request) {
        this.request = request;
    }
}
