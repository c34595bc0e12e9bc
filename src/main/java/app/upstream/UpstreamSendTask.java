/*
 * Sends one stored upstream message, named by an id in the task data, and then deletes it from the
 * store. The id is parsed with MessageIds after init, looked up in MessageStore, checked to have
 * the type UPSTREAM, and written through DbPackWriter. Returns 2 when the data, id, stored message
 * or type is unusable, 3 when the write throws, and 1 only after the write succeeds and the
 * message is removed.
 */
package app.upstream;

import android.content.Context;
import android.util.Log;

import com.pushpole.sdk.Constants;

import java.io.IOException;

import app.logging.LogField;
import app.logging.Logger;
import message.DownstreamMessage;
import message.MessageException;
import messageid.MessageIds;
import push.upstream.DbPackWriter;
import send.SendException;
import store.MessageStore;
import task.TaskHandler;

public class UpstreamSendTask implements TaskHandler {

    @Override
    public final int run(Context context, DownstreamMessage data) {
        if (data == null) {
            Logger.warning("No data given to UpstreamSendTask, possibly because of a clean data");
            return 2;
        }
        String messageId = data.getString(Constants.decode(""), null);
        DownstreamMessage message;
        try {
            MessageIds.init();
            if (messageId == null) throw new MessageIds.InvalidMessageIdException(null);
            message = MessageStore.getInstance(context).getMessage(MessageIds.parse(messageId));
            // An id that parses but has no stored message goes to the same handler as a missing
            // id.
            if (message == null) throw new MessageIds.InvalidMessageIdException(messageId);
        } catch (MessageIds.InvalidMessageIdException ignore) {
            Logger.warningWithField("Invalid message id given for Upstream Send Task", new LogField("Message ID", messageId));
            return 2;
        }
        String type = message.getString(Constants.decode(""), null);
        if (!"UPSTREAM".equals(type)) {
            Logger.debug("Downstream message given for Upstream Send Task");
            return 2;
        }
        try {
            new DbPackWriter(context).write(message);
        } catch (IOException | MessageException | SendException ex) {
            Logger.warning("Sending Upstream Message failed in UpstreamSendTask class- " + ex.getLocalizedMessage());
            Log.e("PushPole", "Sending upstream message failed", ex);
            return 3;
        }
        MessageIds.init();
        // Removal follows the write, so a failed write returns 3 and leaves the message stored.
        MessageStore.getInstance(context).remove(MessageIds.parse(messageId));
        return 1;
    }

}
