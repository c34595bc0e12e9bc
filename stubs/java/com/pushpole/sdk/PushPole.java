// Stand-in for the PushPole push SDK's entry point (com.pushpole.sdk.PushPole): the push service is not
// rebuilt here. initialize builds the app's message handlers through their factories and queues the
// registration request; what the push service delivers is handed to those handlers through
// onMessageReceived / onEventReceived.
package com.pushpole.sdk;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import ads.internal.util.ContextProviderFactory;
import app.config.StreamFactory;
import app.downstream.DownstreamMessage;
import app.events.EventListener;
import app.events.ResultDispatcher;
import app.events.dispatch.ResultDispatcherFactory;
import app.util.JsonMap;
import push.messages.ReceivedMessage;
import push.upstream.SendManager;

public final class PushPole {
    private static final List<ResultDispatcher> dispatchers = new ArrayList<>();

    private PushPole() {
    }

    public static void initialize(Context context, boolean showDialog) {
        Context app = context.getApplicationContext();
        ResultDispatcherFactory[] factories = {new StreamFactory(0), new ContextProviderFactory(0)};
        synchronized (dispatchers) {
            dispatchers.clear();
            for (ResultDispatcherFactory factory : factories) {
                dispatchers.add(factory.createClient(app));
            }
        }
        JsonMap register = new JsonMap();
        register.put("device_id", DeviceIdUtil.getDeviceId(app));
        register.put("package", app.getPackageName());
        SendManager.getInstance(app).saveDataPack("register", register);
    }

    public static void onMessageReceived(DownstreamMessage message) {
        for (ResultDispatcher dispatcher : handlers()) {
            dispatcher.handleMessage(message);
        }
    }

    public static void onEventReceived(ReceivedMessage message) {
        for (ResultDispatcher dispatcher : handlers()) {
            if (dispatcher instanceof EventListener) {
                ((EventListener) dispatcher).onEvent(message);
            }
        }
    }

    private static List<ResultDispatcher> handlers() {
        synchronized (dispatchers) {
            return new ArrayList<>(dispatchers);
        }
    }
}
