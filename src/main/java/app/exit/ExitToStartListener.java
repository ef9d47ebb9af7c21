/*
 * Click handler for a dialog on the exit screen that goes back to the Start activity. It launches
 * Start, finishes the exit activity and then closes the dialog.
 */
package app.exit;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.ralrerex.videodownloaderfree.DownloderWork.ExitActivity;
import com.ralrerex.videodownloaderfree.Start;

public class ExitToStartListener implements View.OnClickListener {
    public final ExitActivity activity;
    public final Dialog dialog;

    public ExitToStartListener(ExitActivity exitActivity, Dialog dialog) {
        this.activity = exitActivity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(this.activity, Start.class);
        this.activity.startActivity(intent);
        this.activity.finish();
        // cancel notifies any cancel listener set on the dialog before it is dismissed.
        this.dialog.cancel();
        this.dialog.dismiss();
    }
}
