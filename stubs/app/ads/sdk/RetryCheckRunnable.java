package app.ads.sdk;

import android.app.Activity;
import android.app.Dialog;
import android.widget.TextView;

import com.pesonal.adsdk.ADS_SplashActivity;

/**
 * Stand-in for the ad SDK's network check: shows the retry dialog while offline when the app needs
 * the internet.
 */
public class RetryCheckRunnable implements Runnable {
    private final ADS_SplashActivity splash;
    private final Dialog dialog;

    public RetryCheckRunnable(Activity activity, TextView retryButton, ADS_SplashActivity splash, Dialog dialog) {
        this.splash = splash;
        this.dialog = dialog;
    }

    @Override
    public void run() {
        if (!splash.isNetworkAvailable() && splash.needInternet) {
            dialog.show();
        }
    }
}
