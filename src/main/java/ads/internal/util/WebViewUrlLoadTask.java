/*
 * A Runnable that, depending on kind, either loads its string into the zzuw's e as inline HTML
 * (kind 0) or loads it as a URL (any other kind).
 */
package ads.internal.util;

import com.google.android.gms.internal.ads.zzuw;

public final class WebViewUrlLoadTask implements Runnable {
   public final zzuw webView;
   public final String url;
   public final int kind;

   public WebViewUrlLoadTask(zzuw webView, String url, int kind) {
      this.kind = kind;
      if (kind != 1) {
         this.webView = webView;
         this.url = url;
      } else {
         this.webView = webView;
         this.url = url;
      }
   }

   public final void run() {
      switch (this.kind) {
         case 0:
            // With kind 0 the url field is used as page content with type text/html and UTF-8
            // encoding, not as an address.
            this.webView.e.loadData(this.url, "text/html", "UTF-8");
            return;
         default:
            this.webView.e.loadUrl(this.url);
      }
   }
}
