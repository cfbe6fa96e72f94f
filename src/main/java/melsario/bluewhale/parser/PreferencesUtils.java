/*
 * Wraps the app's default SharedPreferences in one lazily created, process-wide instance; strings
 * are read with an empty-string default and written with apply.
 */
package melsario.bluewhale.parser;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public class PreferencesUtils {

    private static PreferencesUtils instance;
    private SharedPreferences prefs;

    private PreferencesUtils(Context context) {
        prefs = PreferenceManager.getDefaultSharedPreferences(context.getApplicationContext());
    }

    /**
     * Synchronized so that two threads cannot both create an instance; the context passed to later
     * calls is ignored.
     */
    public static synchronized PreferencesUtils getInstance(Context context) {
        if (instance == null) {
            instance = new PreferencesUtils(context);
        }
        return instance;
    }

    public String getPrefString(String key) {
        // A missing key returns an empty string, not null.
        return prefs.getString(key, "");
    }

    public void setPrefString(String key, String value) {
        prefs.edit().putString(key, value).apply();
    }
}
