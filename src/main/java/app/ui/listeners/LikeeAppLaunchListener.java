package app.ui.listeners;

import android.view.View;

import app.util.UiHelper;

import com.ralrerex.videodownloaderfree.Download_Activity.LikeeActivity;

/**
 * Opens the screen's installed app (package name ralrerex.like for Likee) through UiHelper.openApp.
 */
public class LikeeAppLaunchListener implements View.OnClickListener {

    public final LikeeActivity activity;

    public LikeeAppLaunchListener(LikeeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        UiHelper.openApp(activity, activity.appPackage);
    }
}
