// Stand-in for Play Services' base Handler (obfuscated zap).
package com.google.android.gms.internal.base;

import android.os.Handler;

public class zap extends Handler {
}
