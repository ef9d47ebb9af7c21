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

import h.b.k.h_2;
import h.m.a.q;

import app.ui.listeners.GalleryBackListener;
import app.ui.listeners.GalleryPageChangeListener;
import app.gallery.GalleryFragment;
import app.video.ui.gallery.InstagramFragment;
import app.video.ui.gallery.TikTokFragment;
import app.video.ui.gallery.FacebookFragment;
import app.video.ui.gallery.TwitterFragment;
import app.video.ui.gallery.LikeeFragment;
import app.ads.manager.AdsManager;

import app.video.ui.utils.UiHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Hosts six gallery tabs in one pager, with one small native ad above them.
 */
public class GalleryActivity extends h_2 {

    public static int tabIndex;
    public ImageView backButton;
    public ViewPager viewPager;
    public TabLayout tabLayout;
    public GalleryActivity activity;

    @Override
    public void onBackPressed() {
        // Back does not call super; it only calls e_3.a().
        e_3.a();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gallery);

        ViewGroup container_1 = findViewById(R.id.google_small_native);

        AdsManager.getInstance(this).showSmallNativeAd(container_1, AdsManager.nativeType);

        viewPager = findViewById(R.id.viewpager);
        backButton = findViewById(R.id.imBack);
        tabLayout = findViewById(R.id.tabs);
        activity = this;

        // Apply the saved app language
        SharedPreferences prefs = getSharedPreferences("AppLangPref", MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        String App_lang = prefs.getString("en", "");

        Locale locale = new Locale(App_lang);
        Resources resources = getResources();
        DisplayMetrics displayMetrics = resources.getDisplayMetrics();
        Configuration configuration = resources.getConfiguration();
        configuration.locale = locale;
        resources.updateConfiguration(configuration, displayMetrics);

        // Each fragment and its title are added as a pair, so index i in both lists is the same
        // tab. The order here is the tab order, so GalleryFragment becomes tab 1, titled
        // "Whatsapp".
        GalleryPagerAdapter adapter = new GalleryPagerAdapter(activity.m(), 1);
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
        // Keeps up to 4 pages alive on each side of the current one. With six tabs, while tab 0 is
        // shown, pages 1–4 are kept and Likee (5) is created only when needed.
        viewPager.setOffscreenPageLimit(4);
        // Tabs are built from the adapter's titles, so this must follow setAdapter. The loop below
        // relies on those tabs existing.
        tabLayout.setupWithViewPager(viewPager);

        backButton.setOnClickListener(new GalleryBackListener(this));

        for (int i = 0; i < tabLayout.getTabCount(); i++) {

            TabLayout.g_2 tab = tabLayout.g(i);
            // The cast requires custom_tab's root view to be a TextView, or it throws
            // ClassCastException. Each tab gets its own freshly inflated view.
            tab.e = (TextView) LayoutInflater.from(activity).inflate(R.layout.custom_tab, null);
            tab.b();
        }
        // Register the page change listener on the pager
        GalleryPageChangeListener pageChangeListener = new GalleryPageChangeListener(this);
        if (com.ralrerex.videodownloaderfree.R == null) {
            com.ralrerex.videodownloaderfree.R = new ArrayList<>();
        }
        com.ralrerex.videodownloaderfree.R.add(pageChangeListener);
        UiHelper.init();
    }

    /**
     * fragments and titles must stay the same length. c() returns fragments.size(), and e and l
     * index both lists by the same position.
     */
    public class GalleryPagerAdapter extends q {
        public final List<Fragment> fragments = new ArrayList<>();
        public final List<String> titles = new ArrayList<>();


        public GalleryPagerAdapter(h.m.a.j_2 fm, int behavior) {
            super(fm, behavior);
        }

        @Override
        public int c() {
            return fragments.size();
        }

        @Override
        public CharSequence e(int position) {
            return titles.get(position);
        }

        @Override
        public Fragment l(int position) {
            return fragments.get(position);
        }
    }
}
