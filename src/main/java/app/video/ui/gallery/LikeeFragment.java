package app.video.ui.gallery;

import app.gallery.GalleryFragment;
import app.util.Utils;

import java.io.File;

/**
 * The gallery tab that lists the Likee folder.
 */
public class LikeeFragment extends GalleryFragment {
    @Override
    public File folder() {
        return Utils.likeeDir;
    }
}
