/*
 * Full-screen pager over a list of image files handed in by the launching intent, opened at a
 * given position. onCreate binds the views, applies the language stored in shared preferences to
 * the resources, builds the pager adapter over the file list, and hands this activity to the
 * listeners for paging, delete, share, WhatsApp share and close. deleteImage removes an entry from
 * that same list, refreshes the adapter, and leaves the screen once the list is empty.
 */
package com.ralrerex.videodownloaderfree.Download_Activity;

import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.MenuItem;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import com.ralrerex.videodownloaderfree.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import androidx.appcompat.app.AppCompatActivity;

import app.ui.listeners.FullViewBackListener;
import app.video.ui.listeners.FullViewDeleteListener;
import app.video.ui.listeners.FullViewPageChangeListener;
import app.video.ui.listeners.FullViewShareListener;
import app.video.ui.listeners.FullViewWhatsappListener;
import app.video.ui.adapters.FullViewPagerAdapter;
import app.util.UiHelper;

import java.io.File;
import java.util.ArrayList;
import java.util.Locale;

public class FullViewActivity extends AppCompatActivity {

    /**
     * Comes from the "ImageDataFile" extra and is the list the adapter is built over. It stays
     * null when the launching intent has no extras.
     */
    public ArrayList<File> imageFiles;
    public FullViewActivity activity;

    public ViewPager viewPager;
    public FloatingActionButton deleteButton, shareButton, whatsappShareButton;
    public FullViewPagerAdapter adapter;
    public ImageView closeButton;

    /**
     * The page shown first. It is 0 unless the intent's "Position" extra says otherwise; for
     * example, Position 3 opens on the fourth file.
     */
    public int position = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_full_view);

        viewPager = findViewById(R.id.vp_view);
        deleteButton = findViewById(R.id.imDelete);
        shareButton = findViewById(R.id.imShare);
        whatsappShareButton = findViewById(R.id.imWhatsappShare);
        closeButton = findViewById(R.id.im_close);
        activity = this;

        // Apply the saved app language
        SharedPreferences prefs = getSharedPreferences("AppLangPref", MODE_PRIVATE);
        String language = prefs.getString("en", "");

        Locale locale = new Locale(language);
        Resources resources = getResources();
        DisplayMetrics displayMetrics = resources.getDisplayMetrics();
        Configuration configuration = resources.getConfiguration();
        configuration.locale = locale;
        resources.updateConfiguration(configuration, displayMetrics);

        if (getIntent().getExtras() != null) {
            imageFiles = (ArrayList<File>) getIntent().getSerializableExtra("ImageDataFile");
            position = getIntent().getIntExtra("Position", 0);
        }

        adapter = new FullViewPagerAdapter(this, imageFiles, this);
        viewPager.setAdapter(adapter);
        viewPager.setCurrentItem(position);

        viewPager.setOnPageChangeListener(new FullViewPageChangeListener(this));
        deleteButton.setOnClickListener(new FullViewDeleteListener(this));
        shareButton.setOnClickListener(new FullViewShareListener(this));
        whatsappShareButton.setOnClickListener(new FullViewWhatsappListener(this));
        closeButton.setOnClickListener(new FullViewBackListener(this));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow acts like the back key, and the item still goes on to the
        // superclass.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onResume() {
        super.onResume();
        activity = this;
    }

    /**
     * Removes only the list entry at adapterPosition, which must be between 0 and size-1 or remove
     * throws. With one file left, deleting index 0 empties the list and the screen closes.
     */
    public void deleteImage(int adapterPosition) {
        imageFiles.remove(adapterPosition);
        // Tell the pager and its observers that the data set changed
        adapter.notifyDataSetChanged();
        UiHelper.showToast(activity, getResources().getString(R.string.file_deleted));

        if (imageFiles.size() == 0) {
            onBackPressed();
        }
    }
}
