package com.ralrerex.videodownloaderfree.Download_Activity;

import app.util.Utils;

/**
 * The Likee screen for tiktok.com links, into the TikTok folder.
 */
public class TikTokActivity extends LikeeActivity {
    public TikTokActivity() {
        super("tiktok.com", Utils.tiktokDir, "\"playAddr\":\"([^\"]+)\"", "com.zhiliaoapp.musically");
    }
}
