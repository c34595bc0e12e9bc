// Stand-in for Firebase IID's Messenger IPC connection (obfuscated m_2): e = requests by id.
package com.google.firebase.iid;

import android.util.SparseArray;

import ipc.IpcRequest;

public class m_2 {

    public final SparseArray<IpcRequest> e = new SparseArray<>();

    /** Lets go of the service once nothing waits; no service is bound here. */
    public void a() {
    }
}
