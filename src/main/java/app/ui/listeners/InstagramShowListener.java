/*
 * Click handler that makes the held InstagramActivity's hiddenLayout visible on each tap; nothing
 * here hides it again.
 */
package app.ui.listeners;

import android.view.View;

import com.ralrerex.videodownloaderfree.Download_Activity.InstagramActivity;

public class InstagramShowListener implements View.OnClickListener {
    public final InstagramActivity activity;

    public InstagramShowListener(InstagramActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.hiddenLayout.setVisibility(View.VISIBLE);
    }
}
