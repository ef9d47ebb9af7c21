package app.ui.listeners;

import androidx.viewpager.widget.ViewPager;

import com.ralrerex.videodownloaderfree.Download_Activity.GalleryActivity;

/**
 * Only onPageSelected reacts. The counter it changes is static, so every GalleryActivity shares it.
 */
public class GalleryPageChangeListener implements ViewPager.OnPageChangeListener {
    public final GalleryActivity activity;

    public GalleryPageChangeListener(GalleryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrolled(int i, float v, int i1) {}

    @Override
    public void onPageScrollStateChanged(int i) {}

    // Steps the shared counter through 0..3, wrapping back to zero.
    @Override
    public void onPageSelected(int i) {
        // The argument i is ignored. Each call advances the counter by one whatever value arrives.
        GalleryActivity.tabIndex++;
        if (GalleryActivity.tabIndex == 4) {
            GalleryActivity.tabIndex = 0;
        }
    }
}
