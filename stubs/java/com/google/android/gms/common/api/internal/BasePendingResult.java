// Stand-in for Play Services' BasePendingResult (type only).
package com.google.android.gms.common.api.internal;

import com.google.android.gms.common.api.PendingResult;

public abstract class BasePendingResult<R> extends PendingResult<R> {
}
