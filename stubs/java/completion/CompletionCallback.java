// Stand-in for a Play Services completion callback: told when an availability check finished.
package completion;

public interface CompletionCallback {

    void onCompleted();
}
