package com.ralrerex.videodownloaderfree.Download_Activity;

import app.util.Utils;

/**
 * The Likee screen for facebook.com links, into the Facebook folder.
 */
public class FacebookActivity extends LikeeActivity {
    public FacebookActivity() {
        super("facebook.com", Utils.facebookDir, "\"playable_url(?:_quality_hd)?\":\"([^\"]+)\"", "com.facebook.katana");
    }
}
