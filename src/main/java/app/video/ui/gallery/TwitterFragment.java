package app.video.ui.gallery;

import app.gallery.GalleryFragment;
import app.util.Utils;

import java.io.File;

/**
 * The gallery tab that lists the Twitter folder.
 */
public class TwitterFragment extends GalleryFragment {
    @Override
    public File folder() {
        return Utils.twitterDir;
    }
}
