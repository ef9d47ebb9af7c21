package com.pesonal.adsdk;

import android.app.Activity;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;

import androidx.appcompat.app.AppCompatActivity;

import app.ads.sdk.AppStatusListener;

/**
 * Stand-in for the ad SDK's splash base class: only the members SplashScreen uses. It shows no ad.
 * The config address comes from the setting ads.config.url (a JVM system property).
 */
public class ADS_SplashActivity extends AppCompatActivity {
    public boolean needInternet = true;
    public boolean canProceed = true;
    public Handler handler;
    public Runnable checkRunnable;
    public String apiUrl = System.getProperty("ads.config.url", "");

    public boolean isNetworkAvailable() {
        NetworkInfo info = ((ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /** No app-open ad is shown; the config answer alone decides where the splash goes. */
    public void showAppOpenAd(Activity activity, AppStatusListener listener) {
    }
}
