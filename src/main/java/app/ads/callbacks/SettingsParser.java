/*
 * Handles a settings response JSON: when isSuccessful is true it stores appSettingsJson in the
 * shared settings store, saving it to preferences and passing it on in a Bundle only when it
 * changed. Every call, successful or not, returns an already completed future holding null.
 */
package app.ads.callbacks;

import android.content.SharedPreferences;
import android.os.Bundle;

import ads.internal.util.CompletedFuture;

import com.google.android.gms.ads.internal.zzbv;
import com.google.android.gms.internal.ads.zzakd;
import com.google.android.gms.internal.ads.zzanj;
import com.google.android.gms.internal.ads.zzanz;

import org.json.JSONException;
import org.json.JSONObject;

public final class SettingsParser implements zzanj {

    @Override
    public final zzanz i(Object o) throws JSONException {
        JSONObject parsed = (JSONObject) o;
        if(parsed.optBoolean("isSuccessful", false)){
            // getString throws JSONException when the key is absent, so a successful response
            // without settings fails the call.
            String appSettingsJson = parsed.getString("appSettingsJson");
            zzakd settingsStore = zzbv.h().h();
            settingsStore.k();
            synchronized (settingsStore.a) {
                long now = zzbv.k().a();
                // The timestamp l is updated under lock a even when the JSON is unchanged; for
                // example a repeat of identical settings only moves l.
                settingsStore.l = now;
                if (appSettingsJson != null && !appSettingsJson.equals(settingsStore.k)) {
                    settingsStore.k = appSettingsJson;
                    SharedPreferences.Editor editor = settingsStore.e;
                    if (editor != null) {
                        editor.putString("app_settings_json", appSettingsJson);
                        settingsStore.e.putLong("app_settings_last_update_ms", now);
                        settingsStore.e.apply();
                    }
                    Bundle bundle = new Bundle();
                    bundle.putString("app_settings_json", appSettingsJson);
                    bundle.putLong("app_settings_last_update_ms", now);
                    settingsStore.i(bundle);
                }
            }
        }
        return new CompletedFuture(null);
    }

    public static final zzanj PARSER = new SettingsParser();
}
