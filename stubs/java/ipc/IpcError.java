// Stand-in for Firebase IID's Messenger IPC failure: a code and a message.
package ipc;

public class IpcError extends Exception {

    public final int code;

    public IpcError(int code, String message) {
        super(message);
        this.code = code;
    }
}
