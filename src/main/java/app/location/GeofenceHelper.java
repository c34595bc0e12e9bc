/*
 * Declares a final subclass of zzs from the location package with no members of its own.
 */
package app.location;

import com.google.android.gms.location.zzs;

public final class GeofenceHelper extends zzs {
}
