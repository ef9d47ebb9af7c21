package app.ui.listeners;

import android.view.View;

import app.util.UiHelper;

import com.ralrerex.videodownloaderfree.Download_Activity.WhatsappActivity;

/**
 * Opens the installed app with package name com.whatsapp through UiHelper.openApp.
 */
public class WhatsappLaunchListener implements View.OnClickListener {
    public final WhatsappActivity activity;

    public WhatsappLaunchListener(WhatsappActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        UiHelper.openApp(activity, "com.whatsapp");
    }
}
