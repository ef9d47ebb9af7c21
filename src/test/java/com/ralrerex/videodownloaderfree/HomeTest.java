/*
 * Drives the home screen: storage permission before a tile opens its screen, each tile's target,
 * routing of shared text, the clipboard notification and its tap, and the push dialog. grant()
 * gives the app both storage permissions, home() builds MainActivity from an intent, and started()
 * checks the class of the next started intent. PushExtras holds static fields that MainActivity
 * reads, so each test sets what it needs and clearPushData resets the data field afterwards.
 */
package com.ralrerex.videodownloaderfree;

import static com.ralrerex.videodownloaderfree.TestSupport.nextStarted;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.widget.Button;
import android.widget.TextView;

import com.ralrerex.videodownloaderfree.Download_Activity.*;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import app.model.PushExtras;

/** The home screen. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    private final Context app = RuntimeEnvironment.getApplication();

    /**
     * Granting on the application shadow makes later permission checks on any activity pass.
     */
    private void grant() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    private MainActivity home(Intent intent) {
        return Robolectric.buildActivity(MainActivity.class, intent).setup().get();
    }

    /**
     * A null from nextStarted throws here, so a missing start fails the test too.
     */
    private Intent started(Class<?> target) {
        Intent intent = nextStarted();
        assertEquals(target.getName(), intent.getComponent().getClassName());
        return intent;
    }

    @After
    public void clearPushData() {
        // A data value left by one test would make the next home screen show the push dialog.
        PushExtras.data = null;
    }

    @Test
    public void tileAsksForStorageThenOpensItsScreenOnceGranted() {
        MainActivity home = home(new Intent(app, MainActivity.class));
        // Clears any start recorded while home was being set up, so the next checks see only the
        // tile's effect.
        nextStarted();
        home.findViewById(R.id.rvLikee).performClick();
        // Without permission the tile asks for it with request code 100 and opens nothing yet.
        assertEquals(100, shadowOf(home).getLastRequestedPermission().requestCode);
        assertNull(nextStarted());
        grant();
        // Answering the request with code 100 and a grant opens the Likee screen with an empty
        // "CopyIntent" string.
        home.onRequestPermissionsResult(100, home.permissions, new int[]{PackageManager.PERMISSION_GRANTED});
        assertEquals("", started(LikeeActivity.class).getStringExtra("CopyIntent"));
    }

    @Test
    public void withPermissionEachTileOpensItsScreen() {
        grant();
        MainActivity home = home(new Intent(app, MainActivity.class));
        // The two arrays are paired by index: the tile at i must open the screen at i, and that
        // screen must build and show from the intent it receives.
        int[] tiles = {R.id.rvLikee, R.id.rvInsta, R.id.rvWhatsApp, R.id.rvTikTok, R.id.rvFB, R.id.rvTwitter, R.id.rvGallery};
        Class<?>[] screens = {LikeeActivity.class, InstagramActivity.class, WhatsappActivity.class, TikTokActivity.class,
                FacebookActivity.class, TwitterActivity.class, GalleryActivity.class};
        for (int i = 0; i < tiles.length; i++) {
            home.findViewById(tiles[i]).performClick();
            Intent intent = started(screens[i]);
            assertTrue(Robolectric.buildActivity(screens[i].asSubclass(Activity.class), intent).setup().get().getWindow().getDecorView().isShown());
        }
    }

    @Test
    public void sharedTextOpensTheFirstMatchingScreenWithTheLink() {
        grant();
        // The text matches Likee first and also names instagram.com, so only one screen may open:
        // the first match, with the full text passed on.
        String text = "https://likee.video/@a/video/1 via instagram.com";
        home(new Intent(Intent.ACTION_SEND).setClass(app, MainActivity.class).putExtra(Intent.EXTRA_TEXT, text));
        assertEquals(text, started(LikeeActivity.class).getStringExtra("CopyIntent"));
        assertNull(nextStarted());
        // A subject that names twitter.com does not change the choice made from the text.
        home(new Intent(Intent.ACTION_SEND).setClass(app, MainActivity.class).putExtra(Intent.EXTRA_TEXT, text).putExtra(Intent.EXTRA_SUBJECT, "A twitter.com clip"));
        assertEquals(text, started(LikeeActivity.class).getStringExtra("CopyIntent"));
        assertNull(nextStarted());
        home(new Intent(Intent.ACTION_SEND).setClass(app, MainActivity.class).putExtra(Intent.EXTRA_TEXT, "https://www.tiktok.com/@a/video/2"));
        started(TikTokActivity.class);
        // Text with no known site opens nothing.
        home(new Intent(Intent.ACTION_SEND).setClass(app, MainActivity.class).putExtra(Intent.EXTRA_TEXT, "just words"));
        assertNull(nextStarted());
    }

    @Test
    public void copiedLinkPostsNotificationWhoseTapReopensHome() {
        grant();
        ActivityController<MainActivity> home = Robolectric.buildActivity(MainActivity.class).setup();
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // Text that is not a link posts no notification.
        clipboard.setPrimaryClip(ClipData.newPlainText("", "nothing to fetch"));
        assertTrue(shadowOf(notifications).getAllNotifications().isEmpty());
        clipboard.setPrimaryClip(ClipData.newPlainText("", "https://twitter.com/a/status/5"));
        // A copied status link posts a notification titled "Copied text" on a channel whose id is
        // the app name string.
        Notification notification = shadowOf(notifications).getAllNotifications().get(0);
        assertEquals("Copied text", shadowOf(notification).getContentTitle().toString());
        assertEquals(app.getString(R.string.app_name), notification.getChannelId());
        clipboard.setPrimaryClip(ClipData.newPlainText("", "https://www.instagram.com/p/6"));
        // After the Instagram link is copied, the notification listed first carries that link
        // under "Notification" in its tap intent.
        Intent tap = shadowOf(shadowOf(notifications).getAllNotifications().get(0).contentIntent).getSavedIntent();
        assertEquals("https://www.instagram.com/p/6", tap.getStringExtra("Notification"));
        // Once home is destroyed, newly copied links post nothing, so the clipboard watch ends
        // with the activity.
        home.destroy();
        notifications.cancelAll();
        clipboard.setPrimaryClip(ClipData.newPlainText("", "https://twitter.com/a/status/7"));
        assertTrue(shadowOf(notifications).getAllNotifications().isEmpty());
        // Opening home from the saved tap intent routes the link to the Instagram screen as
        // "CopyIntent".
        home(tap);
        assertEquals("https://www.instagram.com/p/6", started(InstagramActivity.class).getStringExtra("CopyIntent"));
    }

    @Test
    public void pushDataDialogOpensAWebLinkOrJustCloses() {
        grant();
        PushExtras.title = "Title";
        PushExtras.body = "Message";
        PushExtras.data = "https://x.test/video.mp4";
        home(new Intent(app, MainActivity.class));
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The message body appears in text_title and the title in txt_file_path.
        assertEquals("Message", ((TextView) dialog.findViewById(R.id.text_title)).getText().toString());
        assertEquals("Title", ((TextView) dialog.findViewById(R.id.txt_file_path)).getText().toString());
        Button ok = dialog.findViewById(R.id.btn_okay);
        // When data is a web link the button reads Download, and tapping it opens that link and
        // closes the dialog.
        assertEquals("Download", ok.getText().toString());
        ok.performClick();
        assertEquals("https://x.test/video.mp4", nextStarted().getDataString());
        assertFalse(dialog.isShowing());

        // Data that is not a link turns the button into Ok, and cancel only closes the dialog
        // without starting anything.
        PushExtras.data = "Thanks for using the app";
        home(new Intent(app, MainActivity.class));
        dialog = ShadowDialog.getLatestDialog();
        assertEquals("Ok", ((Button) dialog.findViewById(R.id.btn_okay)).getText().toString());
        dialog.findViewById(R.id.btn_cancel).performClick();
        assertFalse(dialog.isShowing());
        assertNull(nextStarted());
    }
}
