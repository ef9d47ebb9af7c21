package app.ads.sdk;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.ViewGroup;

/**
 * Stand-in for the ad SDK's ad manager: it shows no ad, and each interstitial call runs its
 * callback at once.
 */
public class AdManager {
    public static final int interstitialType = 1;
    public static final int nativeAdType = 2;
    public static SharedPreferences prefs;
    private static final AdManager instance = new AdManager();

    public interface AdCallback {
        void onComplete();
    }

    public static AdManager getInstance(Context context) {
        return instance;
    }

    public void showInterstitial(Activity activity, AdCallback callback, String network, int type) {
        callback.onComplete();
    }

    public void showNativeAd(ViewGroup container, int type) {
    }
}
