package app.ui.helpers;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;

/**
 * The push-data dialog's actions: OK opens the web link it is handed, and both buttons close it.
 */
public class ConfirmationDialog {

    public void confirm(String link, Activity activity, Dialog dialog) {
        if (link.contains("http")) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link.substring(link.indexOf("http")))));
        }
        dialog.dismiss();
    }

    public void cancel(Dialog dialog) {
        dialog.dismiss();
    }
}
