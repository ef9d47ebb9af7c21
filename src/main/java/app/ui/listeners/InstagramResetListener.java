/*
 * Click handler that calls reset on the held InstagramActivity each time its view is tapped,
 * leaving what gets cleared to that method.
 */
package app.ui.listeners;

import android.view.View;

import com.ralrerex.videodownloaderfree.Download_Activity.InstagramActivity;

public class InstagramResetListener implements View.OnClickListener {
    public final InstagramActivity activity;

    public InstagramResetListener(InstagramActivity activity) {

        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.reset();
    }
}
