package app.ui.listeners;

import android.view.View;

import app.util.UiHelper;

import com.ralrerex.videodownloaderfree.Download_Activity.LikeeActivity;

/**
 * Opens the installed app with package name ralrerex.like through UiHelper.openApp.
 */
public class LikeeAppLaunchListener implements View.OnClickListener {

    public final LikeeActivity activity;

    public LikeeAppLaunchListener(LikeeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        UiHelper.openApp(activity, "ralrerex.like");
    }
}
