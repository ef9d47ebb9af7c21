/*
 * Broadcast receiver whose onReceive is handed each delivered intent and compares its action with
 * DownloadManager's download-complete action.
 */
package com.ralrerex.videodownloaderfree;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class DownloadBroadcastReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        DownloadManager.ACTION_DOWNLOAD_COMPLETE.equals(intent.getAction());
    }
}
