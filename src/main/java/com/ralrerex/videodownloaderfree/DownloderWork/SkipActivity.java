/*
 * One screen whose skip button opens Start and removes this screen.
 */
package com.ralrerex.videodownloaderfree.DownloderWork;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.ralrerex.videodownloaderfree.R;
import com.ralrerex.videodownloaderfree.Start;

/**
 * Shown after the splash; Skip leads to Start.
 */
public class SkipActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_skip);
        findViewById(R.id.skip).setOnClickListener(v -> {
            startActivity(new Intent(this, Start.class));
            // Finishing takes this screen off the back stack, so Back from Start does not return
            // here.
            finish();
        });
    }
}
