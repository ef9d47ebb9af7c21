/*
 * Click handler that forwards every tap on its view to the held GalleryActivity's onBackPressed,
 * so the button closes or steps back like the system back key.
 */
package app.ui.listeners;

import android.view.View;

import com.ralrerex.videodownloaderfree.Download_Activity.GalleryActivity;

public class GalleryBackListener implements View.OnClickListener {
    public final GalleryActivity activity;

    public GalleryBackListener(GalleryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onBackPressed();
    }
}
