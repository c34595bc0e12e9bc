// Stand-in for Play Services Tasks' OnComplete listener holder: once its task completes it runs
// app.dispatch.ActionRunnable (opcode 21) on its executor, which calls onComplete under lock b.
package com.google.android.gms.tasks;

import app.dispatch.ActionRunnable;

import java.util.concurrent.Executor;

public final class b_2 implements f_2.Holder {

    public final Executor a;
    public final Object b = new Object();
    public OnCompleteListener c;

    public b_2(Executor executor, OnCompleteListener listener) {
        this.a = executor;
        this.c = listener;
    }

    @Override
    public void e(Task<?> task) {
        a.execute(new ActionRunnable(this, task));
    }
}
