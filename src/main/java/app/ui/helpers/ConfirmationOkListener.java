/*
 * Click handler for the push dialog's OK button, built with everything confirm needs. A click
 * passes the link, activity and dialog to ConfirmationDialog.confirm. That method opens the link
 * from its first "http" onward when it has one, and closes the dialog either way.
 */
package app.ui.helpers;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

public class ConfirmationOkListener implements View.OnClickListener {
    public final ConfirmationDialog confirmationDialog;
    public final String link;
    public final Activity activity;
    public final Dialog dialog;

    public ConfirmationOkListener(ConfirmationDialog confirmationDialog, String link, Activity activity, Dialog dialog) {
        this.confirmationDialog = confirmationDialog;
        this.link = link;
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        confirmationDialog.confirm(link, activity, dialog);
    }
}
