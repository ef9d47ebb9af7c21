/*
 * Click handler that sends every tap on its view to the held FullViewActivity's onBackPressed, so
 * the on-screen button behaves like the system back key.
 */
package app.ui.listeners;

import android.view.View;

import com.ralrerex.videodownloaderfree.Download_Activity.FullViewActivity;

public class FullViewBackListener implements View.OnClickListener {
    public final FullViewActivity activity;
    public FullViewBackListener(FullViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onBackPressed();
    }

}
