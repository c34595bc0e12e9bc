/*
 * Connection step, run under the manager's lock through LockedTask, that builds one set of
 * required entries, stores it as f and passes it to each client's e.
 */
package app.connection;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.internal.zaak;
import com.google.android.gms.common.api.internal.zaaw;
import com.google.android.gms.common.internal.ClientSettings;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public final class ConnectClientsOp  extends LockedTask {

    public final zaak manager2;
    public final ArrayList<Api.Client> clients;

    public ConnectClientsOp(zaak manager2, ArrayList<Api.Client> clients) {
        super(manager2, null);
        this.manager2 = manager2;
        this.clients = clients;
    }

    @Override
    public final void execute() {
        zaak connecting = manager2;
        zaaw apiClient = connecting.a.l;
        // With no r the set is Collections.emptySet(), which rejects additions; the loop that adds
        // also needs r, so it never runs then.
        Set set = connecting.r == null ? Collections.emptySet() :
                new HashSet<>(connecting.r.b);
        if (connecting.r != null) {
            Map<Api<?>, ClientSettings.OptionalApiSettings> map = connecting.r.d;
            // An optional API adds its entries only when its key api.a() is absent from a.i; e.g.
            // r.b {X} plus such an API with {Y} gives {X, Y}.
            for (Api<?> api : map.keySet()) {
                if (!connecting.a.i.containsKey(api.a())) {
                    ClientSettings.OptionalApiSettings optionalApiSettings = map.get(api);
                    optionalApiSettings.getClass();
                    set.addAll(optionalApiSettings.a);
                }
            }
        }
        apiClient.f = set;

        for (Api.Client client : clients) {
            zaak current = manager2;
            client.e(current.o, current.a.l.f);
        }
    }
}
