/*
 * Click handler that calls reset on the held TwitterActivity for each tap on its view, leaving
 * what is cleared to that method.
 */
package app.ui.listeners;

import android.view.View;

import com.ralrerex.videodownloaderfree.Download_Activity.TwitterActivity;

public class TwitterResetListener implements View.OnClickListener {

    public final TwitterActivity activity;

    public TwitterResetListener(TwitterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.reset();
    }
}
