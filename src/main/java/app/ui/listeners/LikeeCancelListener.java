/*
 * Dialog button handler for the Likee screen's progress dialog. It always dismisses the dialog.
 * When a download task exists, it also resets the shown progress to zero and cancels the task with
 * interruption allowed.
 */
package app.ui.listeners;

import android.content.DialogInterface;

import com.ralrerex.videodownloaderfree.Download_Activity.LikeeActivity;

public class LikeeCancelListener implements DialogInterface.OnClickListener {

    public final LikeeActivity activity;

    public LikeeCancelListener(LikeeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.progressDialog.dismiss();
        // Before any task has been started, the field is null and only the dismiss happens.
        if (activity.downloadTask != null) {
            activity.progressDialog.setProgress(0);
            activity.downloadTask.cancel(true);
        }
    }
}
