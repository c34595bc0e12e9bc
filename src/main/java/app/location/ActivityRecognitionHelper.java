/*
 * Declares a final subclass of zzv from the location package with no members of its own.
 */
package app.location;

import com.google.android.gms.location.zzv;

public final class ActivityRecognitionHelper extends zzv {
}
