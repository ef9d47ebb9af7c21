package com.ralrerex.videodownloaderfree;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class DownloadBroadcastReceiver extends BroadcastReceiver {

    /**
     * Receives broadcasts; onReceive compares the action against DOWNLOAD_COMPLETE and does
     * nothing else.
     */
    @Override
    public void onReceive(Context context, Intent intent) {
        "android.intent.action.DOWNLOAD_COMPLETE".equals(intent.getAction());
    }
}
