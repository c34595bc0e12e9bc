/*
 * Wraps a private SharedPreferences file with getters for the stored name, phone and rating flag,
 * a setter for that flag, and saveUser, which writes the user fields and resets several other
 * flags in one batch of edits.
 */
package app.ui;

import android.content.Context;
import android.content.SharedPreferences;

public class AppPreferences {
    public SharedPreferences prefs;

    public AppPreferences(Context context) {
        prefs = context.getSharedPreferences("MyPrefers", Context.MODE_PRIVATE);
    }

    public String getName() {
        return prefs.getString("nameKey", "");
    }

    public String getPhone() {
        return prefs.getString("phonKey", "");
    }


    /**
     * Defaults to false when the key is absent, so the rating prompt counts as not yet shown until
     * setShowRatingMarket(true) runs; saveUser sets it back to false.
     */
    public boolean isShowRatingMarket() {
        return prefs.getBoolean("isSetShowRatingMarket", false);
    }

    public void setShowRatingMarket(boolean shown) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean("isSetShowRatingMarket", shown);
        editor.apply();
    }

    /**
     * checked is stored as the string "1" or "0" rather than a boolean, and the listed flags are
     * all reset, so a newly saved user starts with them off; apply() writes the batch
     * asynchronously.
     */
    public void saveUser(String phone, String name, boolean checked) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("phonKey", phone);
        editor.putString("nameKey", name);
        editor.putString("chekKey", checked ? "1" : "0");
        editor.putBoolean("isSetShowRatingMarket", false);
        editor.putBoolean("isSetShowoldorder", false);
        editor.putBoolean("isSetDetailUpdate", false);
        editor.putString("isSetShowoDigKoli", "0");
        editor.putString("isSetShowoDigAds", "0");
        editor.apply();
    }
}
