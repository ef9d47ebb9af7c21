/*
 * Click handler that sets the held LikeeActivity's hiddenLayout to VISIBLE on every tap; nothing
 * in this class hides it again.
 */
package app.ui.listeners;

import android.view.View;

import com.ralrerex.videodownloaderfree.Download_Activity.LikeeActivity;

public class LikeeShowListener implements View.OnClickListener {
    public final LikeeActivity activity;

    public LikeeShowListener(LikeeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.hiddenLayout.setVisibility(View.VISIBLE);
    }
}
