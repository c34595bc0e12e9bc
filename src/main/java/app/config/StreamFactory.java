package app.config;

import android.content.Context;

import com.google.android.gms.internal.ads.zzalz;

import java.io.InputStream;

import app.events.handler.ContextResultDispatcher;
import dispatch.DispatcherFactory;
import dispatch.ResultDispatcher;

public final class StreamFactory implements zzalz, DispatcherFactory {

    /**
     * The int argument is ignored, so every instance behaves the same.
     */
    public StreamFactory(int i) {}

    @Override
    public Object a() {
        return null;
    }

    @Override
    public Object b(InputStream inputStream) {
        return null;
    }

    /**
     * Each call builds a new dispatcher bound to the given context.
     */
    @Override
    public ResultDispatcher createClient(Context context) {
        return new ContextResultDispatcher(context);
    }
}
