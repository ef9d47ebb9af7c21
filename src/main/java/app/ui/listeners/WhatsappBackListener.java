package app.ui.listeners;

import android.view.View;

import com.ralrerex.videodownloaderfree.Download_Activity.WhatsappActivity;

/**
 * Routes a click to the activity's onBackPressed, the same path as the back key.
 */
public class WhatsappBackListener implements View.OnClickListener {
    public final WhatsappActivity activity;

    public WhatsappBackListener(WhatsappActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onBackPressed();
    }
}
