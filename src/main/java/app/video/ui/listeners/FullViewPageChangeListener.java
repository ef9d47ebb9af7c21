/*
 * Writes each newly selected page index into the activity's position field, which the delete and
 * share listeners read to pick the file they act on.
 */
package app.video.ui.listeners;

import androidx.viewpager.widget.ViewPager;

import com.ralrerex.videodownloaderfree.Download_Activity.FullViewActivity;

/**
 * Keeps the full view's position on the page shown.
 */
public class FullViewPageChangeListener extends ViewPager.SimpleOnPageChangeListener {
    public final FullViewActivity activity;

    public FullViewPageChangeListener(FullViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageSelected(int position) {
        activity.position = position;
    }
}
