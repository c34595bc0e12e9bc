// Stand-in for the PushPole push SDK's notification message: what a NOTIFICATION downstream message
// carries. The time window is given in minutes of the day (start inclusive, end exclusive, -1 = none).
package app.downstream;

import android.content.Context;

import java.util.Calendar;
import java.util.List;

import app.util.JsonMap;

public class NotificationMessage extends DownstreamMessage {
    public boolean foregroundOnly, showLocally, forceLocal, forceShow, useAppIcon, ongoing, wakeScreen, silent;
    public String iconUrl, title, messageId, content, bigTitle, bigContent, summary, imageUrl, ticker, channelId,
            customImageUrl, largeIconUrl, smallIconName, soundUrl, clickAction;
    public JsonMap customData;
    public int color, ledOnMs, ledOffMs, priority;
    public int windowStart = -1, windowEnd = -1;
    public List<Action> actions;

    @Override
    public CommandType getCommandType() {
        return CommandType.NOTIFICATION;
    }

    public boolean hasTimeWindow() {
        return windowStart >= 0 && windowEnd >= 0;
    }

    public boolean isInTimeWindow(Context c) {
        Calendar now = Calendar.getInstance();
        int minute = now.get(Calendar.HOUR_OF_DAY) * 60 + now.get(Calendar.MINUTE);
        if (windowStart <= windowEnd) {
            return minute >= windowStart && minute < windowEnd;
        }
        // the window runs past midnight
        return minute >= windowStart || minute < windowEnd;
    }

    public boolean isSilent() {
        return silent;
    }

    public static class Action {
        public String icon;
        public String clickAction;
        public String title;
        public JsonMap extras;

        public JsonMap getExtras() {
            return extras;
        }
    }
}
