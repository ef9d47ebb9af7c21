package app.ui.listeners;

import android.util.Log;
import android.util.Patterns;
import android.view.View;

import app.util.UiHelper;

import com.ralrerex.videodownloaderfree.Download_Activity.InstagramActivity;
import com.ralrerex.videodownloaderfree.R;

import java.net.URL;

public class InstagramSearchListener implements View.OnClickListener {
    public final InstagramActivity activity;

    public InstagramSearchListener(InstagramActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {

        String link = activity.urlInput.getText().toString();
        if (link.equals("")) {
            UiHelper.showToast(activity.context, activity.getResources().getString(R.string.enter_url));
        } else if(!Patterns.WEB_URL.matcher(link).matches()){
            UiHelper.showToast(activity.context, activity.getResources().getString(R.string.enter_valid_url));
        }else{
            try {
                // This runs before the host check, so it happens even for links that are rejected
                // a few lines later.
                UiHelper.prepareRequest();
                URL url = new URL(activity.urlInput.getText().toString());
                String host = url.getHost();
                Log.e("initViews: ",host);
                // The match is exact: instagram.com without www, or m.instagram.com, falls to the
                // invalid-link toast.
                if (host.equals("www.instagram.com")) {
                    activity.fetchMedia(activity.urlInput.getText().toString());
                } else {
                    UiHelper.showToast(activity.context, activity.getResources().getString(R.string.enter_valid_url));
                }
            } catch (Exception e) {
                // A link that new URL cannot parse, such as one without a scheme, ends here.
                e.printStackTrace();
                UiHelper.showToast(activity.context, activity.getResources().getString(R.string.enter_valid_url));
            }
        }

    }


}
