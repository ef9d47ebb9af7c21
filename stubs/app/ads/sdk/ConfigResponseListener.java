package app.ads.sdk;

import android.app.Activity;
import android.app.Dialog;
import android.content.SharedPreferences;
import android.widget.TextView;

import com.android.volley.Response;
import com.pesonal.adsdk.ADS_SplashActivity;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Stand-in for the ad SDK's config reader. It keeps need_internet and the exit screen's app list
 * ("apps") in the ad prefs, then redirects when the answer names another package, asks for an
 * update when it names a newer version, and proceeds otherwise.
 */
public class ConfigResponseListener implements Response.Listener<JSONObject> {
    private final Activity activity;
    private final SharedPreferences.Editor editor;
    private final Dialog dialog;
    private final ADS_SplashActivity splash;
    private final AppStatusListener listener;
    private final int versionCode;

    public ConfigResponseListener(Activity activity, SharedPreferences.Editor editor, Dialog dialog, TextView retryButton,
                                  ADS_SplashActivity splash, AppStatusListener listener, boolean canShowAppOpen, String appOpenId, int versionCode) {
        this.activity = activity;
        this.editor = editor;
        this.dialog = dialog;
        this.splash = splash;
        this.listener = listener;
        this.versionCode = versionCode;
    }

    @Override
    public void onResponse(JSONObject answer) {
        dialog.dismiss();
        JSONArray apps = answer.optJSONArray("apps");
        editor.putBoolean("need_internet", answer.optBoolean("need_internet", splash.needInternet))
                .putString("apps", apps == null ? "[]" : apps.toString()).apply();
        String packageName = answer.optString("app_package", activity.getPackageName());
        if (!packageName.isEmpty() && !packageName.equals(activity.getPackageName())) {
            listener.onRedirect(packageName);
        } else if (answer.optInt("app_version", 0) > versionCode) {
            listener.onUpdate(activity.getPackageName());
        } else if (splash.canProceed) {
            listener.onProceed();
        }
    }
}
