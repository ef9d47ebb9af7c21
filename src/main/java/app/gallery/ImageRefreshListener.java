/*
 * Swipe-to-refresh handler for WhatsAppImageFragment. It empties the fragment's item list, reloads
 * image statuses from disk and then hides the spinner.
 */
package app.gallery;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.util.ArrayList;

public class ImageRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final WhatsAppImageFragment fragment;

    public ImageRefreshListener(WhatsAppImageFragment whatsAppImageFragment) {
        this.fragment = whatsAppImageFragment;
    }

    @Override
    public final void onRefresh() {
        // A fresh list is required because loadImageStatuses only appends to mediaItems.
        fragment.mediaItems = new ArrayList<>();
        fragment.loadImageStatuses();
        fragment.swipeRefresh.setRefreshing(false);
    }
}
