package app.ui.listeners;

import app.model.InstagramResponse;

import com.google.gson.reflect.TypeToken;

import com.ralrerex.videodownloaderfree.Download_Activity.InstagramActivity.InstagramSessionState;

/**
 * Binds Gson's TypeToken to InstagramResponse. This subclass adds no members of its own.
 */
public class InstagramItemAdapter extends TypeToken<InstagramResponse> {
    public InstagramItemAdapter(InstagramSessionState instagramSessionState) {
    }
}
