// Stand-in for Play Services' sign-in callbacks (obfuscated zac): W1 = onSignInComplete.
package com.google.android.gms.signin.internal;

public abstract class zac {

    public abstract void W1(zaj response);
}
