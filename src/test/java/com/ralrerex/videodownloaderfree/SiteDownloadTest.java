/*
 * Drives the Likee, Facebook and TikTok download screens under Robolectric. Each test builds a
 * screen with a link in the CopyIntent extra and clicks search. It then checks the toasts, the
 * progress dialog or the saved file. Video bytes are first written into the folder that
 * StandInServer answers from, so the file saved in a site's folder can be compared byte for byte
 * with what was served. Background work is awaited through waitUntil, which keeps the main looper
 * running until the condition holds.
 */
package com.ralrerex.videodownloaderfree;

import static com.ralrerex.videodownloaderfree.TestSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;

import com.ralrerex.videodownloaderfree.Download_Activity.FacebookActivity;
import com.ralrerex.videodownloaderfree.Download_Activity.LikeeActivity;
import com.ralrerex.videodownloaderfree.Download_Activity.TikTokActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import app.util.Utils;

/** Likee, Facebook and TikTok links against the stand-in sites. */
@RunWith(RobolectricTestRunner.class)
public class SiteDownloadTest {

    @Before
    public void setUp() throws Exception {
        // serve only builds a server while none is held, so calling it before every test is cheap;
        // it also recreates the served folder if it is missing.
        serve();
    }

    /**
     * Seeding Random with the id's hash makes a given id always produce the same 300000 bytes. The
     * bytes are written as id.mp4 where the server finds them and are returned for the comparison
     * after download.
     */
    private static byte[] video(String id) throws Exception {
        byte[] bytes = new byte[300000];
        new Random(id.hashCode()).nextBytes(bytes);
        put(id + ".mp4", bytes);
        return bytes;
    }

    /**
     * The bound on LikeeActivity is what lets the Facebook and TikTok screens pass through here.
     * Search is clicked before returning, so anything the click does synchronously, such as
     * showing a validation toast, has already happened when the caller looks.
     */
    private static <T extends LikeeActivity> T screen(Class<T> type, String link) {
        T screen = Robolectric.buildActivity(type, new Intent().putExtra("CopyIntent", link)).setup().get();
        screen.findViewById(R.id.search).performClick();
        return screen;
    }

    private static void downloads(Class<? extends LikeeActivity> type, String link, File folder, String id) throws Exception {
        byte[] bytes = video(id);
        File saved = new File(folder, id + ".mp4");
        // Removing a copy left by an earlier run keeps the final comparison from passing on a
        // stale file.
        saved.delete();
        // Clearing toasts makes the wait below match only this site's Downloaded toast, not the
        // one left by the previous site.
        ShadowToast.reset();
        screen(type, link);
        // String.valueOf turns a missing toast into the text null, so startsWith does not throw
        // while the download is still running.
        waitUntil(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("Downloaded"));
        assertArrayEquals(bytes, Files.readAllBytes(saved.toPath()));
    }

    @Test
    public void eachSiteLinkEndsWithItsVideoInItsFolder() throws Exception {
        // The three sites run one after another against the same server, and each must land in its
        // own folder from Utils.
        downloads(LikeeActivity.class, "https://likee.video/@maker/video/lk1", Utils.likeeDir, "lk1");
        downloads(FacebookActivity.class, "https://www.facebook.com/maker/videos/fb1/", Utils.facebookDir, "fb1");
        downloads(TikTokActivity.class, "https://www.tiktok.com/@maker/video/tt1", Utils.tiktokDir, "tt1");
    }

    @Test
    public void badLinksGetTheirToasts() throws Exception {
        String enterUrl = RuntimeEnvironment.getApplication().getString(R.string.enter_url);
        String invalid = RuntimeEnvironment.getApplication().getString(R.string.enter_valid_url);
        // An empty link is answered with enter_url at once; text that is not a link, and a Likee
        // link on the Facebook screen, get enter_valid_url, also without waiting.
        screen(LikeeActivity.class, "");
        assertEquals(enterUrl, ShadowToast.getTextOfLatestToast());
        screen(LikeeActivity.class, "not a link");
        assertEquals(invalid, ShadowToast.getTextOfLatestToast());
        screen(FacebookActivity.class, "https://likee.video/@maker/video/lk1");
        assertEquals(invalid, ShadowToast.getTextOfLatestToast());
        // This link is well formed but no file named unknown is put in the served folder, so the
        // not-found toast only comes after the asynchronous fetch, hence the wait.
        screen(TikTokActivity.class, "https://www.tiktok.com/@maker/video/unknown");
        waitUntil(() -> "No video found at this link".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void cancelStopsTheDownloadAndLeavesNoFile() throws Exception {
        video("lk2");
        List<Runnable> queued = new ArrayList<>();
        // AsyncTask work is collected in this list instead of run, so the test decides when each
        // background step happens.
        ShadowPausedAsyncTask.overrideExecutor(queued::add);
        LikeeActivity screen = screen(LikeeActivity.class, "https://likee.video/@maker/video/lk2");
        // Running the first held task lets the work reach the point where the progress dialog
        // shows.
        queued.remove(0).run();
        waitUntil(() -> screen.progressDialog != null && screen.progressDialog.isShowing());
        screen.progressDialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // Idling the main looper processes the cancel click before the second held task runs, so
        // that task runs after the cancel and must end in the cancelled toast with no file
        // written.
        shadowOf(Looper.getMainLooper()).idle();
        queued.remove(0).run();
        waitUntil(() -> "Download cancelled".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(screen.progressDialog.isShowing());
        assertFalse(new File(Utils.likeeDir, "lk2.mp4").exists());
    }

    @Test
    public void resetShowAndBackButtonsAct() {
        // No video is served for this id, because only the button handlers are checked. Reset
        // empties the input, show reveals hiddenLayout, open reports that the app is not
        // installed, and back finishes the screen.
        LikeeActivity screen = screen(LikeeActivity.class, "https://likee.video/@maker/video/none");
        screen.findViewById(R.id.reset).performClick();
        assertEquals("", screen.urlInput.getText().toString());
        screen.findViewById(R.id.show).performClick();
        assertTrue(screen.hiddenLayout.isShown());
        screen.findViewById(R.id.open).performClick();
        assertEquals("App is not installed", ShadowToast.getTextOfLatestToast());
        screen.findViewById(R.id.back).performClick();
        assertTrue(screen.isFinishing());
    }
}
