/*
 * Download screen for Instagram posts: onCreate wires the shared download layout's buttons to
 * Instagram listeners and fills the link field from the CopyIntent extra. fetchMedia requests the
 * post's JSON, picks the video or photo address and starts a DownloadTask into the Instagram
 * folder. The login switch mirrors IsInstaLogin from SessionPrefs and is read again when request
 * 100 returns. fetchMedia sends the stored cookies only while that flag is set.
 */
package com.ralrerex.videodownloaderfree.Download_Activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.Gson;
import com.ralrerex.videodownloaderfree.R;

import app.model.InstagramResponse;
import app.ui.listeners.InstagramAppLaunchListener;
import app.ui.listeners.InstagramBackListener;
import app.ui.listeners.InstagramItemAdapter;
import app.ui.listeners.InstagramLoginListener;
import app.ui.listeners.InstagramResetListener;
import app.ui.listeners.InstagramSearchListener;
import app.ui.listeners.InstagramShowListener;
import app.util.DownloadTask;
import app.util.SessionPrefs;
import app.util.UiHelper;
import app.util.Utils;

/**
 * Downloads the photo or video of a www.instagram.com post, with the stored login cookies when
 * logged in. The switch shows the login state; tapping it logs in or out.
 */
public class InstagramActivity extends AppCompatActivity {
    public EditText urlInput;
    public Context context;
    public View hiddenLayout;
    public CompoundButton loginSwitch;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_download);
        context = this;
        urlInput = findViewById(R.id.url);
        hiddenLayout = findViewById(R.id.hidden);
        loginSwitch = findViewById(R.id.login_switch);
        // False when no login has been stored yet.
        loginSwitch.setChecked(SessionPrefs.getInstance(this).preferences.getBoolean("IsInstaLogin", false));
        // The login button is shown here; LikeeActivity, which uses the same layout, leaves it as
        // the layout sets it.
        findViewById(R.id.login).setVisibility(View.VISIBLE);
        findViewById(R.id.login).setOnClickListener(new InstagramLoginListener(this));
        urlInput.setText(getIntent().getStringExtra("CopyIntent"));
        findViewById(R.id.search).setOnClickListener(new InstagramSearchListener(this));
        findViewById(R.id.reset).setOnClickListener(new InstagramResetListener(this));
        findViewById(R.id.show).setOnClickListener(new InstagramShowListener(this));
        findViewById(R.id.back).setOnClickListener(new InstagramBackListener(this));
        findViewById(R.id.open).setOnClickListener(new InstagramAppLaunchListener(this));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request 100 refreshes the switch, whatever the result code, since the stored flag
        // decides the state either way.
        if (requestCode == 100) {
            loginSwitch.setChecked(SessionPrefs.getInstance(this).preferences.getBoolean("IsInstaLogin", false));
        }
    }

    public void reset() {
        urlInput.setText("");
    }

    /** Asks the post's JSON, then downloads its video, or its photo, into the Instagram folder. */
    public void fetchMedia(String url) {
        SharedPreferences preferences = SessionPrefs.getInstance(context).preferences;
        // null rather than a string when logged out, so Utils.open sends no Cookie header.
        String cookies = preferences.getBoolean("IsInstaLogin", false) ? preferences.getString("Cookies", "") : null;
        try {
            // The query string is cut off and the JSON form is asked for: .../p/abc/?igsh=x
            // becomes .../p/abc/?__a=1&__d=dis.
            InstagramResponse.ShortcodeMedia media = new InstagramSessionState()
                    .read(Utils.fetch(url.split("\\?")[0] + "?__a=1&__d=dis", cookies)).graphql.shortcode_media;
            // The page fetch above runs on the calling thread. Only the file download runs in the
            // task, which reports by toast alone since no progress dialog is given.
            new DownloadTask(context, Utils.instagramDir, null).execute(media.is_video ? media.video_url : media.display_url);
        } catch (Exception e) {
            e.printStackTrace();
            UiHelper.showToast(context, "Could not find this post");
        }
    }

    /** Reads the post's answer into an InstagramResponse. */
    public class InstagramSessionState {
        public InstagramResponse read(String json) {
            // Gson parses into the Type returned by InstagramItemAdapter's getType, and the caller
            // reads the result as an InstagramResponse.
            return new Gson().fromJson(json, new InstagramItemAdapter(this).getType());
        }
    }
}
