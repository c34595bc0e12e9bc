/*
 * Dialog click handler that passes a fixed cancellation message to host.b, whichever button was
 * pressed.
 */
package ads.internal.util;

import android.content.DialogInterface;

import com.google.android.gms.internal.ads.zzaae;

public final class DownloadCancelListener implements DialogInterface.OnClickListener {
    public final zzaae host;

    public DownloadCancelListener(zzaae host) {
        this.host = host;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        host.b("User canceled the download.");
    }
}
