/*
 * Shows saved WhatsApp statuses as two swipeable pages, reusing the gallery's pager adapter class
 * with an image fragment and a video fragment, and ties the tab strip to the pager so each page
 * gets a tab. The back and open buttons get listener objects that hold this activity.
 */
package com.ralrerex.videodownloaderfree.Download_Activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.ralrerex.videodownloaderfree.R;

import app.gallery.WhatsAppImageFragment;
import app.gallery.WhatsAppVideoFragment;
import app.ui.listeners.WhatsappBackListener;
import app.ui.listeners.WhatsappLaunchListener;

/**
 * The WhatsApp statuses in two tabs, images and videos.
 */
public class WhatsappActivity extends AppCompatActivity {
    public ViewPager viewPager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_whatsapp);
        // With this behaviour only the page on screen is resumed; the other fragment stays
        // started, so per-page work tied to onResume runs just for the visible tab.
        GalleryActivity.GalleryPagerAdapter adapter = new GalleryActivity.GalleryPagerAdapter(getSupportFragmentManager(),
                FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        // Each fragment is added together with its title, so both lists keep the same length and
        // order: index 0 is Images and index 1 is Videos.
        adapter.fragments.add(new WhatsAppImageFragment());
        adapter.titles.add("Images");
        adapter.fragments.add(new WhatsAppVideoFragment());
        adapter.titles.add("Videos");
        viewPager = findViewById(R.id.viewpager);
        // The adapter is set before the tabs are tied to the pager, so the tab strip is built from
        // both pages at once.
        viewPager.setAdapter(adapter);
        ((TabLayout) findViewById(R.id.tabs)).setupWithViewPager(viewPager);
        findViewById(R.id.back).setOnClickListener(new WhatsappBackListener(this));
        findViewById(R.id.open).setOnClickListener(new WhatsappLaunchListener(this));
    }
}
