/*
 * Turns a pasted or shared status link into a downloaded mp4. onCreate fills the input from the
 * "CopyIntent" extra and gives the search, reset and open buttons listener objects that hold this
 * activity. getTweetId pulls the numeric id out of a link. fetchTweet asks the public syndication
 * endpoint for that tweet's JSON, picks the highest-bitrate mp4 across all its media, and passes
 * that URL to DownloadTask. The context field is only set in onCreate, and fetchTweet uses it for
 * toasts and the download, so fetchTweet must not run before onCreate.
 */
package com.ralrerex.videodownloaderfree.Download_Activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import com.ralrerex.videodownloaderfree.R;

import app.ui.listeners.TwitterAppLaunchListener;
import app.ui.listeners.TwitterResetListener;
import app.ui.listeners.TwitterSearchListener;
import app.util.DownloadTask;
import app.util.UiHelper;
import app.util.Utils;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Downloads the video of a twitter.com status link into the Twitter folder.
 */
public class TwitterActivity extends AppCompatActivity {
    public EditText urlInput;
    /**
     * Holds this activity once onCreate runs, for the toasts and the DownloadTask in fetchTweet.
     */
    public Context context;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_download);
        context = this;
        urlInput = findViewById(R.id.url);
        // A missing extra gives null here, which leaves the field empty.
        urlInput.setText(getIntent().getStringExtra("CopyIntent"));
        // This screen hides the back and show controls of the layout.
        findViewById(R.id.back).setVisibility(View.GONE);
        findViewById(R.id.show).setVisibility(View.GONE);
        findViewById(R.id.search).setOnClickListener(new TwitterSearchListener(this));
        findViewById(R.id.reset).setOnClickListener(new TwitterResetListener(this));
        findViewById(R.id.open).setOnClickListener(new TwitterAppLaunchListener(this));
    }

    public void reset() {
        urlInput.setText("");
    }

    /** The status id of a link such as twitter.com/user/status/123, or null when it has none. */
    public Long getTweetId(String url) {
        // The optional "es" accepts both /status/ and /statuses/ links, and find() takes the first
        // match anywhere in the text: "twitter.com/a/status/5?s=20" gives 5. A digit run too long
        // for a long makes Long.valueOf throw NumberFormatException.
        Matcher matcher = Pattern.compile("/status(?:es)?/(\\d+)").matcher(url);
        return matcher.find() ? Long.valueOf(matcher.group(1)) : null;
    }

    /** Fetches the tweet and downloads its best mp4 variant. */
    public void fetchTweet(String id) {
        try {
            // optJSONArray returns null when the answer has no "mediaDetails", so a text-only
            // tweet skips the loop and reaches the "no video" toast.
            JSONArray media = new JSONObject(Utils.fetch("https://cdn.syndication.twimg.com/tweet-result?id=" + id + "&lang=en", null))
                    .optJSONArray("mediaDetails");
            String best = null;
            // Starting below zero lets a variant without a bitrate still win, because optLong
            // gives 0 for a missing key.
            long bestBitrate = -1;
            for (int i = 0; media != null && i < media.length(); i++) {
                JSONObject info = media.getJSONObject(i).optJSONObject("video_info");
                // Media without "video_info" (a photo) adds no variants, but video_info without
                // "variants" throws JSONException and ends in the catch below.
                JSONArray variants = info == null ? new JSONArray() : info.getJSONArray("variants");
                for (int j = 0; j < variants.length(); j++) {
                    JSONObject variant = variants.getJSONObject(j);
                    // Only mp4 variants compete, and the comparison is strict, so ties keep the
                    // first one. With bitrates 832000, 2176000 and 950000 the URL of the 2176000
                    // variant is kept.
                    if ("video/mp4".equals(variant.optString("content_type")) && variant.optLong("bitrate") > bestBitrate) {
                        bestBitrate = variant.optLong("bitrate");
                        best = variant.getString("url");
                    }
                }
            }
            if (best == null) {
                UiHelper.showToast(context, "This tweet has no video");
            } else {
                new DownloadTask(context, Utils.twitterDir, null).execute(best);
            }
        } catch (Exception e) {
            e.printStackTrace();
            UiHelper.showToast(context, "Could not fetch this tweet");
        }
        // Runs after success, the no-video case and failure alike.
        UiHelper.hideProgress();
    }
}
