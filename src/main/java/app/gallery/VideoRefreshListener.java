package app.gallery;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.util.ArrayList;

/**
 * Swipe handler that rebuilds the status video list from scratch and then stops the spinner.
 */
public class VideoRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final WhatsAppVideoFragment fragment;

    public VideoRefreshListener(WhatsAppVideoFragment whatsAppVideoFragment) {
        this.fragment = whatsAppVideoFragment;
    }

    @Override
    public final void onRefresh() {
        WhatsAppVideoFragment whatsAppVideoFragment = this.fragment;
        // Replaced first because loadVideoStatuses appends to mediaItems.
        whatsAppVideoFragment.mediaItems = new ArrayList<>();
        whatsAppVideoFragment.loadVideoStatuses();
        // Loading runs synchronously, so the spinner can stop right away.
        whatsAppVideoFragment.swipeRefresh.setRefreshing(false);
    }
}
