// Stand-in for a Google Play Services class (name kept): called members only.
package com.google.android.gms.common.internal;

public class Preconditions {
    public static void checkMainThread(String p0) { }
}
