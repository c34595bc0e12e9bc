// Stand-in for Play Services Tasks' OnSuccess listener holder: once its task succeeds it runs
// app.dispatch.ActionRunnable (opcode 22) on its executor, which hands the result to c under lock b.
package com.google.android.gms.tasks;

import app.dispatch.ActionRunnable;

import java.util.concurrent.Executor;

public final class d_2 implements f_2.Holder {

    public final Executor a;
    public final Object b = new Object();
    public OnSuccessListener<Object> c;

    public d_2(Executor executor, OnSuccessListener<Object> listener) {
        this.a = executor;
        this.c = listener;
    }

    @Override
    public void e(Task<?> task) {
        if (task.k()) {
            a.execute(new ActionRunnable(this, task));
        }
    }
}
