/*
 * Covers Instagram post downloads over the local server, toasts for bad links, and the login flow.
 * search() opens the screen with a link and presses search, and downloads() serves a file,
 * searches for it and waits for the saved bytes. The login test moves cookies into SessionPrefs
 * through LoginActivity, uses that session to fetch a post served only under private/, and then
 * logs out through the confirm dialog.
 */
package com.ralrerex.videodownloaderfree;

import static com.ralrerex.videodownloaderfree.TestSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.webkit.CookieManager;

import com.ralrerex.videodownloaderfree.Download_Activity.InstagramActivity;
import com.ralrerex.videodownloaderfree.Download_Activity.LoginActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

import app.util.SessionPrefs;
import app.util.Utils;

/** Instagram posts, and login and logout. */
@RunWith(RobolectricTestRunner.class)
public class InstagramTest {

    @Before
    public void setUp() throws Exception {
        serve();
    }

    private static InstagramActivity search(String link) {
        InstagramActivity screen = Robolectric.buildActivity(InstagramActivity.class, new Intent().putExtra("CopyIntent", link)).setup().get();
        // Resetting toasts after setup means the later checks see only toasts caused by the search
        // click.
        ShadowToast.reset();
        screen.findViewById(R.id.search).performClick();
        return screen;
    }

    private static void downloads(String name) throws Exception {
        // Each file's bytes are its name plus " bytes". A name starting with ig3 is served only
        // under private/, so "ig3.mp4" needs a logged-in session, while "ig1.mp4" is served at the
        // top level.
        byte[] bytes = (name + " bytes").getBytes();
        put(name.startsWith("ig3") ? "private/" + name : name, bytes);
        // The shortcode is the first three characters, so "ig2.jpg" becomes the link
        // /p/ig2/?igsh=1.
        search("https://www.instagram.com/p/" + name.substring(0, 3) + "/?igsh=1");
        // String.valueOf turns a missing toast into "null", so the wait keeps polling instead of
        // throwing.
        waitUntil(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("Downloaded"));
        assertArrayEquals(bytes, Files.readAllBytes(new File(Utils.instagramDir, name).toPath()));
    }

    @Test
    public void videoAndPhotoPostsEndInTheInstagramFolder() throws Exception {
        downloads("ig1.mp4");
        downloads("ig2.jpg");
    }

    @Test
    public void badLinksAndUnknownPostsGetToasts() {
        search("");
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.enter_url), ShadowToast.getTextOfLatestToast());
        search("https://instagram.com/p/ig1/");
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.enter_valid_url), ShadowToast.getTextOfLatestToast());
        search("https://www.instagram.com/p/none/");
        assertEquals("Could not find this post", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void loginStoresTheSessionWhichFetchesPrivatePostsUntilLogout() throws Exception {
        InstagramActivity screen = search("https://www.instagram.com/p/ig3/");
        // Before login the private-only post is not found.
        assertEquals("Could not find this post", ShadowToast.getTextOfLatestToast());
        screen.findViewById(R.id.login).performClick();
        Intent login = shadowOf(screen).getNextStartedActivityForResult().intent;
        LoginActivity loginScreen = Robolectric.buildActivity(LoginActivity.class, login).setup().get();
        CookieManager.getInstance().setCookie("https://www.instagram.com", "csrftoken=c1");
        CookieManager.getInstance().setCookie("https://www.instagram.com", "sessionid=s1");
        CookieManager.getInstance().setCookie("https://www.instagram.com", "ds_user_id=u1");
        // Firing onPageFinished with the three cookies set makes the login screen return RESULT_OK
        // and store the session and user ids.
        shadowOf(loginScreen.webView).getWebViewClient().onPageFinished(loginScreen.webView, "https://www.instagram.com/");
        assertEquals(Activity.RESULT_OK, shadowOf(loginScreen).getResultCode());
        SharedPreferences prefs = SessionPrefs.getInstance(screen).preferences;
        assertEquals("s1", prefs.getString("session_id", ""));
        assertEquals("u1", prefs.getString("user_id", ""));
        // The result has to be delivered by hand before the switch shows the login.
        shadowOf(screen).receiveResult(login, Activity.RESULT_OK, null);
        assertTrue(screen.loginSwitch.isChecked());
        downloads("ig3.mp4");

        screen.findViewById(R.id.login).performClick();
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        confirm.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // Idling the main looper runs work posted by the dialog buttons before the checks.
        shadowOf(Looper.getMainLooper()).idle();
        // The negative button keeps the login, both on the switch and in the stored flag.
        assertTrue(screen.loginSwitch.isChecked());
        assertTrue(prefs.getBoolean("IsInstaLogin", false));
        screen.findViewById(R.id.login).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Each default is the opposite of the expected value, so a missing key also fails: the
        // flag must be stored as false and the cookies as an empty string.
        assertFalse(prefs.getBoolean("IsInstaLogin", true));
        assertEquals("", prefs.getString("Cookies", null));
        assertFalse(screen.loginSwitch.isChecked());
    }
}
