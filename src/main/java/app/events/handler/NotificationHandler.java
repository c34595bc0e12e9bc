/*
 * Turns notification commands into system notifications. handleMessage drops messages that are not
 * notifications, are foreground-only while the app is in the background, or fall outside their
 * time window; it then adjusts the icon URL for screen density and applies a stored opt-out flag
 * that forceLocal can override. For messages that pass, a service intent carrying the custom data
 * and the visible text is started whether or not anything was shown. showNotification records each
 * message id in the upstream table to catch duplicates, builds the notification step by step,
 * posts it at once or through PlaySoundTask when a sound URL is set, and reports a status that
 * depends on whether the screen is on. A NotificationException from a failed image download
 * reaches handleMessage, which saves the message and schedules a StatusJob.
 */
package app.events.handler;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.TaskStackBuilder;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.SQLException;
import android.graphics.Bitmap;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.PowerManager;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.util.Log;
import android.widget.RemoteViews;

import com.pushpole.sdk.Constants;
import com.pushpole.sdk.R;

import app.downstream.DownstreamMessage;
import app.downstream.NotificationMessage;
import app.downstream.ParamsMessage;
import app.errors.NotificationException;
import app.events.ResultDispatcher;
import app.jobs.JobManager;
import app.jobs.StatusJob;
import app.json.JsonUtils;
import app.logging.LogField;
import app.logging.Logger;
import app.resources.IconResolver;
import app.screen.ScreenState;
import app.text.TextUtil;
import app.util.JsonMap;
import app.util.NotificationHelper;
import app.util.RandomUtils;
import app.util.VersionUtils;
import messageid.MessageIds;
import store.MessageStore;
import push.storage.UpstreamDao;
import push.upstream.ImageLoader;

import java.util.Date;

public final class NotificationHandler implements ResultDispatcher {
    /**
     * Shared by all PlaySoundTask instances of this handler: a new task releases the previous
     * player, so at most one sound plays, and the delayed stop acts on whichever player is current
     * by then.
     */
    public MediaPlayer soundPlayer;

    public Context context;

    public NotificationHandler(Context context) {
        this.context = context;
    }

    /**
     * Defers posting the notification until its sound is ready. The notification is posted on
     * exactly one of three paths: a setup exception, onError, or onPrepared.
     */
    public final class PlaySoundTask extends AsyncTask implements MediaPlayer.OnPreparedListener, MediaPlayer.OnErrorListener {
        public int notificationId;
        public String soundUrl;
        public Notification notification;

        //this method is called on a background thread
        @Override
        public final Object doInBackground(Object[] params) {
            // Parameters must arrive in the order String, Integer, Notification, as
            // showNotification passes them; any other order throws ClassCastException here.
            soundUrl = (String) params[0];
            notificationId = (Integer) params[1];
            notification = (Notification) params[2];
            if (soundPlayer != null) {
                soundPlayer.release();
            }
            soundPlayer = new MediaPlayer();
            try {
                soundPlayer.setAudioStreamType(AudioManager.STREAM_NOTIFICATION);
                soundPlayer.setDataSource(soundUrl);
                // prepareAsync returns at once; the outcome arrives later through onPrepared or
                // onError.
                soundPlayer.prepareAsync();
                soundPlayer.setOnPreparedListener(this);
                soundPlayer.setOnErrorListener(this);
            } catch (Exception e) {
                // Reached when the sound URL cannot be set as a data source, for example when it
                // is malformed; the notification is still posted, only without its sound.
                Logger.error("Error in setting notification's sound url", e);
                // shown without its sound
                ((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).notify(notificationId, notification);
            }
            return null;
        }

        //called when the sound cannot be prepared; the notification is shown without it
        @Override
        public final boolean onError(MediaPlayer mediaPlayer, int what, int extra) {
            ((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).notify(notificationId, notification);
            // Returning true marks the error as handled, so MediaPlayer does not go on to call a
            // completion listener.
            return true;
        }

        //this method called on UI thread
        @Override
        public final void onPrepared(MediaPlayer mediaPlayer) {
            // posted below: a later playback error must not post it again
            mediaPlayer.setOnErrorListener(null);
            final NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
            // Silent mode posts without playing anything. Vibrate mode adds the vibrate default
            // and falls out of the switch into playback like normal mode, so the sound still
            // plays.
            switch (audioManager.getRingerMode()) {
                case AudioManager.RINGER_MODE_SILENT:
                    notificationManager.notify(notificationId, notification);
                    return;
                case AudioManager.RINGER_MODE_VIBRATE:
                    notification.defaults |= Notification.DEFAULT_VIBRATE;

            }
            mediaPlayer.start();
            notificationManager.notify(notificationId, notification);
            //wait for 4 seconds
            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                @Override
                public void run() {
                    try {
                        if (soundPlayer != null && soundPlayer.isPlaying()) {
                            soundPlayer.stop();
                        }
                    } catch (Exception e) {
                        Logger.warning("Error in stopping media player of notification's sound", e);
                    }
                }
            }, 4000);

        }
    }


    @Override
    public final void handleMessage(DownstreamMessage message) {
        // Only notification commands, matched by the enum or by one decoded command type, get past
        // this check; anything else returns before any side effect, including the service start
        // below.
        if (!DownstreamMessage.CommandType.NOTIFICATION.equals(message.getCommandType())
                && !Constants.decode("").equals(message.getCommandType())) {
            return;
        }
        // The cast assumes every message with one of those command types is a NotificationMessage.
        NotificationMessage notificationMessage = (NotificationMessage) message;
        if (notificationMessage.foregroundOnly && !ParamsMessage.isAppForeground(context)) {
            return;
        }
        if (notificationMessage.hasTimeWindow()) {
            if (!notificationMessage.isInTimeWindow(context)) {
                return;
            }
        }
        if(notificationMessage.iconUrl != null) {
            DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();

            int density = displayMetrics.densityDpi;

            String densitySuffix = null;

            // Sorts screen density into buckets: up to DENSITY_MEDIUM, up to DENSITY_HIGH, up to
            // DENSITY_XHIGH, and the rest; for example a 480 dpi screen falls through to the final
            // else.
            if (density <= DisplayMetrics.DENSITY_MEDIUM) {
                densitySuffix = "";
            } else if (density <= DisplayMetrics.DENSITY_HIGH) {
                densitySuffix = "";
            } else if (density <= DisplayMetrics.DENSITY_XHIGH) {
                densitySuffix = "";
            } else if (density <= DisplayMetrics.DENSITY_XXHIGH && density > DisplayMetrics.DENSITY_XXHIGH) {
                densitySuffix = "";
            } else {
                densitySuffix = "";
            }

            String url = notificationMessage.iconUrl;
            String ext = url.substring(url.lastIndexOf("."));
            String extLess = url.substring(0, url.lastIndexOf("."));
            String newUrl = extLess + densitySuffix + ext;

            Logger.info("Notification Icon url for this device ",
                    new LogField("density", String.valueOf(displayMetrics.densityDpi), "Icon url", newUrl));

            // Overwrites the message's field, so both showNotification and the userContent map
            // below see the density-adjusted URL.
            notificationMessage.iconUrl = newUrl;
        }


        // The stored opt-out flag defaults to false, so notifications are shown when it has never
        // been written.
        boolean notificationsDisabled = MessageStore.getInstance(context).getBoolean(Constants.decode(""), false);

        // Shows locally only when the message asks for it and has a title, and either
        // notifications are not disabled or forceLocal overrides the flag.
        if (notificationMessage.showLocally && notificationMessage.title != null && (!notificationsDisabled || notificationMessage.forceLocal)) {
            try {
                showNotification(notificationMessage);
            } catch (NotificationException ne) {
                JsonMap jsonRequest;
                // On a failed display the id store is cleared and this message saved, then a
                // StatusJob is scheduled with the message id and a "true" flag.
                MessageIds.clear();
                MessageIds.save(context, notificationMessage);
                jsonRequest = new JsonMap();
                jsonRequest.put(Constants.decode(""), notificationMessage.messageId);
                jsonRequest.put(Constants.decode(""), "true");
                Logger.error("First attempt at loading notification failed, scheduling task");
                JobManager.getInstance(context).schedule(StatusJob.class, jsonRequest, null);
            }
        } else if (notificationsDisabled && notificationMessage.showLocally && notificationMessage.title != null) {
            // Opted out and not forced: the message is not shown, and status code 3 is reported
            // for it instead.
            StatusJob.report(context, notificationMessage.messageId, 3);
        }

        // Runs for every message that passed the filters above, whether or not it was shown or its
        // display failed.
        Intent intent = new Intent(Constants.decode(""));
        intent.setPackage(context.getPackageName());

        JsonMap jsonPayload = notificationMessage.customData;
        if (jsonPayload != null) {
            Logger.trace("Invoking custom message handler", new LogField("Custom Message",jsonPayload.toJson().toString()));
            // The custom payload is attached only when the message carries one.
            intent.putExtra("json", JsonUtils.toJson(notificationMessage.customData));
        }

        JsonMap userContent = new JsonMap();
        userContent.put("title", notificationMessage.title);
        userContent.put("content", notificationMessage.content);
        userContent.put("bigTitle", notificationMessage.bigTitle);
        userContent.put("bigContent", notificationMessage.bigContent);
        userContent.put("summary", notificationMessage.summary);
        userContent.put("imageUrl", notificationMessage.imageUrl);
        userContent.put("iconUrl", notificationMessage.iconUrl);
        userContent.put("ticker", notificationMessage.ticker);

        // The visible text fields travel as one JSON extra, with the icon URL in its
        // density-adjusted form.
        intent.putExtra("messageContent", JsonUtils.toJson(userContent));
        context.startService(intent);
    }

    /**
     * Throws NotificationException when a required image download returns null; because posting is
     * the last step, nothing is shown in that case. A duplicate id without a time window or
     * forceShow returns quietly, with no notification and no status report.
     */
    public final void showNotification(final NotificationMessage message) throws NotificationException {
        UpstreamDao upstreamDao = UpstreamDao.getInstance(context);
        upstreamDao.open();
        // The first time an id is seen, a row with its id, type, date and time is inserted, so a
        // later delivery of the same id takes the duplicate branch.
        if (!upstreamDao.exists(message.messageId)) {
            String messageId = message.messageId;
            int type = DownstreamMessage.CommandType.NOTIFICATION.code;
            String createDate;
            long createTime;
            createDate = UpstreamDao.currentDate();
            createTime = new Date().getTime();
            // Insert the received message to the database
            if (!upstreamDao.exists(messageId)) {
                ContentValues values = new ContentValues();
                values.put("gcm_msg_id", messageId);
                values.put("msg_type", type);
                values.put("msg_create_date", createDate);
                values.put("msg_create_time", createTime);

                try {
                    // insertOrThrow throws SQLException on failure; both that and a -1 result are
                    // only logged, and display continues.
                    long ret = upstreamDao.database.insertOrThrow("_upstream_n_notif_table", null, values);
                    if (ret == -1) {
                        Logger.debug("Inserting notification messageId to android sqlite DB failed.");
                    }
                } catch (SQLException sqlException) {
                    Logger.error("Error when inserting notification messageId to android sqlite DB: " + sqlException.getMessage(), sqlException);
                }
            }
        } else if (!message.hasTimeWindow() && !message.forceShow) {
            Logger.debug("Ignoring duplicate notification with MessageID = " + message.messageId);
            return;
        }

        // A random id per call means each delivery posts a new notification instead of replacing
        // an earlier one.
        int notificationId = RandomUtils.nextId();

        NotificationHelper notificationHelper = new NotificationHelper(context, message, notificationId);

        Notification.Builder builder = new Notification.Builder(notificationHelper.context);

        // From Android O a channel is required. An explicit channelId wins and no channel is
        // created for it here. Otherwise one of four channel ids is chosen from silent or not and
        // color set or not, and the color is appended so each color gets its own channel; for
        // example a silent message with color 16711680 uses
        // "__pushpole_notif_silent_channel_id16711680".
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (notificationHelper.message.channelId != null && !notificationHelper.message.channelId.isEmpty()) {
                builder.setChannelId(notificationHelper.message.channelId);
            } else if (notificationHelper.message.isSilent() && notificationHelper.message.color != 0) {
                builder.setChannelId("__pushpole_notif_silent_channel_id" + notificationHelper.message.color);
                notificationHelper.createChannel("__pushpole_notif_silent_channel_id" + notificationHelper.message.color, "Alternative Channel", true, notificationHelper.message.color);
            } else if (notificationHelper.message.isSilent() && notificationHelper.message.color == 0) {
                builder.setChannelId("__pushpole_notif_silent_channel_id");
                notificationHelper.createChannel("__pushpole_notif_silent_channel_id", "Alternative Channel", true, 0);
            } else if (!notificationHelper.message.isSilent() && notificationHelper.message.color != 0) {
                builder.setChannelId(Constants.decode("") + notificationHelper.message.color);
                notificationHelper.createChannel(Constants.decode("") + notificationHelper.message.color, Constants.decode(""), false, notificationHelper.message.color);
            } else if (!notificationHelper.message.isSilent() && notificationHelper.message.color == 0) {
                builder.setChannelId(Constants.decode(""));
                notificationHelper.createChannel(Constants.decode(""), Constants.decode(""), false, 0);
            }
        }

        PendingIntent contentIntent = null;
        PendingIntent deleteIntent = null;
        // On legacy platforms a tap opens the target with its parent task stack; elsewhere both
        // tap and dismiss go to a service. Each PendingIntent gets a random request code so that,
        // under FLAG_UPDATE_CURRENT, intents of different notifications do not replace one
        // another.
        if (VersionUtils.isLegacyPlatform()) {
            TaskStackBuilder taskStackBuilder = TaskStackBuilder.create(notificationHelper.context);
            taskStackBuilder.addNextIntentWithParentStack(notificationHelper.buildIntent(notificationHelper.message.clickAction, null));

            contentIntent = taskStackBuilder.getPendingIntent(RandomUtils.nextId(), PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

            deleteIntent = PendingIntent.getService(notificationHelper.context, RandomUtils.nextId(),
                    notificationHelper.buildDeleteIntent(), PendingIntent.FLAG_IMMUTABLE);
        } else {
            contentIntent = PendingIntent.getService(notificationHelper.context, RandomUtils.nextId(),
                    notificationHelper.buildIntent(notificationHelper.message.clickAction, null), PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

            deleteIntent = PendingIntent.getService(notificationHelper.context, RandomUtils.nextId(),
                    notificationHelper.buildDeleteIntent(), PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        }

        builder.setContentIntent(contentIntent)
                .setDeleteIntent(deleteIntent);


        // A custom image URL switches to the custom layout with a downloaded background; if the
        // download returns null, the thrown exception aborts the build and handleMessage schedules
        // the StatusJob.
        boolean collapseView = (notificationHelper.message.customImageUrl != null && !notificationHelper.message.customImageUrl.isEmpty());
        if (collapseView) {

            RemoteViews remoteViews
                    = new RemoteViews(notificationHelper.context.getPackageName(), R.layout.pushpole_custom_notification);

            Bitmap largeIcon = ImageLoader.download(notificationHelper.message.customImageUrl);

            if (largeIcon != null) {
                remoteViews.setImageViewBitmap(R.id.pushpole_notif_bkgrnd_image, largeIcon);
            } else {
                throw new NotificationException("Downloading pushpole_custom_notification big icon failed");
            }

            builder.setContent(remoteViews);
        } else {
            builder.setContentTitle(notificationHelper.message.title);
            builder.setContentText(notificationHelper.message.content);
        }

        if (notificationHelper.message.ticker != null && !notificationHelper.message.ticker.isEmpty()) {
            builder.setTicker(notificationHelper.message.ticker);
        }

        // With an image URL the big-picture style is used; big title and summary are optional. A
        // null download throws NotificationException, while a SecurityException is only logged and
        // the style is kept without that bitmap.
        boolean showImage = (notificationHelper.message.imageUrl != null && !notificationHelper.message.imageUrl.isEmpty());
        Notification.Style style = null;
        if (showImage) {
            Notification.BigPictureStyle bigPictureStyle = new Notification.BigPictureStyle();

            if (notificationHelper.message.bigTitle != null && !notificationHelper.message.bigTitle.isEmpty()) {
                bigPictureStyle.setBigContentTitle(notificationHelper.message.bigTitle);
            }
            if (notificationHelper.message.summary != null && !notificationHelper.message.summary.isEmpty()) {
                bigPictureStyle.setSummaryText(notificationHelper.message.summary);
            }
            if (notificationHelper.message.largeIconUrl != null && !notificationHelper.message.largeIconUrl.isEmpty()) {
                try {
                    Bitmap largeIcon = ImageLoader.download(notificationHelper.message.largeIconUrl);
                    if (largeIcon != null) {
                        bigPictureStyle.bigLargeIcon(largeIcon);
                    } else {
                        throw new NotificationException("Downloading pushpole_custom_notification big icon failed");
                    }

                } catch (SecurityException e) {
                    Log.w("PushPole", "Could not download icon, probably due to missing INTERNET permission", e);
                }
            }

            //download image to create big style
            if (notificationHelper.message.imageUrl != null && !notificationHelper.message.imageUrl.isEmpty()) {
                try {
                    Bitmap image = ImageLoader.download(notificationHelper.message.imageUrl);
                    if (image != null) {
                        bigPictureStyle.bigPicture(image);
                    } else {
                        throw new NotificationException("Downloading pushpole_custom_notification image failed");
                    }
                } catch (SecurityException e) {
                    Log.w("PushPole", "Could not download image, probably due to missing INTERNET permission", e);
                }
            }
            style = bigPictureStyle;
        } else if ((notificationHelper.message.bigTitle != null && !notificationHelper.message.bigTitle.isEmpty())
                || (notificationHelper.message.bigContent != null && !notificationHelper.message.bigContent.isEmpty())) {
            Notification.BigTextStyle bigTextStyle = new Notification.BigTextStyle();

            bigTextStyle.setBigContentTitle(notificationHelper.message.bigTitle != null && !notificationHelper.message.bigTitle.isEmpty() ? notificationHelper.message.bigTitle : notificationHelper.message.title);
            bigTextStyle.bigText(notificationHelper.message.bigContent != null && !notificationHelper.message.bigContent.isEmpty() ? notificationHelper.message.bigContent : notificationHelper.message.content);

            if (notificationHelper.message.summary != null && !notificationHelper.message.summary.isEmpty()) {
                bigTextStyle.setSummaryText(notificationHelper.message.summary);
            }

            style = bigTextStyle;
        }

        if (style != null) {
            builder.setStyle(style);
        }

        // Reads iconUrl after handleMessage has applied the density suffix to it.
        boolean showLargeIcon = (notificationHelper.message.iconUrl != null && !notificationHelper.message.iconUrl.isEmpty());
        if (notificationHelper.message.useAppIcon) {
            builder.setSmallIcon(R.drawable.ic_pushpole);
        } else if (notificationHelper.message.smallIconName != null && !notificationHelper.message.smallIconName.isEmpty()) {
            // Dashes and spaces become underscores before the drawable lookup, so "bell-ring icon"
            // is looked up as "bell_ring_icon"; an unknown name makes getIdentifier return 0, and
            // the app icon is used.
            String smallIconName = notificationHelper.message.smallIconName.replaceAll("[- ]", "_");
            int smallIconId = notificationHelper.context.getResources().getIdentifier(smallIconName, "drawable", notificationHelper.context.getPackageName());
            if (smallIconId > 0) {
                builder.setSmallIcon(smallIconId);

            } else {
                builder.setSmallIcon(notificationHelper.context.getApplicationInfo().icon);
            }
        } else {
            // With neither the app-icon flag nor a name set, an ic_silhouette drawable is used
            // from Lollipop on when the app has one; otherwise the app icon is used.
            boolean hasSilhouette = (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP);
            int silhouette = notificationHelper.context.getResources().getIdentifier("ic_silhouette", "drawable",
                    notificationHelper.context.getPackageName());
            if (hasSilhouette && silhouette > 0) {
                builder.setSmallIcon(silhouette);
            } else {
                int smallIconId = notificationHelper.context.getApplicationInfo().icon;
                builder.setSmallIcon(smallIconId);
            }
        }

        if (showLargeIcon) {
            try {
                Bitmap largeIcon = ImageLoader.download(notificationHelper.message.iconUrl);
                if (largeIcon != null) {
                    builder.setLargeIcon(largeIcon);
                } else {
                    throw new NotificationException("Downloading pushpole_custom_notification large image icon failed");
                }
            } catch (SecurityException e) {
                Log.w("PushPole", "Could not retrieve icon, probably due to missing INTERNET permission", e);
            }
        }

        // A color of 0 means no LED; any other value also sets the on and off durations from the
        // message.
        boolean useLights = (notificationHelper.message.color != 0);
        if (useLights) {
            builder.setLights(notificationHelper.message.color, notificationHelper.message.ledOnMs, notificationHelper.message.ledOffMs);
        }


        if (notificationHelper.message.actions != null) {
            for (NotificationMessage.Action action : notificationHelper.message.actions) {
                int icon = IconResolver.resolve(notificationHelper.context, action.icon);
                // When the action's icon cannot be resolved, the ic_empty drawable is looked up
                // instead.
                if (icon == 0) {
                    icon = notificationHelper.context.getResources().getIdentifier("ic_empty", "drawable",
                            notificationHelper.context.getPackageName());
                }

                PendingIntent pendingIntent;

                if (VersionUtils.isLegacyPlatform()) {
                    TaskStackBuilder taskStackBuilder = TaskStackBuilder.create(notificationHelper.context);
                    taskStackBuilder.addNextIntentWithParentStack(notificationHelper.buildIntent(action.clickAction, action.getExtras()));
                    pendingIntent = taskStackBuilder.getPendingIntent(RandomUtils.nextId(), PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
                } else {
                    pendingIntent = PendingIntent.getService(notificationHelper.context, RandomUtils.nextId(),
                            notificationHelper.buildIntent(action.clickAction, action.getExtras()), PendingIntent.FLAG_IMMUTABLE);
                }

                builder.addAction(icon, action.title, pendingIntent);
            }
        }

        // The system default sound is set only without a sound URL; with one, PlaySoundTask plays
        // the sound instead.
        if (!TextUtil.hasText(notificationHelper.message.soundUrl)) {
            builder.setSound(Settings.System.DEFAULT_NOTIFICATION_URI);
        }

        builder.setOngoing(notificationHelper.message.ongoing);

        // Maps -2 through 1 onto the platform levels; any other value, such as 2 or -5, becomes
        // PRIORITY_MAX.
        switch (notificationHelper.message.priority) {
            case -2:
                builder.setPriority(Notification.PRIORITY_MIN);
                break;
            case -1:
                builder.setPriority(Notification.PRIORITY_LOW);
                break;
            case 0:
                builder.setPriority(Notification.PRIORITY_DEFAULT);
                break;
            case 1:
                builder.setPriority(Notification.PRIORITY_HIGH);
                break;
            default:
                builder.setPriority(Notification.PRIORITY_MAX);
        }

        Notification notification = builder.build();

        //check soundurl or default sound uri
        if (!TextUtil.hasText(message.soundUrl)) {
            NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            notificationManager.notify(notificationId, notification);
        } else {
            new PlaySoundTask().execute(message.soundUrl, notificationId, notification);
        }

        if (message.wakeScreen) {
            PowerManager powerManager = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
            // ACQUIRE_CAUSES_WAKEUP turns the screen on when the lock is acquired, and
            // ON_AFTER_RELEASE keeps it on for a short time after the immediate release.
            PowerManager.WakeLock wakeLock = powerManager.newWakeLock(PowerManager.FULL_WAKE_LOCK | PowerManager.ACQUIRE_CAUSES_WAKEUP | PowerManager.ON_AFTER_RELEASE, "com.pushpole.sdk.WAKE_LOCK");
            wakeLock.acquire();
            wakeLock.release();
        }
        ScreenState screenState = new ScreenState(context);

        // Status 1 is reported when the screen is on and 4 when it is off.
        if (screenState.isScreenOn()) {
            StatusJob.report(context,message.messageId,1);
        }else {
            StatusJob.report(context,message.messageId,4);
        }
    }
}
