/*
 * Declares a final subclass of zzy from the location package with no members of its own.
 */
package app.location;

import com.google.android.gms.location.zzy;

public final class LocationSettingsHelper extends zzy {
}
