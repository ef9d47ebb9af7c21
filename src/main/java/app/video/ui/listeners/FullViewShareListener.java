/*
 * On a click, sends the file at the activity's current position with ACTION_SEND, either through a
 * chooser or straight to one package, and shows a toast when no app can take it.
 */
package app.video.ui.listeners;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.ralrerex.videodownloaderfree.Download_Activity.FullViewActivity;

import app.util.UiHelper;

import java.io.File;

/**
 * Shares the shown file through the app the user picks.
 */
public class FullViewShareListener implements View.OnClickListener {
    public final FullViewActivity activity;
    /** The one app to share to; null lets the user choose. */
    public String packageName;

    public FullViewShareListener(FullViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Reads the activity's list at its current index, so position must be in range when the
        // button is pressed.
        File file = activity.imageFiles.get(activity.position);
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType(file.getName().endsWith(".mp4") ? "video/*" : "image/*");
        intent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(file));
        try {
            if (packageName == null) {
                activity.startActivity(Intent.createChooser(intent, "Share via"));
            } else {
                activity.startActivity(intent.setPackage(packageName));
            }
        } catch (ActivityNotFoundException e) {
            UiHelper.showToast(activity, "App is not installed");
        }
    }
}
