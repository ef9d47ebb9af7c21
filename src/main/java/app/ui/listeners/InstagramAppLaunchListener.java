/*
 * Click handler that calls UiHelper.openApp with the held InstagramActivity and the fixed package
 * name com.instagram.android, so a tap on the view tries to launch that installed app.
 */
package app.ui.listeners;

import android.view.View;

import app.util.UiHelper;

import com.ralrerex.videodownloaderfree.Download_Activity.InstagramActivity;

public class InstagramAppLaunchListener implements View.OnClickListener {
    public final InstagramActivity activity;

    public InstagramAppLaunchListener(InstagramActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        UiHelper.openApp(activity, "com.instagram.android");
    }
}
