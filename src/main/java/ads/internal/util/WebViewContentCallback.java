/*
 * Handles the string returned by WebViewTextFetcher's script. It pulls the page text out of the
 * JSON, may prefix the web view's title, and hands the text plus the view's position and size to
 * the zzge result. Each callback decrements the result's counter l under the lock f, and a
 * callback that then finds l at zero passes the result to contentFetchTask.h.a.
 */
package ads.internal.util;

import android.text.TextUtils;
import android.webkit.ValueCallback;
import android.webkit.WebView;

import com.google.android.gms.internal.ads.zzane;
import com.google.android.gms.internal.ads.zzge;
import com.google.android.gms.internal.ads.zzgk;

import org.json.JSONException;
import org.json.JSONObject;

public final class WebViewContentCallback implements ValueCallback<String> {

    public final WebViewTextFetcher fetchTask;

    public WebViewContentCallback(WebViewTextFetcher webViewTextFetcher) {
        this.fetchTask = webViewTextFetcher;
    }

    @Override
    public final void onReceiveValue(String value) {
        String text = value;
        WebViewTextFetcher webViewTextFetcher = this.fetchTask;
        zzgk contentFetchTask = webViewTextFetcher.contentHost;
        zzge contentFetchResult = webViewTextFetcher.contentSink;
        WebView webView = webViewTextFetcher.webView;
        boolean showTitle = webViewTextFetcher.showTitle;
        // This runs before the try, so every callback reduces the count whatever its content.
        synchronized (contentFetchResult.f) {
            --contentFetchResult.l;
        }
        try {
            boolean empty = TextUtils.isEmpty(text);
            boolean finished = true;
            // An empty value, such as the one WebViewTextFetcher sends when evaluation throws,
            // adds no text but can still complete the batch.
            if (!empty) {
                // optString yields an empty string when the key is absent.
                text = new JSONObject(text).optString("text");
                float x;
                float y;
                float width;
                int height;
                // The title is prefixed only when s is false and the title is non-empty, giving
                // the title, a newline, then the text. The builder's capacity is exactly that
                // combined length.
                if (!contentFetchTask.s && !TextUtils.isEmpty(webView.getTitle())) {
                    String title = webView.getTitle();
                    StringBuilder builder = new StringBuilder(String.valueOf(title).length() + 1 + String.valueOf(text).length());
                    builder.append(title);
                    builder.append("\n");
                    builder.append(text);
                    text = builder.toString();
                    x = webView.getX();
                    y = webView.getY();
                    width = webView.getWidth();
                    height = webView.getHeight();
                } else {
                    x = webView.getX();
                    y = webView.getY();
                    width = webView.getWidth();
                    height = webView.getHeight();
                }
                contentFetchResult.b(text, showTitle, x, y, width, height);
            }
            synchronized (contentFetchResult.f) {
                if (contentFetchResult.l != 0) {
                    finished = false;
                }
            }
            if (finished) {
                contentFetchTask.h.a(contentFetchResult);
            }
        }
        catch (JSONException jsonException) {
            zzane.f("Json string may be malformed.");
            // Already counted as returned above, so a malformed last value still completes the batch.
            synchronized (contentFetchResult.f) {
                if (contentFetchResult.l != 0) return;
            }
            contentFetchTask.h.a(contentFetchResult);
        }
        catch (Throwable throwable) {
            zzane.c("Failed to get webview content.", throwable);
            contentFetchTask.i.b(throwable, "ContentFetchTask.processWebViewContent");
        }
    }
}
