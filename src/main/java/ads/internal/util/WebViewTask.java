/*
 * A Runnable that, depending on kind, either passes data to the zzuw's e.a (kind 0) or loads it
 * into e as an HTML page with UTF-8 encoding (any other kind).
 */
package ads.internal.util;

import com.google.android.gms.internal.ads.zzuw;

public final class WebViewTask implements Runnable {
   public final zzuw webView;
   public final String data;
   public final int kind;

   public WebViewTask(zzuw webView, String data, int kind) {
      this.kind = kind;
      if (kind != 1) {
         this.webView = webView;
         this.data = data;
      } else {
         this.webView = webView;
         this.data = data;
      }
   }

   public final void run() {
      switch (this.kind) {
         case 0:
            this.webView.e.a(this.data);
            return;
         // Any kind other than 0, including 1, loads the string as page content.
         default:
            this.webView.e.loadData(this.data, "text/html", "UTF-8");
      }
   }
}
