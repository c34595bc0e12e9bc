/*
 * On any downstream message, lists this app's broadcast receivers that answer the c2dm RECEIVE
 * action, adds the app's version name and code, and passes the map to SendManager.saveDataPack
 * under a decoded route. The message's content is never read.
 */
package app.events.handler;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import com.pushpole.sdk.Constants;

import app.downstream.DownstreamMessage;
import app.events.ResultDispatcher;
import app.logging.Logger;
import app.util.JsonMap;
import app.util.MessageList;
import push.upstream.SendManager;

import java.util.List;

public final class ReceiverInfoCollector implements ResultDispatcher {

    public Context context;

    public ReceiverInfoCollector(Context context) {
        this.context = context;
    }

    @Override
    public final void handleMessage(DownstreamMessage message) {

        SendManager sendManager = SendManager.getInstance(context);

        String route = Constants.decode("");

        Intent intent = new Intent("com.google.android.c2dm.intent.RECEIVE");

        PackageManager packageManager = context.getPackageManager();

        // The query returns matching receivers from every installed package; the loop below keeps
        // only those whose package is this app's.
        List<ResolveInfo> receivers = packageManager.queryBroadcastReceivers(intent, 0);

        MessageList receiverList = new MessageList();

        for (ResolveInfo resolveInfo : receivers) {
            ActivityInfo receiverInfo = resolveInfo.activityInfo;
            // Entries without activityInfo are skipped, so the list may be empty, and an empty
            // list is still saved.
            if (receiverInfo != null && receiverInfo.packageName.equals(context.getPackageName())) {
                receiverList.add(receiverInfo.name);
            }
        }


        JsonMap appInfo = new JsonMap();
        appInfo.put(Constants.decode(""), receiverList);

        // If the version lookup fails, the receiver list is still saved, only without version
        // fields.
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            appInfo.put(Constants.decode(""), packageInfo.versionName);
            appInfo.putInt(Constants.decode(""), packageInfo.versionCode);
        } catch (PackageManager.NameNotFoundException e) {
            Logger.error("retrieving app version failed.");
        }

        sendManager.saveDataPack(route, appInfo);
    }
}
