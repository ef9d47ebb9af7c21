/*
 * Shows a thank-you layout, then closes the app's screens after a short pause.
 */
package com.ralrerex.videodownloaderfree.DownloderWork;

import android.os.Bundle;
import android.os.Handler;

import androidx.appcompat.app.AppCompatActivity;

import com.ralrerex.videodownloaderfree.R;

/**
 * Thanks the user, then closes the app.
 */
public class ThankyouActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_thankyou);
        // The no-argument Handler posts to this thread's looper, here the main one. After 1500 ms
        // finishAffinity finishes this activity and every activity below it in the task that
        // shares its affinity.
        new Handler().postDelayed(this::finishAffinity, 1500);
    }
}
