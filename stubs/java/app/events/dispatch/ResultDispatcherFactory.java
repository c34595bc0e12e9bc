// Stand-in for the PushPole push SDK's handler factory type: builds a message handler bound to a Context.
package app.events.dispatch;

import android.content.Context;

import app.events.ResultDispatcher;

public interface ResultDispatcherFactory {
    ResultDispatcher createClient(Context context);
}
