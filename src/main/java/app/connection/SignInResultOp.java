/*
 * Carries a sign-in response together with its manager and dispatcher, all fixed at construction;
 * it adds no behavior.
 */
package app.connection;

import com.google.android.gms.common.api.internal.zaak;
import com.google.android.gms.common.api.internal.zabd;
import com.google.android.gms.signin.internal.zaj;

public final class SignInResultOp extends StatusOp {

    public final zaak manager;
    public final zaj response;

    public SignInResultOp(zabd dispatcher, zaak manager, zaj response) {
        super(dispatcher);
        this.manager = manager;
        this.response = response;
    }
}
