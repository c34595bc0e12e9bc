/*
 * Dispatches debug-dialog button clicks by comparing the clicked id to three ids fixed at
 * construction. OK calls the handler's f directly. The other two buttons each run a different
 * TaskRunner around the same handler through zzaki.b, but only when their zznk flag reads true.
 */
package ads.internal.util;

import android.content.DialogInterface;

import app.ads.callbacks.TaskRunner;

import com.google.android.gms.internal.ads.zzaki;
import com.google.android.gms.internal.ads.zzald;
import com.google.android.gms.internal.ads.zzane;
import com.google.android.gms.internal.ads.zzkb;
import com.google.android.gms.internal.ads.zzna;
import com.google.android.gms.internal.ads.zznk;

public final class DebugModeDialogListener implements DialogInterface.OnClickListener {

    public final zzald handler;
    public final int okButtonId;
    public final int previewButtonId;
    public final int troubleshootButtonId;

    public DebugModeDialogListener(zzald handler, int okButtonId, int previewButtonId, int troubleshootButtonId) {
        this.handler = handler;
        this.okButtonId = okButtonId;
        this.previewButtonId = previewButtonId;
        this.troubleshootButtonId = troubleshootButtonId;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        // Ids are checked in order, so if two ids are equal the earlier branch wins.
        if (which == okButtonId) {
            handler.f();
            return;
        }
        // With the preview flag off, this falls through to the troubleshoot check, which returns
        // unless the id also equals troubleshootButtonId.
        if (which == previewButtonId) {
            zzna<Boolean> previewFlag = zznk.M2;
            if (zzkb.g().a(previewFlag).booleanValue()) {
                zzane.f("Debug mode [Creative Preview] selected.");
                zzaki.b(new TaskRunner(handler));
                return;
            }
        }
        if (which != troubleshootButtonId) {
            return;
        }
        zzna<Boolean> troubleshootFlag = zznk.N2;
        if (!zzkb.g().a(troubleshootFlag).booleanValue()) {
            return;
        }
        zzane.f("Debug mode [Troubleshooting] selected.");
        zzaki.b(new app.connection.TaskRunner(handler));
    }
}
