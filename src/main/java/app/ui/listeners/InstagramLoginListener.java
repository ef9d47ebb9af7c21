/*
 * Toggles the Instagram login state kept in SessionPrefs when its view is clicked. When the
 * "IsInstaLogin" flag is not set, it starts LoginActivity for a result. When the flag is set, it
 * opens a confirmation dialog. Choosing Yes clears the flag and blanks the stored cookie, csrf,
 * session and user values, then sets the screen's loginSwitch from the stored flag. Cancel only
 * closes the dialog.
 */
package app.ui.listeners;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import app.util.SessionPrefs;

import com.ralrerex.videodownloaderfree.Download_Activity.InstagramActivity;
import com.ralrerex.videodownloaderfree.Download_Activity.LoginActivity;
import com.ralrerex.videodownloaderfree.R;

public class InstagramLoginListener implements View.OnClickListener {
    public final InstagramActivity activity;

    public InstagramLoginListener(InstagramActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // If the flag was never written, the default of false treats the user as logged out.
        boolean isLoggedIn = SessionPrefs.getInstance(activity.context).preferences.getBoolean("IsInstaLogin", false);
        if (!isLoggedIn) {
            // The result comes back to the held InstagramActivity tagged with request code 100.
            activity.startActivityForResult(new Intent(activity.context, LoginActivity.class), 100);
        } else {
            AlertDialog.Builder builder = new AlertDialog.Builder(activity.context);
            builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int id) {
                    // The four values that follow are overwritten with empty strings rather than
                    // removed, and each one gets its own edit and apply.
                    SessionPrefs.getInstance(activity.context).putBoolean("IsInstaLogin", Boolean.FALSE);
                    SessionPrefs.getInstance(activity.context).preferences.edit().putString("Cookies", "").apply();
                    SessionPrefs.getInstance(activity.context).preferences.edit().putString("csrf", "").apply();
                    SessionPrefs.getInstance(activity.context).preferences.edit().putString("session_id", "").apply();
                    SessionPrefs.getInstance(activity.context).preferences.edit().putString("user_id", "").apply();
                    // The switch is set from the flag read back out of SessionPrefs rather than
                    // from a hard-coded false, so it shows whatever is actually stored.
                    boolean isLoggedIn = SessionPrefs.getInstance(activity.context).preferences.getBoolean("IsInstaLogin", false);
                    if (isLoggedIn) {
                        activity.loginSwitch.setChecked(true);
                    } else {
                        activity.loginSwitch.setChecked(false);
                    }
                    dialog.cancel();

                }
            });
            builder.setNegativeButton(activity.getResources().getString(R.string.cancel), new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int id) {
                    dialog.cancel();
                }
            });
            // The title is set on the built dialog from a string resource, and the Yes label is a
            // fixed literal while Cancel comes from resources.
            final AlertDialog dialog = builder.create();
            dialog.setTitle(activity.getResources().getString(R.string.do_u_want_to_download_media_from_pvt));
            dialog.show();
        }
    }
}
