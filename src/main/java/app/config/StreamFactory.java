/*
 * Factory whose createClient makes a new ContextResultDispatcher bound to the passed Context,
 * while a() and b() return null for any input.
 */
package app.config;

import android.content.Context;

import com.google.android.gms.internal.ads.zzalz;

import java.io.InputStream;

import app.events.handler.ContextResultDispatcher;
import app.events.dispatch.ResultDispatcherFactory;
import app.events.ResultDispatcher;

public final class StreamFactory implements zzalz, ResultDispatcherFactory {

    public StreamFactory(int i) {}

    @Override
    public Object a() {
        return null;
    }

    @Override
    public Object b(InputStream inputStream) {
        return null;
    }

    @Override
    public ResultDispatcher createClient(Context context) {
        return new ContextResultDispatcher(context);
    }
}
