/*
 * Shared download screen whose constructor arguments set the site word, target folder, page regex
 * and app package, so subclasses such as FacebookActivity reuse it. The regex's first group
 * captures the video address in the page source. FetchVideoTask fetches the link's page off the
 * main thread and extracts that address. Its onPostExecute, back on the main thread, hides the
 * spinner and either toasts a miss or opens a cancellable progress dialog. It then starts a
 * DownloadTask, kept in downloadTask so the cancel listener can reach it.
 */
package com.ralrerex.videodownloaderfree.Download_Activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import com.ralrerex.videodownloaderfree.R;

import app.ui.listeners.LikeeAppLaunchListener;
import app.ui.listeners.LikeeBackListener;
import app.ui.listeners.LikeeCancelListener;
import app.ui.listeners.LikeeResetListener;
import app.ui.listeners.LikeeSearchListener;
import app.ui.listeners.LikeeShowListener;
import app.util.DownloadTask;
import app.util.UiHelper;
import app.util.Utils;

import java.io.File;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Downloads the video of a Likee link: FetchVideoTask reads the link's page for the video address,
 * then downloadTask saves it into the Likee folder. The Facebook and TikTok screens are this screen
 * with their own site word, folder, page pattern and app.
 */
public class LikeeActivity extends AppCompatActivity {
    public final String site;
    public final File folder;
    public final Pattern videoPattern;
    public final String appPackage;

    public EditText urlInput;
    public Context context;
    public View hiddenLayout;
    /**
     * progressDialog and downloadTask stay null until a video address is found, and are replaced
     * on each later download.
     */
    public ProgressDialog progressDialog;
    public DownloadTask downloadTask;

    /**
     * The no-argument constructor Android uses to create this screen itself; subclasses call the
     * four-argument one with their own values.
     */
    public LikeeActivity() {
        this("likee", Utils.likeeDir, "\"video_url\":\"([^\"]+)\"", "ralrerex.like");
    }

    public LikeeActivity(String site, File folder, String videoPattern, String appPackage) {
        this.site = site;
        this.folder = folder;
        // Compiled once per screen, so an invalid pattern fails when the activity is created.
        this.videoPattern = Pattern.compile(videoPattern);
        this.appPackage = appPackage;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_download);
        context = this;
        urlInput = findViewById(R.id.url);
        hiddenLayout = findViewById(R.id.hidden);
        urlInput.setText(getIntent().getStringExtra("CopyIntent"));
        findViewById(R.id.search).setOnClickListener(new LikeeSearchListener(this));
        findViewById(R.id.reset).setOnClickListener(new LikeeResetListener(this));
        findViewById(R.id.show).setOnClickListener(new LikeeShowListener(this));
        findViewById(R.id.back).setOnClickListener(new LikeeBackListener(this));
        findViewById(R.id.open).setOnClickListener(new LikeeAppLaunchListener(this));
    }

    public void reset() {
        urlInput.setText("");
    }

    /** Reads the page of a link and hands the video address it names to the download. */
    public class FetchVideoTask extends AsyncTask<String, Void, String> {
        @Override
        protected String doInBackground(String... links) {
            try {
                // The page is fetched without cookies; any failure, including a non-200 answer,
                // returns null below.
                Matcher matcher = videoPattern.matcher(Utils.fetch(links[0], null));
                return matcher.find() ? matcher.group(1).replace("\\/", "/").replace("\\u0026", "&") : null;
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        }

        @Override
        protected void onPostExecute(String videoUrl) {
            // Closes UiHelper's shared spinner whether or not a video was found.
            UiHelper.hideProgress();
            if (videoUrl == null) {
                UiHelper.showToast(context, "No video found at this link");
                return;
            }
            progressDialog = new ProgressDialog(context);
            progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
            progressDialog.setMessage("Downloading...");
            progressDialog.setMax(100);
            // Back and outside touches can't close it, so the negative button is the way to stop
            // the download.
            progressDialog.setCancelable(false);
            // LikeeCancelListener gets the activity, from which it can reach the running
            // downloadTask.
            progressDialog.setButton(DialogInterface.BUTTON_NEGATIVE, getString(R.string.cancel), new LikeeCancelListener(LikeeActivity.this));
            progressDialog.show();
            // The task fills this dialog with percentages as bytes arrive and dismisses it when it
            // finishes.
            downloadTask = new DownloadTask(context, folder, progressDialog);
            downloadTask.execute(videoUrl);
        }
    }
}
