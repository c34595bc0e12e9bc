/*
 * On any downstream message, builds a snapshot of device and app details as one map, puts it in a
 * one-element list next to a 15-character random string, and hands the result to the job queue.
 * Collecting happens on the caller's thread. The queued DeviceInfoTask runs later and passes the
 * same map to a DbPackWriter. buildDeviceInfo is public, so other code can take the same snapshot
 * without queuing it.
 */
package app.events.handler;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.telephony.TelephonyManager;

import com.pushpole.sdk.Constants;
import com.pushpole.sdk.DeviceIdUtil;

import app.downstream.DownstreamMessage;
import app.events.ResultDispatcher;
import app.jobs.Job;
import app.jobs.JobManager;
import app.logging.Logger;
import app.util.AppInfo;
import app.util.DeviceIdProvider;
import app.util.JsonMap;
import app.util.MessageList;
import app.util.RandomUtils;
import push.upstream.DbPackWriter;

public final class DeviceInfoCollector implements ResultDispatcher {

    public Context context;

    public DeviceInfoCollector(Context context) {
        this.context = context;
    }

    @Override
    public final void handleMessage(DownstreamMessage message) {
        // The message's content is never read; each call builds and queues one fresh snapshot.
        MessageList data = new MessageList();
        data.add(buildDeviceInfo());

        JsonMap info = new JsonMap();
        info.put(Constants.decode(""), data);
        // A new random string is drawn on every call, so two snapshots differ in this field even
        // when all device values match.
        info.put(Constants.decode(Constants.decode("")), RandomUtils.randomString(15));


        JobManager.getInstance(context).enqueue(new DeviceInfoTask(info));
    }

    public final JsonMap buildDeviceInfo() {
        JsonMap info = new JsonMap();

        info.put(Constants.decode(""), Build.VERSION.RELEASE);

        // If the package lookup fails, only the version name and code are missing; the rest of the
        // snapshot is still collected.
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(
                    context.getPackageName(), 0);
            info.put(Constants.decode(""), packageInfo.versionName);
            info.putInt(Constants.decode(""), packageInfo.versionCode);
        } catch (PackageManager.NameNotFoundException e) {
            Logger.error("");
        }

        info.put(Constants.decode(""), "");
        info.putInt(Constants.decode(""), 10071901);

        String deviceId = DeviceIdUtil.getDeviceId(context);

        info.put(Constants.decode(""), deviceId);

        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService("");
        info.put(Constants.decode(""), telephonyManager.getSimOperatorName());

        String advertisingId = AppInfo.getAdvertisingId(context);
        // An absent or empty advertising id leaves its key out of the map instead of storing an
        // empty value.
        if (advertisingId != null && !advertisingId.isEmpty()) {
            info.put(Constants.decode(""), AppInfo.getAdvertisingId(context));
        }

        PackageManager packageManager = context.getPackageManager();
        String installerName = null;
        // getInstallerPackageName throws IllegalArgumentException for a package it does not know;
        // catching it keeps installerName null so the fallback branch runs.
        try {
            installerName = packageManager.getInstallerPackageName(context.getPackageName());
        } catch (IllegalArgumentException e) {
            // installer stays unknown
        }
        if (installerName != null) {
            info.put(Constants.decode(""), installerName);
        } else {
            // With no installer known, a fixed decoded placeholder is stored, so the installer key
            // is present on both paths.
            info.put(Constants.decode(""), Constants.decode(""));
        }

        // Starts as "" so that any exception from the provider leaves the string empty and the
        // check below skips the key.
        String deviceIdentifier = "";
        try {
            deviceIdentifier = DeviceIdProvider.getId(context);
        } catch (Exception e) {
        }
        if (!deviceIdentifier.isEmpty()) {
            info.put(Constants.decode(""), deviceIdentifier);
        }

        //device info creation time
        info.put(Constants.decode(""), String.valueOf(System.currentTimeMillis()));

        return info;
    }

    public final class DeviceInfoTask extends Job {
        /**
         * Fixed at construction; the task writes exactly the map that handleMessage built.
         */
        private final JsonMap info;

        public DeviceInfoTask(JsonMap info) {
            this.info = info;
        }

        @Override
        public void execute(Context context) {
            (new DbPackWriter(context)).write(info);
        }
    }

}
