/*
 * Entry screen with a native ad, a rate button handled by UpdateClickListener with this package's
 * name, and a start button. Both ways out go through an interstitial: the start button opens
 * MainActivity once the ad completes, and back opens ExitActivity.
 */
package com.ralrerex.videodownloaderfree;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.ralrerex.videodownloaderfree.Download_Activity.MainActivity;
import com.ralrerex.videodownloaderfree.DownloderWork.ExitActivity;

import androidx.appcompat.app.AppCompatActivity;

import app.ads.sdk.AdManager;
import app.ui.listeners.UpdateClickListener;

public class Start extends AppCompatActivity {

    public ImageView startButton, rateButton;

    @Override
    public void onBackPressed() {
        // Back does not call super, so the screen stays until the ad callback's onComplete fires.
        // The finish() there keeps this screen off the back stack behind ExitActivity.
        AdManager.getInstance(this).showInterstitial(Start.this, new AdManager.AdCallback() {
            @Override
            public void onComplete() {
                Intent intent = new Intent(Start.this, ExitActivity.class);
                startActivity(intent);
                finish();
            }
        }, "Admob", AdManager.interstitialType);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start);

        ViewGroup container = findViewById(R.id.google_native);
        AdManager.getInstance(this).showNativeAd(container, AdManager.nativeAdType);

        startButton = findViewById(R.id.start);
        rateButton = findViewById(R.id.rate);

        // This app's own store page, as the update dialog opens it.
        rateButton.setOnClickListener(new UpdateClickListener(this, getPackageName()));

        startButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unlike back, this path does not finish Start, so backing out of MainActivity
                // returns here.
                AdManager.getInstance(Start.this).showInterstitial(Start.this, new AdManager.AdCallback() {
                    @Override
                    public void onComplete() {
                        Intent intentDownload = new Intent(Start.this, MainActivity.class);
                        startActivity(intentDownload);
                    }
                }, "Admob", AdManager.interstitialType);
            }
        });
    }
}
