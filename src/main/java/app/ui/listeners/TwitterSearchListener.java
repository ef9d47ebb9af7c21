/*
 * Checks the link typed into the Twitter screen's urlInput and starts a tweet fetch. Empty or
 * non-URL text gets a toast with no progress shown. Otherwise progress is shown first. Every path
 * that does not reach fetchTweet hides it again: a host without twitter.com, a null id from
 * getTweetId, or a link that new URL cannot parse.
 */
package app.ui.listeners;

import android.util.Patterns;
import android.view.View;

import app.util.UiHelper;

import com.ralrerex.videodownloaderfree.Download_Activity.TwitterActivity;
import com.ralrerex.videodownloaderfree.R;

import java.net.URL;

public class TwitterSearchListener implements View.OnClickListener {

    public final TwitterActivity activity;

    public TwitterSearchListener(TwitterActivity activity) {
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
            // Progress is shown before parsing, which is why each failure branch below must call
            // hideProgress.
            UiHelper.showProgress(activity.context);
            try {
                UiHelper.prepareRequest();
                URL url = new URL(activity.urlInput.getText().toString());
                String host = url.getHost();
                if (host.contains("twitter.com")) {
                    // The tweet id is taken from the full link text, not from the parsed host.
                    Long id = activity.getTweetId(activity.urlInput.getText().toString());
                    // The id goes out as its decimal string, so 123 becomes "123". On success the
                    // progress indicator is not hidden here.
                    if (id != null) activity.fetchTweet(String.valueOf(id));
                    else UiHelper.hideProgress();
                } else {
                    UiHelper.hideProgress();
                    UiHelper.showToast(activity.context, activity.getResources().getString(R.string.enter_valid_url));
                }
            } catch (Exception e) {
                // A link that new URL cannot parse, such as one without a scheme, ends here.
                e.printStackTrace();
                UiHelper.hideProgress();
                UiHelper.showToast(activity.context, activity.getResources().getString(R.string.enter_valid_url));
            }
        }

    }
}
