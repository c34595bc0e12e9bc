/*
 * Applies one int to one of two optional listeners in a u3_2 holder: value 0 sends key to
 * listeners.a through X, and any other value sends it to listeners.f through W. For example
 * IntSetter(3, 0) calls a.X(3) and IntSetter(3, 1) calls f.W(3); a null listener makes the call do
 * nothing.
 */
package ads.internal.util;

import android.os.RemoteException;

import com.google.android.gms.internal.ads.t3_2;
import com.google.android.gms.internal.ads.u3_2;
import com.google.android.gms.internal.ads.zzahe;
import com.google.android.gms.internal.ads.zzkh;

public final class IntSetter implements t3_2 {
    public final int key, value;

    public IntSetter(int key, int value){
        this.key =key;
        this.value =value;
    }

    @Override
    public final void a(u3_2 listeners) throws RemoteException {
        switch (this.value) {
            case 0: {
                zzkh listener = listeners.a;
                if (listener != null) {
                    listener.X(key);
                }
                return;
            }
            default: {
                zzahe listener = listeners.f;
                if (listener != null) {
                    listener.W(key);
                }
                return;
            }
        }
    }
}
