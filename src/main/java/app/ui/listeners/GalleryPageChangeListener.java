package app.ui.listeners;

import androidx.viewpager.widget.ViewPager;

import com.ralrerex.videodownloaderfree.Download_Activity.GalleryActivity;

/**
 * Only onPageSelected reacts. The index it sets is static, so every GalleryActivity shares it.
 */
public class GalleryPageChangeListener implements ViewPager.OnPageChangeListener {
    public final GalleryActivity activity;

    public GalleryPageChangeListener(GalleryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {}

    @Override
    public void onPageScrollStateChanged(int state) {}

    // Keeps the shared index on the selected page.
    @Override
    public void onPageSelected(int position) {
        GalleryActivity.tabIndex = position;
    }
}
