// Stand-in for Firebase IID's intent processor: a() handles one intent.
package intents;

import android.content.Intent;

public interface IntentProcessor {

    void a(Intent intent);
}
