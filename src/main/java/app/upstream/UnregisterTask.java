/*
 * Queues an unregister pack carrying this device's ID with SendManager, then flushes it at once.
 */
package app.upstream;

import android.content.Context;

import com.pushpole.sdk.DeviceIdUtil;

import app.util.JsonMap;
import message.DownstreamMessage;
import push.upstream.SendManager;
import task.TaskHandler;

/**
 * After a failed registration, sends the device's unregister request upstream.
 */
public class UnregisterTask implements TaskHandler {

    @Override
    public final int run(Context context, DownstreamMessage data) {
        JsonMap request = new JsonMap();
        request.put("device_id", DeviceIdUtil.getDeviceId(context));
        SendManager sendManager = SendManager.getInstance(context);
        // The pack is stored under the "unregister" type before the flush, so that flush includes
        // it.
        sendManager.saveDataPack("unregister", request);
        sendManager.flushAll(true);
        return 1;
    }
}
