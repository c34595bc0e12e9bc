/*
 * Carries a Context and an AppPreferences slot that OrdersResponseListener fills when it needs
 * preferences.
 */
package app.order;

import android.content.Context;

import app.ui.AppPreferences;

public class OrderPrefsHolder {
    public Context context;
    public AppPreferences preferences;
    public OrderPrefsHolder(Context c) { this.context = c; }
}
