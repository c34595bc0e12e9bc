/*
 * Feeds messages and events to the push SDK's entry points under Robolectric. It then inspects the
 * shadow notification manager, the registration state, and the SendManager's sent list and queue.
 * Cases cover duplicate suppression, icon fallback, sound failure, legacy action buttons,
 * time-window and foreground rules, registration outcomes and upstream sends. setUp calls
 * PushPole.initialize before every test, so each test starts from the same call.
 */
package app.events.handler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Looper;


import com.pushpole.sdk.PushPole;
import com.pushpole.sdk.RegistrationState;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.util.Calendar;
import java.util.Collections;
import java.util.List;

import app.downstream.NotificationMessage;
import app.upstream.UpstreamSendTask;
import app.util.JsonMap;
import message.DownstreamMessage;
import push.messages.ReceivedMessage;
import push.protocol.UpstreamCommand;
import push.upstream.SendManager;
import store.MessageStore;
import view.milad.com.R;

@RunWith(RobolectricTestRunner.class)
public class PushHandlersTest {
    private Application app;
    private NotificationManager notifications;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        PushPole.initialize(app, false);
    }

    /**
     * Every message is shown locally and has the same title and text, so tests tell messages apart
     * only by id and by the fields they change.
     */
    private static NotificationMessage message(String id) {
        NotificationMessage m = new NotificationMessage();
        m.messageId = id;
        m.title = "Order ready";
        m.content = "Your order was sent";
        m.showLocally = true;
        return m;
    }

    private void inBackground() {
        ActivityManager.RunningAppProcessInfo process = new ActivityManager.RunningAppProcessInfo(
                app.getPackageName(), 1, null);
        // IMPORTANCE_CACHED on the only listed process means the app does not count as being in
        // the foreground.
        process.importance = ActivityManager.RunningAppProcessInfo.IMPORTANCE_CACHED;
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE))
                .setProcesses(Collections.singletonList(process));
    }

    private List<JSONObject> sent() {
        return SendManager.getInstance(app).sent;
    }

    @Test
    public void notificationIsPostedOnceWithTitleAndText() {
        PushPole.onMessageReceived(message("n1"));
        // The same messageId arrives twice, and only one notification may be posted.
        PushPole.onMessageReceived(message("n1"));

        List<Notification> posted = shadowOf(notifications).getAllNotifications();
        assertEquals(1, posted.size());
        assertEquals("Order ready", posted.get(0).extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("Your order was sent", posted.get(0).extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        assertEquals(R.drawable.ic_launcher, posted.get(0).getSmallIcon().getResId()); // the app's icon
    }

    @Test
    public void soundThatCannotBeLoadedStillPostsTheNotification() {
        // The sound cannot be fetched from this address, yet the task must still post the
        // notification it was given.
        new NotificationHandler(app).new PlaySoundTask().doInBackground(new Object[] {"http://127.0.0.1/none.mp3", 7, new Notification()});
        assertEquals(1, shadowOf(notifications).getAllNotifications().size());
    }

    @Test
    public void missingSmallIconFallsBackToTheAppIcon() {
        NotificationMessage m = message("i1");
        // An icon name with no matching drawable must fall back to ic_launcher rather than leave
        // the notification without an icon.
        m.smallIconName = "no such icon";
        PushPole.onMessageReceived(m);
        assertEquals(R.drawable.ic_launcher, shadowOf(notifications).getAllNotifications().get(0).getSmallIcon().getResId());
    }

    @Test
    public void actionButtonOnLegacyPlatformSendsItsOwnAction() {
        NotificationMessage m = message("a1");
        m.clickAction = "open";
        NotificationMessage.Action reply = new NotificationMessage.Action();
        reply.clickAction = "reply";
        reply.title = "Reply";
        m.actions = Collections.singletonList(reply);
        int sdk = Build.VERSION.SDK_INT;
        // N_MR1 is API 25, which puts the handler on the legacy platform path; the finally block
        // restores the real SDK_INT for later tests.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", Build.VERSION_CODES.N_MR1);
        try {
            PushPole.onMessageReceived(m);
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        }
        Intent[] sent = shadowOf(shadowOf(notifications).getAllNotifications().get(0).actions[0].actionIntent).getSavedIntents();
        // The last intent saved by the button's PendingIntent must carry the button's own "reply"
        // action, not the message's "open".
        assertEquals("reply", sent[sent.length - 1].getAction());
    }

    @Test
    public void closedTimeWindowOrForegroundOnlyInBackgroundIsNotShown() {
        Calendar now = Calendar.getInstance();
        int minute = now.get(Calendar.HOUR_OF_DAY) * 60 + now.get(Calendar.MINUTE);
        NotificationMessage later = message("w1");
        // Window bounds are minutes of the day, and adding 60 and 120 modulo 1440 keeps the window
        // ahead of now even near midnight: at 23:30, minute 1410, the window becomes 30 to 90.
        later.windowStart = (minute + 60) % 1440;
        later.windowEnd = (minute + 120) % 1440;
        PushPole.onMessageReceived(later);

        inBackground();
        NotificationMessage foregroundOnly = message("f1");
        foregroundOnly.foregroundOnly = true;
        // After inBackground, a foreground-only message must also be dropped, so neither message
        // may produce a notification.
        PushPole.onMessageReceived(foregroundOnly);

        assertEquals(0, shadowOf(notifications).getAllNotifications().size());
    }

    @Test
    public void registrationSuccessStoresStateAndFlushesQueue() {
        PushPole.onEventReceived(new ReceivedMessage(UpstreamCommand.Type.REGISTER, 0));
        // Idling the main looper runs the work the event queued there before the state and the
        // queue are read.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(2, RegistrationState.getInstance(app).getStatus());
        // the registration request queued by initialize went out with the forced flush
        assertEquals("register", sent().get(0).optString("route"));
        assertEquals(0, SendManager.getInstance(app).queue.size());
    }

    @Test
    public void registrationFailureSchedulesUnregister() {
        // Result 1 must set status 1 and make an unregister the last request sent.
        PushPole.onEventReceived(new ReceivedMessage(UpstreamCommand.Type.REGISTER, 1));
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, RegistrationState.getInstance(app).getStatus());
        assertEquals("unregister", sent().get(sent().size() - 1).optString("route"));
    }

    @Test
    public void upstreamTaskSendsStoredMessageAndFailsForMissingOne() {
        JsonMap stored = new JsonMap();
        stored.put("", "UPSTREAM");
        MessageStore.getInstance(app).putMessage("u1", stored);
        JsonMap task = new JsonMap();
        task.put("", "u1");

        // The first run finds u1 and returns 1: the message is sent on the upstream route and
        // deleted from the store, so the identical second run finds nothing and returns 2.
        assertEquals(1, new UpstreamSendTask().run(app, new DownstreamMessage(task)));
        assertEquals("upstream", sent().get(sent().size() - 1).optString("route"));
        assertNull(MessageStore.getInstance(app).getMessage("u1"));
        assertEquals(2, new UpstreamSendTask().run(app, new DownstreamMessage(task)));
    }
}
