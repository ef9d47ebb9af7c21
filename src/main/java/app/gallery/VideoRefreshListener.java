/*
 * Swipe-to-refresh handler for WhatsAppVideoFragment. It gives the fragment a new empty item list,
 * reloads video statuses and then stops the refresh spinner.
 */
package app.gallery;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.util.ArrayList;

public class VideoRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final WhatsAppVideoFragment fragment;

    public VideoRefreshListener(WhatsAppVideoFragment whatsAppVideoFragment) {
        this.fragment = whatsAppVideoFragment;
    }

    @Override
    public final void onRefresh() {
        // Without this reset, loadVideoStatuses would append every file again after the existing
        // items.
        fragment.mediaItems = new ArrayList<>();
        fragment.loadVideoStatuses();
        fragment.swipeRefresh.setRefreshing(false);
    }
}
