// Stand-in for the PushPole push SDK's icon lookup: a drawable of the app by name, 0 when there is none.
package app.resources;

import android.content.Context;

public final class IconResolver {
    private IconResolver() {
    }

    public static int resolve(Context c, String name) {
        if (name == null || name.isEmpty()) {
            return 0;
        }
        return c.getResources().getIdentifier(name, "drawable", c.getPackageName());
    }
}
