// Stand-in for a Google Mobile Ads SDK internal class (obfuscated name kept): called members only.
package com.google.android.gms.internal.ads;

/** An immutable byte string. */
public abstract class zzbah {
    public abstract int size();

    /** The byte at index; IndexOutOfBoundsException past the end. */
    public abstract byte n(int index);
}
