/*
 * Wraps the SessionPrefs preference file. getInstance opens it afresh on each call, so instances
 * share stored values but no other state. putBoolean writes with apply, while other keys are
 * written through the preferences field directly.
 */
package app.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The stored Instagram session: IsInstaLogin, Cookies, csrf, session_id and user_id.
 */
public class SessionPrefs {
    public final SharedPreferences preferences;

    private SessionPrefs(Context context) {
        preferences = context.getSharedPreferences("SessionPrefs", Context.MODE_PRIVATE);
    }

    public static SessionPrefs getInstance(Context context) {
        return new SessionPrefs(context);
    }

    public void putBoolean(String key, Boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }
}
