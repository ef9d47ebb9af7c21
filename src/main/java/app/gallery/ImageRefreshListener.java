package app.gallery;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.util.ArrayList;

/**
 * Swipe handler that rebuilds the status image list from scratch and then stops the spinner.
 */
public class ImageRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final WhatsAppImageFragment fragment;

    public ImageRefreshListener(WhatsAppImageFragment whatsAppImageFragment) {
        this.fragment = whatsAppImageFragment;
    }

    @Override
    public final void onRefresh() {
        WhatsAppImageFragment whatsAppImageFragment = this.fragment;
        // Replaced first because loadImageStatuses appends to mediaItems.
        whatsAppImageFragment.mediaItems = new ArrayList<>();
        whatsAppImageFragment.loadImageStatuses();
        // Loading runs synchronously, so the spinner can stop right away.
        whatsAppImageFragment.swipeRefresh.setRefreshing(false);
    }
}
