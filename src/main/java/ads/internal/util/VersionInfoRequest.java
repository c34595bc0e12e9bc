package ads.internal.util;

import android.content.Context;

import com.google.android.gms.internal.ads.zzba;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

/**
 * A request for this app's version info from Play Services. Answers arrive in results; no Play
 * Services app is present here, so none arrive and the caller falls back after its wait.
 */
public final class VersionInfoRequest {
    /**
     * Unbounded, so offering a result never blocks and never fails for lack of room.
     */
    public final BlockingQueue<zzba> results = new LinkedBlockingQueue<>();
    public final Context context;
    public final String packageName;
    public final String versionCode;

    public VersionInfoRequest(Context context, String packageName, String versionCode) {
        this.context = context;
        this.packageName = packageName;
        this.versionCode = versionCode;
    }

    /** The info used when no answer came: an empty one. */
    public static zzba fallbackResult() {
        return new zzba();
    }
}
