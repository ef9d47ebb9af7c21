package app.gallery;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Swipe handler that lists the gallery folder again and then stops the spinner.
 */
public class GalleryRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final GalleryFragment fragment;

    public GalleryRefreshListener(GalleryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        fragment.loadFiles();
        fragment.swipeRefresh.setRefreshing(false);
    }
}
