package app.ui.helpers;

import android.content.Context;

/**
 * Reads the app language, stored under the key "en" in AppLangPref ("" when none is stored).
 */
public class LocaleHelper {
    public final Context context;

    public LocaleHelper(Context context) {
        this.context = context;
    }

    public String getLanguage() {
        return context.getSharedPreferences("AppLangPref", Context.MODE_PRIVATE).getString("en", "");
    }
}
