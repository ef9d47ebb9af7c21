/*
 * Checks the Twitter screen against files served by StandInServer. A status link must download the
 * largest served variant, and getTweetId must pull the number out of status links. Malformed
 * links, and tweets without video, must end in the expected toast or in none. Each search clears
 * toasts just before clicking, so every assertion sees only what that click showed.
 */
package com.ralrerex.videodownloaderfree;

import static com.ralrerex.videodownloaderfree.TestSupport.*;
import static org.junit.Assert.*;

import android.content.Intent;

import com.ralrerex.videodownloaderfree.Download_Activity.TwitterActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

import app.util.UiHelper;
import app.util.Utils;

/** Status links on twitter.com. */
@RunWith(RobolectricTestRunner.class)
public class TwitterTest {

    @Before
    public void setUp() throws Exception {
        serve();
    }

    private static TwitterActivity search(String link) {
        TwitterActivity screen = Robolectric.buildActivity(TwitterActivity.class, new Intent().putExtra("CopyIntent", link)).setup().get();
        // Resetting after setup and before the click means a null latest toast shows that the
        // click itself showed none.
        ShadowToast.reset();
        screen.findViewById(R.id.search).performClick();
        return screen;
    }

    @Test
    public void statusLinkEndsWithItsBestVideoInTheTwitterFolder() throws Exception {
        // 1001.mp4 (5000 bytes) is larger than 1001-320.mp4 (100 bytes), so it is the file that
        // must be saved. Setting the first byte to 7 makes its content differ from a plain
        // zero-filled buffer.
        byte[] best = new byte[5000];
        best[0] = 7;
        put("1001.mp4", best);
        put("1001-320.mp4", new byte[100]);
        // The ?s=20 query must not change which tweet is fetched or the name of the saved file.
        search("https://twitter.com/maker/status/1001?s=20");
        waitUntil(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("Downloaded"));
        assertArrayEquals(best, Files.readAllBytes(new File(Utils.twitterDir, "1001.mp4").toPath()));
    }

    @Test
    public void tweetIdIsTheStatusNumberOrNull() {
        TwitterActivity screen = Robolectric.buildActivity(TwitterActivity.class).setup().get();
        // The number after status is found under the mobile host and with a trailing /photo/1, and
        // comes back as a boxed Long; a link with no status part gives null.
        assertEquals(Long.valueOf(42), screen.getTweetId("https://mobile.twitter.com/a/status/42/photo/1"));
        assertNull(screen.getTweetId("https://twitter.com/a"));
    }

    @Test
    public void badLinksAndTweetsWithoutVideoGetToasts() throws Exception {
        String enterUrl = RuntimeEnvironment.getApplication().getString(R.string.enter_url);
        String validUrl = RuntimeEnvironment.getApplication().getString(R.string.enter_valid_url);
        search("");
        assertEquals(enterUrl, ShadowToast.getTextOfLatestToast());
        search("twitter dot com");
        assertEquals(validUrl, ShadowToast.getTextOfLatestToast());
        search("https://www.tiktok.com/@a/status/1");
        assertEquals(validUrl, ShadowToast.getTextOfLatestToast());
        // A rejected link must not leave a progress indicator in UiHelper.progress.
        assertNull(UiHelper.progress);
        // Without the https scheme, even a status link is rejected as invalid.
        search("twitter.com/maker/status/1004");
        assertEquals(validUrl, ShadowToast.getTextOfLatestToast());
        assertNull(UiHelper.progress);
        search("https://twitter.com/maker");
        // A twitter.com link with no status shows no toast and starts no progress.
        assertNull(ShadowToast.getTextOfLatestToast());
        assertNull(UiHelper.progress);
        // Only an image exists for 1002, so that tweet has media but no video; nothing is put for
        // 1003, so its fetch fails.
        put("1002.jpg", new byte[10]);
        search("https://twitter.com/maker/status/1002");
        assertEquals("This tweet has no video", ShadowToast.getTextOfLatestToast());
        search("https://twitter.com/maker/status/1003");
        assertEquals("Could not fetch this tweet", ShadowToast.getTextOfLatestToast());
    }
}
