// Stand-in for the PushPole push SDK's entry point (com.pushpole.sdk.PushPole): the push service is not
// rebuilt here.
package com.pushpole.sdk;

import android.content.Context;

public final class PushPole {
    private PushPole() {
    }

    public static void initialize(Context context, boolean showDialog) {
    }
}
