/*
 * Click handler that calls UiHelper.openApp with the held TwitterActivity and the fixed package
 * com.twitter.android, so a tap tries to launch that app.
 */
package app.ui.listeners;

import android.view.View;

import app.util.UiHelper;

import com.ralrerex.videodownloaderfree.Download_Activity.TwitterActivity;

public class TwitterAppLaunchListener implements View.OnClickListener {

    public final TwitterActivity activity;

    public TwitterAppLaunchListener(TwitterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        UiHelper.openApp(activity, "com.twitter.android");
    }
}
