package app.ads.sdk;

import android.app.Activity;
import android.view.View;

/**
 * Stand-in for the ad SDK's retry button: starts the splash again.
 */
public class RetryClickListener implements View.OnClickListener {
    private final AppStatusListener listener;

    public RetryClickListener(Activity activity, AppStatusListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View view) {
        listener.onReload();
    }
}
