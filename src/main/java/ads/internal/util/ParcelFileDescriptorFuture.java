/*
 * Future of ParcelFileDescriptor values whose cancellation is tied to the zzsm it was built with.
 */
package ads.internal.util;

import android.os.ParcelFileDescriptor;

import com.google.android.gms.internal.ads.zzaoj;
import com.google.android.gms.internal.ads.zzsm;

/** Future that calls {@link com.google.android.gms.internal.ads.zzsm#b} on its source when cancelled. */
public final class ParcelFileDescriptorFuture extends zzaoj<ParcelFileDescriptor> {
  public final zzsm source;

  public ParcelFileDescriptorFuture(zzsm source) {
    super();
    this.source = source;
  }

  @Override
  public final boolean cancel(boolean mayInterruptIfRunning) {
    // zzsm.b runs before the superclass cancel and does not depend on what that call returns.
    zzsm.b(source);
    return super.cancel(mayInterruptIfRunning);
  }
}
