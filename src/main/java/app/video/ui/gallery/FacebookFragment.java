package app.video.ui.gallery;

import app.gallery.GalleryFragment;
import app.util.Utils;

import java.io.File;

/**
 * The gallery tab that lists the Facebook folder.
 */
public class FacebookFragment extends GalleryFragment {
    @Override
    public File folder() {
        return Utils.facebookDir;
    }
}
