/*
 * Deletes the file at the activity's current position from storage, then has the activity drop
 * that entry through deleteImage. FullViewPageChangeListener updates that position on each page
 * change.
 */
package app.video.ui.listeners;

import android.view.View;

import com.ralrerex.videodownloaderfree.Download_Activity.FullViewActivity;

/**
 * Deletes the shown file from storage, then drops its page.
 */
public class FullViewDeleteListener implements View.OnClickListener {
    public final FullViewActivity activity;

    public FullViewDeleteListener(FullViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.imageFiles.get(activity.position).delete();
        activity.deleteImage(activity.position);
    }
}
