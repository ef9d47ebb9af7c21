/*
 * Gallery screen with six tabbed pages, one per source, and a native ad in a small container.
 * onCreate shows the ad, binds the views and applies the stored language. It then fills the nested
 * pager adapter's fragment and title lists in tab order, attaches the adapter to the pager and tab
 * strip, gives each tab a custom view, and registers the back-button and page-change listeners.
 * The adapter only reads from its two lists, so their order and length decide the tabs.
 */
package com.ralrerex.videodownloaderfree.Download_Activity;

import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.ralrerex.videodownloaderfree.R;
import com.google.android.material.tabs.TabLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import app.ui.listeners.GalleryBackListener;
import app.ui.listeners.GalleryPageChangeListener;
import app.gallery.GalleryFragment;
import app.video.ui.gallery.InstagramFragment;
import app.video.ui.gallery.TikTokFragment;
import app.video.ui.gallery.FacebookFragment;
import app.video.ui.gallery.TwitterFragment;
import app.video.ui.gallery.LikeeFragment;
import app.ads.sdk.AdManager;

import app.util.UiHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class GalleryActivity extends AppCompatActivity {

    public static int tabIndex;
    public ImageView backButton;
    public ViewPager viewPager;
    public TabLayout tabLayout;
    public GalleryActivity activity;

    @Override
    public void onBackPressed() {
        // Back does not call super; it goes to the back dispatcher.
        getOnBackPressedDispatcher().onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gallery);

        ViewGroup container = findViewById(R.id.google_small_native);

        AdManager.getInstance(this).showNativeAd(container, AdManager.nativeAdType);

        viewPager = findViewById(R.id.viewpager);
        backButton = findViewById(R.id.imBack);
        tabLayout = findViewById(R.id.tabs);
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

        // With this behavior only the page on screen is resumed, and the others go no further than
        // started. Page fragments therefore cannot rely on onResume while they are off screen.
        GalleryPagerAdapter adapter = new GalleryPagerAdapter(activity.getSupportFragmentManager(),
                FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        // Each fragment is added just before its title, so both lists grow in step. For instance,
        // index 1 is GalleryFragment under the title "Whatsapp".
        adapter.fragments.add(new InstagramFragment());
        adapter.titles.add("Instagram");
        adapter.fragments.add(new GalleryFragment());
        adapter.titles.add("Whatsapp");
        adapter.fragments.add(new TikTokFragment());
        adapter.titles.add("TikTok");
        adapter.fragments.add(new FacebookFragment());
        adapter.titles.add("Facebook");
        adapter.fragments.add(new TwitterFragment());
        adapter.titles.add("Twitter");
        adapter.fragments.add(new LikeeFragment());
        adapter.titles.add("Likee");
        viewPager.setAdapter(adapter);
        // Keeps up to four pages on each side of the current one. With six pages, showing page 0
        // keeps pages 1 to 4, and page 5 may be released.
        viewPager.setOffscreenPageLimit(4);
        // Builds the tabs from the adapter's page titles, so it must come after setAdapter. The
        // loop below also needs these tabs to exist.
        tabLayout.setupWithViewPager(viewPager);

        backButton.setOnClickListener(new GalleryBackListener(this));

        // Replaces each tab's view with a custom_tab layout, inflated without a parent; getTabAt
        // returns a tab for every index below getTabCount.
        for (int i = 0; i < tabLayout.getTabCount(); i++) {

            TabLayout.Tab tab = tabLayout.getTabAt(i);
            tab.setCustomView((TextView) LayoutInflater.from(activity).inflate(R.layout.custom_tab, null));
        }
        // Register the page change listener on the pager
        GalleryPageChangeListener pageChangeListener = new GalleryPageChangeListener(this);
        viewPager.addOnPageChangeListener(pageChangeListener);
        UiHelper.init();
    }

    /**
     * fragments and titles must stay the same length. getCount() returns fragments.size(), and
     * getPageTitle and getItem index both lists by the same position.
     */
    public static class GalleryPagerAdapter extends FragmentPagerAdapter {
        /**
         * Filled by the owning activity after construction and before setAdapter. Final only fixes
         * the reference; the contents stay mutable.
         */
        public final List<Fragment> fragments = new ArrayList<>();
        public final List<String> titles = new ArrayList<>();


        public GalleryPagerAdapter(FragmentManager fm, int behavior) {
            super(fm, behavior);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles.get(position);
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }
    }
}
