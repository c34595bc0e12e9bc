/*
 * Dialog click handler that gets the DownloadManager service through host.d and enqueues a request
 * that saves url under fileName in the public Pictures directory. zzbv.f().i gets the request
 * before it is queued.
 */
package ads.internal.util;

import android.app.DownloadManager;
import android.content.Context;
import android.content.DialogInterface;
import android.net.Uri;
import android.os.Environment;

import com.google.android.gms.ads.internal.zzbv;
import com.google.android.gms.internal.ads.zzaae;

public final class PictureDownloadListener implements DialogInterface.OnClickListener {
    public final zzaae host;
    public final String url;
    public final String fileName;

    public PictureDownloadListener(zzaae host, String url, String fileName) {
        this.host = host;
        this.url = url;
        this.fileName = fileName;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        DownloadManager manager = (DownloadManager) host.d.getSystemService(Context.DOWNLOAD_SERVICE);

        try {
            DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
            request.setDestinationInExternalPublicDir(Environment.DIRECTORY_PICTURES, fileName);
            zzbv.f().i(request);
            manager.enqueue(request);
        } catch (IllegalStateException e) {
            host.b("Could not store picture.");
        }
    }
}
