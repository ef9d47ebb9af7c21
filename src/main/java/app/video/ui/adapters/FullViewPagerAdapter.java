/*
 * Builds the full view's pages on demand: a file whose name ends in .mp4 becomes a VideoView with
 * play controls, any other file an ImageView filled by Glide. Each page is tagged with its file.
 * That lets getItemPosition find the page again after the list changes and lets the pager drop the
 * page of a file no longer listed.
 */
package app.video.ui.adapters;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.MediaController;
import android.widget.VideoView;

import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.ralrerex.videodownloaderfree.Download_Activity.FullViewActivity;

import java.io.File;
import java.util.ArrayList;

/**
 * A page per file: a picture, or a video with play controls.
 */
public class FullViewPagerAdapter extends PagerAdapter {
    public final Activity context;
    public final ArrayList<File> files;
    public final FullViewActivity activity;

    public FullViewPagerAdapter(Activity context, ArrayList<File> files, FullViewActivity activity) {
        this.context = context;
        this.files = files;
        this.activity = activity;
    }

    @Override
    public int getCount() {
        return files == null ? 0 : files.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Pages are their own keys, since instantiateItem returns the view it added.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        File file = files.get(position);
        View page;
        // Only the .mp4 suffix selects the video page; every other name is handed to Glide as a
        // picture.
        if (file.getName().endsWith(".mp4")) {
            VideoView video = new VideoView(context);
            video.setVideoPath(file.getPath());
            video.setMediaController(new MediaController(context));
            page = video;
        } else {
            ImageView image = new ImageView(context);
            Glide.with(context).load(file).into(image);
            page = image;
        }
        // The tag ties the page to its file for getItemPosition.
        page.setTag(file);
        container.addView(page);
        return page;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    /** A page whose file is no longer listed is dropped when the list changes. */
    @Override
    public int getItemPosition(Object object) {
        // Returns the file's current index, so a page moves with its file: a page at index 2
        // becomes 1 after an earlier file is removed. indexOf's -1 maps to POSITION_NONE.
        int position = files.indexOf(((View) object).getTag());
        return position < 0 ? POSITION_NONE : position;
    }
}
