// Stand-in for the PushPole push SDK's pack writer: data packs are saved to the send queue; an upstream
// message is saved and sent at once.
package push.upstream;

import android.content.Context;

import java.io.IOException;

import app.util.JsonMap;
import message.DownstreamMessage;
import message.MessageException;
import send.SendException;

public class DbPackWriter {
    private final SendManager sendManager;

    public DbPackWriter(Context c) {
        sendManager = SendManager.getInstance(c);
    }

    public void write(JsonMap m) {
        sendManager.saveDataPack("data", m);
    }

    public void write(DownstreamMessage m) throws IOException, MessageException, SendException {
        sendManager.saveDataPack("upstream", m);
        sendManager.flushAll(true);
    }
}
