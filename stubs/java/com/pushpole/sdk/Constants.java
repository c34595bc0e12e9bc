// Stand-in for the PushPole push SDK's string table (com.pushpole.sdk.Constants). The SDK's strings are
// hidden in this project: decode is no decoder, it hands back what it is given.
package com.pushpole.sdk;

public final class Constants {
    private Constants() {
    }

    public static String decode(String s) {
        return s;
    }
}
