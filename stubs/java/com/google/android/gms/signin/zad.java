// Stand-in for Play Services' sign-in client (obfuscated zad): h = signIn, b = disconnect.
package com.google.android.gms.signin;

import com.google.android.gms.signin.internal.zac;

public interface zad {

    void h(zac callbacks);

    void b();
}
