package app.ui.listeners;

import app.model.InstagramResponse;

import com.ralrerex.videodownloaderfree.Download_Activity.InstagramActivity.InstagramSessionState;

/**
 * Binds j.d.e.d0.a to InstagramResponse. This subclass adds no members of its own.
 */
public class InstagramItemAdapter extends j.d.e.d0.a<InstagramResponse> {
    public InstagramItemAdapter(InstagramSessionState instagramSessionState) {
    }
}
