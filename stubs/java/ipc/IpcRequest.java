// Stand-in for Firebase IID's Messenger IPC request: fail() fails its task.
package ipc;

import android.os.Bundle;

import com.google.android.gms.tasks.TaskCompletionSource;

public class IpcRequest {

    public final int requestId;
    public final TaskCompletionSource<Bundle> task = new TaskCompletionSource<>();

    public IpcRequest(int requestId) {
        this.requestId = requestId;
    }

    public void fail(IpcError error) {
        task.a.m(error);
    }
}
