/*
 * Tests the launch path against the local server: the splash's answers to its config (go on,
 * update, install another app, offline), the Skip and Start buttons, and the exit dialog. splash()
 * serves a config body and starts SplashScreen with push extras, and dialogButton() waits for a
 * shown dialog and returns its update view. onlyABrowser turns on Robolectric's activity check so
 * market: links fail and only one web store page resolves, which tests the store buttons' second
 * path.
 */
package com.ralrerex.videodownloaderfree;

import static com.ralrerex.videodownloaderfree.TestSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralrerex.videodownloaderfree.Download_Activity.MainActivity;
import com.ralrerex.videodownloaderfree.Download_Activity.SplashScreen;
import com.ralrerex.videodownloaderfree.DownloderWork.ExitActivity;
import com.ralrerex.videodownloaderfree.DownloderWork.SkipActivity;
import com.ralrerex.videodownloaderfree.DownloderWork.ThankyouActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.model.PushExtras;

/** The splash, Skip and Start, and the exit screen. */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest {
    private final Context app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        serve();
    }

    private SplashScreen splash(String config) throws Exception {
        put("config.json", config.getBytes());
        // The title, body and data extras let the first test check that the splash copies them
        // into PushExtras.
        return Robolectric.buildActivity(SplashScreen.class, new Intent(app, SplashScreen.class)
                .putExtra("title", "T").putExtra("body", "B").putExtra("data", "https://x.test/v")).setup().get();
    }

    private TextView dialogButton() throws Exception {
        // The wait needs a dialog that is showing, not just one that was created.
        waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        return ShadowDialog.getLatestDialog().findViewById(R.id.update);
    }

    @Test
    public void proceedAnswerKeepsExtrasLanguageAndAppListThenOpensSkip() throws Exception {
        // The language setting is stored under the key "en" in AppLangPref, and the splash must
        // apply it to the app's locale.
        app.getSharedPreferences("AppLangPref", Context.MODE_PRIVATE).edit().putString("en", "fr").commit();
        splash("{\"app_version\":1,\"apps\":[{\"name\":\"Other app\",\"iconUrl\":\"https://x.test/i.png\",\"link\":\"https://x.test/app\"}]}");
        assertEquals("fr", app.getResources().getConfiguration().locale.getLanguage());
        assertEquals("T", PushExtras.title);
        assertEquals("B", PushExtras.body);
        assertEquals("https://x.test/v", PushExtras.data);
        // app_version 1 with an apps list leads to Skip, and the list is saved in ad_pref under
        // "apps", where ExitActivity reads it.
        waitForStart(SkipActivity.class);
        assertTrue(app.getSharedPreferences("ad_pref", Context.MODE_PRIVATE).getString("apps", "").contains("Other app"));
    }

    @Test
    public void updateAndRedirectAnswersShowDialogsWhoseButtonsOpenTheStore() throws Exception {
        splash("{\"app_version\":99}");
        TextView update = dialogButton();
        assertEquals("Update Now", update.getText().toString());
        update.performClick();
        assertEquals("market://details?id=" + app.getPackageName(), nextStarted().getDataString());

        // Without the reset, dialogButton would find the update dialog again instead of the
        // install one.
        ShadowDialog.reset();
        splash("{\"app_version\":1,\"app_package\":\"com.example.newapp\"}");
        TextView install = dialogButton();
        assertEquals("Install Now", install.getText().toString());
        install.performClick();
        assertEquals("market://details?id=com.example.newapp", nextStarted().getDataString());
        String web = onlyABrowser("com.example.newapp");
        install.performClick();
        // With market: links blocked, the same button opens the web store page instead.
        assertEquals(web, nextStarted().getDataString());
    }

    /** No app answers market: links from here on; only the store's web page opens. */
    private String onlyABrowser(String packageName) {
        // From here on, starting an intent that no activity resolves throws, which blocks market:
        // links; the setting stays on for the rest of the test unless switched off.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        Intent web = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + packageName));
        // Start's resolve info is registered for the web store intent, so that intent is the one
        // that resolves.
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(web, app.getPackageManager().resolveActivity(new Intent(app, Start.class), 0));
        return web.getDataString();
    }

    @Test
    public void offlineShowsRetryWhichStartsTheSplashAgain() throws Exception {
        // With no active network, the splash shows its retry dialog whatever the config says.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        splash("{}");
        waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().findViewById(R.id.retry_buttton).performClick();
        assertEquals(SplashScreen.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void skipStartAndTheirButtons() {
        SkipActivity skip = Robolectric.buildActivity(SkipActivity.class).setup().get();
        skip.findViewById(R.id.skip).performClick();
        assertEquals(Start.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(skip.isFinishing());

        Start start = Robolectric.buildActivity(Start.class).setup().get();
        start.findViewById(R.id.start).performClick();
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
        start.findViewById(R.id.rate).performClick();
        assertEquals("market://details?id=" + app.getPackageName(), nextStarted().getDataString());
        String web = onlyABrowser(app.getPackageName());
        start.findViewById(R.id.rate).performClick();
        assertEquals(web, nextStarted().getDataString());
        // The activity check is switched off again before Back, leaving the exit start outside the
        // single-browser setup.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(false);
        start.onBackPressed();
        assertEquals(ExitActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(start.isFinishing());
    }

    @Test
    public void exitListsAppsAndLeavesOrReturns() {
        // The second entry has a null link, to test the toast shown for an app that cannot be
        // opened.
        app.getSharedPreferences("ad_pref", Context.MODE_PRIVATE).edit().putString("apps",
                "[{\"name\":\"Good\",\"iconUrl\":\"\",\"link\":\"https://x.test/good\"},{\"name\":\"Bad\",\"iconUrl\":\"\",\"link\":null}]").commit();
        ExitActivity exit = Robolectric.buildActivity(ExitActivity.class).setup().get();
        RecyclerView list = exit.dialog.findViewById(R.id.rv_apps);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 1000);
        assertEquals("Good", ((TextView) list.getChildAt(0).findViewById(R.id.txtName)).getText().toString());
        // Tapping a row's card opens that app's link.
        list.getChildAt(0).findViewById(R.id.cv_main).performClick();
        assertEquals("https://x.test/good", nextStarted().getDataString());
        list.getChildAt(1).findViewById(R.id.cv_main).performClick();
        assertEquals("Please Check Internet Connenction", ShadowToast.getTextOfLatestToast());

        exit.dialog.findViewById(R.id.btn_no).performClick();
        assertEquals(Start.class.getName(), nextStarted().getComponent().getClassName());
        // A fresh exit screen is built because the no button has already left the first one.
        Dialog dialog = Robolectric.buildActivity(ExitActivity.class).setup().get().dialog;
        dialog.findViewById(R.id.btn_exit).performClick();
        assertEquals(ThankyouActivity.class.getName(), nextStarted().getComponent().getClassName());
    }
}
