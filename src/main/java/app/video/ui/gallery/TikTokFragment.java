package app.video.ui.gallery;

import app.gallery.GalleryFragment;
import app.util.Utils;

import java.io.File;

/**
 * The gallery tab that lists the TikTok folder.
 */
public class TikTokFragment extends GalleryFragment {
    @Override
    public File folder() {
        return Utils.tiktokDir;
    }
}
