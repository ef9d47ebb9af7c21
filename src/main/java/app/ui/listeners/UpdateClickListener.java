package app.ui.listeners;

import android.app.Activity;

/**
 * The update dialog's and Start's rate button: opens this app's store page, as the install dialog
 * does for another package.
 */
public class UpdateClickListener extends InstallClickListener {
    public UpdateClickListener(Activity activity, String packageName) {
        super(activity, packageName);
    }
}
