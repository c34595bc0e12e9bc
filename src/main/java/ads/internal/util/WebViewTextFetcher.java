/*
 * A Runnable that reads a web view's body innerText by running a short script and routing its
 * result to a WebViewContentCallback bound to this fetcher, which reads the fields set here. When
 * JavaScript is disabled, nothing is evaluated and the callback is never called.
 */
package ads.internal.util;

import android.webkit.ValueCallback;
import android.webkit.WebView;

import com.google.android.gms.internal.ads.zzge;
import com.google.android.gms.internal.ads.zzgk;

public final class WebViewTextFetcher implements Runnable {

    public final zzgk contentHost;
    public final zzge contentSink;
    public final WebView webView;
    public final boolean showTitle;
    public ValueCallback<String> callback;

    public WebViewTextFetcher(zzgk contentFetchTask, zzge contentFetchResult, WebView webView, boolean showTitle) {
        this.contentHost = contentFetchTask;
        this.contentSink = contentFetchResult;
        this.webView = webView;
        this.showTitle = showTitle;
        this.callback = new WebViewContentCallback(this);
    }

    @Override
    public final void run() {
        if (webView.getSettings().getJavaScriptEnabled()) {
            try {
                this.webView.evaluateJavascript("(function() { return  {text:document.body.innerText}})();", this.callback);
            } catch (Throwable throwable) {
                // Passing an empty value lets the callback still do its counter bookkeeping after
                // a failed evaluation.
                this.callback.onReceiveValue("");
            }
        }
    }
}
