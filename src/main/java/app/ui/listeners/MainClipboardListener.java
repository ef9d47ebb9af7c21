/*
 * Clipboard watcher for MainActivity that passes the text of the first item of each new primary
 * clip to showCopiedNotification, but only on KitKat or newer.
 */
package app.ui.listeners;

import android.os.Build;

import app.util.ClipboardWatcher;

import com.ralrerex.videodownloaderfree.Download_Activity.MainActivity;

public class MainClipboardListener extends ClipboardWatcher {

    public final MainActivity activity;

    public MainClipboardListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPrimaryClipChanged() {
        // A missing clip, a clip with no items or an item with no text throws here. The exception
        // is only printed, so no notification appears.
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                activity.showCopiedNotification(activity.clipboardManager.getPrimaryClip().getItemAt(0).getText().toString());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

}
