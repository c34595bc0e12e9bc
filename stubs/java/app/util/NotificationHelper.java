// Stand-in for the PushPole push SDK's notification helper: notification channels and the intents a
// notification's click, action and dismissal send to the app.
package app.util;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import app.downstream.NotificationMessage;
import app.json.JsonUtils;

public class NotificationHelper {
    public Context context;
    public NotificationMessage message;
    private final int notificationId;

    public NotificationHelper(Context c, NotificationMessage m, int notificationId) {
        this.context = c;
        this.message = m;
        this.notificationId = notificationId;
    }

    public void createChannel(String id, String name, boolean silent, int color) {
        NotificationChannel channel = new NotificationChannel(id, name,
                silent ? NotificationManager.IMPORTANCE_LOW : NotificationManager.IMPORTANCE_DEFAULT);
        if (silent) {
            channel.setSound(null, null);
        }
        if (color != 0) {
            channel.enableLights(true);
            channel.setLightColor(color);
        }
        ((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).createNotificationChannel(channel);
    }

    public Intent buildIntent(String clickAction, JsonMap extras) {
        Intent intent = new Intent(clickAction);
        intent.setPackage(context.getPackageName());
        intent.putExtra("message_id", message.messageId);
        intent.putExtra("notification_id", notificationId);
        if (extras != null) {
            intent.putExtra("json", JsonUtils.toJson(extras));
        }
        return intent;
    }

    public Intent buildDeleteIntent() {
        Intent intent = new Intent("com.pushpole.sdk.NOTIFICATION_DISMISSED");
        intent.setPackage(context.getPackageName());
        intent.putExtra("message_id", message.messageId);
        intent.putExtra("notification_id", notificationId);
        return intent;
    }
}
