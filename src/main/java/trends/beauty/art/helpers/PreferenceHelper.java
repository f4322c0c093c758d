/*
 * Thin wrappers over the default SharedPreferences: writes go through apply, and reads fall back
 * to the caller's default if the lookup throws, for instance when the key holds a value of another
 * type.
 */
package trends.beauty.art.helpers;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public class PreferenceHelper {
    private static SharedPreferences getPreferences(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context);
    }

    /**
     * apply updates the in-memory copy at once and writes to disk in the background, so a read
     * made right after sees the new value.
     */
    public static void saveString(Context context, String key, String value) {
        getPreferences(context).edit().putString(key, value).apply();
    }

    public static String getString(Context context, String key, String defaultValue) {
        try {
            return getPreferences(context).getString(key, defaultValue);
        } catch (Exception e) {
            return defaultValue;
        }
    }

    public static void saveBoolean(Context context, String key, boolean value) {
        getPreferences(context).edit().putBoolean(key, value).apply();
    }

    public static boolean getBoolean(Context context, String key, boolean defaultValue) {
        try {
            return getPreferences(context).getBoolean(key, defaultValue);
        } catch (Exception e) {
            return defaultValue;
        }
    }
}
