/*
 * Subclass of zap that adds no members of its own.
 */
package app.connection;

import com.google.android.gms.internal.base.zap;

public final class ResultHandler extends zap {
}
