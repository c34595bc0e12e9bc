// Stand-in for Play Services' GooglePlayServicesUtilLight: a guards the one-time cancel of the
// availability notification.
package com.google.android.gms.common;

import java.util.concurrent.atomic.AtomicBoolean;

public final class GooglePlayServicesUtilLight {

    public static final AtomicBoolean a = new AtomicBoolean();
}
