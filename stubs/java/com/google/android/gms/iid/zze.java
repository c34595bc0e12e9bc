// Stand-in for Play Services InstanceID's intent service (obfuscated zze): handleIntent does the work,
// a() reports the intent done.
package com.google.android.gms.iid;

import android.content.Intent;

public abstract class zze {

    public abstract void handleIntent(Intent intent);

    public abstract void a(Intent intent);
}
