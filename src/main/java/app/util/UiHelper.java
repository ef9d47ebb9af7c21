package app.util;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.StrictMode;
import android.widget.Toast;

/**
 * Toasts, the request spinner, app launching and the StrictMode settings the screens rely on.
 */
public class UiHelper {
    public static ProgressDialog progress;

    /** Lets file:// URIs pass to other apps, as the gallery's share buttons send them. */
    public static void init() {
        StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());
    }

    /** Lets the search listeners fetch on the main thread. */
    public static void prepareRequest() {
        StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder().permitAll().build());
    }

    public static void showToast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    public static void showProgress(Context context) {
        hideProgress();
        progress = ProgressDialog.show(context, null, "Please wait...", true, true);
    }

    public static void hideProgress() {
        try {
            if (progress != null && progress.isShowing()) {
                progress.dismiss();
            }
        } catch (RuntimeException closedWithItsScreen) {
            // the spinner's screen is gone, and its window with it
        }
        progress = null;
    }

    /** Opens the installed app with this package name, or says that it is not installed. */
    public static void openApp(Context context, String packageName) {
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(packageName);
        if (intent == null) {
            showToast(context, "App is not installed");
        } else {
            context.startActivity(intent);
        }
    }
}
