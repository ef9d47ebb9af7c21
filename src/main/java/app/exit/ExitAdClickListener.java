/*
 * Click handler on the exit screen. It asks AdManager to show an AdMob interstitial, and only when
 * the ad manager reports completion does it open ThankyouActivity and finish the exit activity.
 */
package app.exit;

import android.content.Intent;
import android.view.View;

import com.ralrerex.videodownloaderfree.DownloderWork.ExitActivity;
import com.ralrerex.videodownloaderfree.DownloderWork.ThankyouActivity;

import app.ads.sdk.AdManager;

public class ExitAdClickListener implements View.OnClickListener {


    public final ExitActivity activity;


    public ExitAdClickListener(ExitActivity activity) {
        this.activity = activity;

    }

    @Override
    public void onClick(View v) {

        AdManager.getInstance(activity).showInterstitial(activity, new AdManager.AdCallback() {

            @Override
            public void onComplete() {


                // Navigation happens inside onComplete rather than right after the show request,
                // so the thank-you screen follows the ad instead of racing it.
                Intent intent = new Intent(activity, ThankyouActivity.class);
                activity.startActivity(intent);
                activity.finish();

            }

        }, "Admob", AdManager.interstitialType);

    }

}
