// Stand-in for a Google Play Services class (name kept): called members only.
package com.google.android.gms.common;

public class GooglePlayServicesNotAvailableException extends Exception {
}
