// Stand-in for a Google Play Services class (name kept): called members only.
package com.google.android.gms.tasks;

import java.util.concurrent.Executor;

public abstract class Task<T> {
    public abstract boolean k();

    public abstract Exception f();

    public abstract T g();

    public abstract boolean i();

    public abstract Task<T> c(Executor executor, OnSuccessListener<? super T> listener);

    public abstract Task<T> b(Executor executor, OnFailureListener listener);

    public abstract Task<T> a(Executor executor, OnCanceledListener listener);
}
