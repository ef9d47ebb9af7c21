/*
 * Click handler for the push dialog's cancel button: it holds the dialog and hands it to
 * ConfirmationDialog.cancel, which dismisses it without opening anything.
 */
package app.ui.helpers;

import android.app.Dialog;
import android.view.View;

public class ConfirmationCancelListener implements View.OnClickListener {
    public final ConfirmationDialog confirmationDialog;
    public final Dialog dialog;

    public ConfirmationCancelListener(ConfirmationDialog confirmationDialog, Dialog dialog) {
        this.confirmationDialog = confirmationDialog;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        confirmationDialog.cancel(dialog);
    }
}
