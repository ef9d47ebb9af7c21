/*
 * Click handler that forwards every tap on its view to the held LikeeActivity's onBackPressed,
 * mirroring the system back key.
 */
package app.ui.listeners;

import android.view.View;

import com.ralrerex.videodownloaderfree.Download_Activity.LikeeActivity;

public class LikeeBackListener implements View.OnClickListener {
    public final LikeeActivity activity;

    public LikeeBackListener(LikeeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onBackPressed();
    }
}
