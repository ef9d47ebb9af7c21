/*
 * Click handler that calls reset on the held LikeeActivity for each tap on its view, leaving what
 * is cleared to that method.
 */
package app.ui.listeners;

import android.view.View;

import com.ralrerex.videodownloaderfree.Download_Activity.LikeeActivity;

public class LikeeResetListener implements View.OnClickListener {

    public final LikeeActivity activity;

    public LikeeResetListener(LikeeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.reset();
    }
}
