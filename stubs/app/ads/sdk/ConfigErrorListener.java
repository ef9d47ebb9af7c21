/*
 * On a config request error, shows the retry dialog unless the activity is finishing.
 */
package app.ads.sdk;

import android.app.Activity;
import android.app.Dialog;
import android.widget.TextView;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.pesonal.adsdk.ADS_SplashActivity;

/**
 * Stand-in for the ad SDK's config error handler: a failed request shows the retry dialog.
 */
public class ConfigErrorListener implements Response.ErrorListener {
    private final Activity activity;
    private final Dialog dialog;

    public ConfigErrorListener(Activity activity, Dialog dialog, TextView retryButton, ADS_SplashActivity splash, AppStatusListener listener) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        if (!activity.isFinishing()) {
            dialog.show();
        }
    }
}
