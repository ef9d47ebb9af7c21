/*
 * Holds one status file's Uri and absolute path for the status list.
 */
package app.model;

import android.net.Uri;

public class MediaItem {
    public Uri uri;
    public  String path;

    public MediaItem(String title, Uri uri, String path) {
        this.uri = uri;
        this.path = path;
    }
}
