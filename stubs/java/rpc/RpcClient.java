// Stand-in for Firebase IID's RPC client: c sends a request Bundle and returns the reply.
package rpc;

import android.os.Bundle;

import java.io.IOException;

public class RpcClient {

    public Messenger c;

    public interface Messenger {
        Bundle a(Bundle request) throws IOException;
    }
}
