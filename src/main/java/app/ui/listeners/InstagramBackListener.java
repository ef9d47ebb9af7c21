/*
 * Click handler that forwards every tap on its view to the held InstagramActivity's onBackPressed,
 * so the button acts like the system back key.
 */
package app.ui.listeners;

import android.view.View;

import com.ralrerex.videodownloaderfree.Download_Activity.InstagramActivity;

public class InstagramBackListener implements View.OnClickListener {
    public final InstagramActivity activity;

    public InstagramBackListener(InstagramActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onBackPressed();
    }
}
