package app.ui.listeners;

import android.util.Patterns;
import android.view.View;

import app.util.UiHelper;

import com.ralrerex.videodownloaderfree.Download_Activity.LikeeActivity;
import com.ralrerex.videodownloaderfree.R;

/**
 * Checks the typed link, then runs FetchVideoTask on it behind a progress indicator.
 */
public class LikeeSearchListener implements View.OnClickListener {
    public final LikeeActivity activity;

    public LikeeSearchListener(LikeeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {

        String link = activity.urlInput.getText().toString();
        if (link.equals("")) {
            UiHelper.showToast(activity.context, activity.getResources().getString(R.string.enter_url));
        } else if(!Patterns.WEB_URL.matcher(link).matches()){
            UiHelper.showToast(activity.context, activity.getResources().getString(R.string.enter_valid_url));
        }else {
            try {
                UiHelper.prepareRequest();
                String url = activity.urlInput.getText().toString();
                // Any link with the screen's site word ("likee" here; the Facebook and TikTok
                // screens built on this one have their own) anywhere in it passes, not only in the host.
                if (url.contains(activity.site)) {
                    // Progress appears only after the link passes, just before the task starts.
                    UiHelper.showProgress(activity.context);
                    activity.new FetchVideoTask().execute(new String[]{url});
                } else {
                    UiHelper.showToast(activity.context, activity.getResources().getString(R.string.enter_valid_url));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }
}
