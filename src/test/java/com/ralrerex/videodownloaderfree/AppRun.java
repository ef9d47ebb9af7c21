/*
 * Walks the app from its launcher screen as a user would see it. It serves the config file, then
 * repeats three steps: build the screen named by the current intent, print its visible texts, and
 * wait for the intent it starts next. The loop stops at the first screen that starts nothing.
 */
package com.ralrerex.videodownloaderfree;

import static com.ralrerex.videodownloaderfree.TestSupport.*;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ralrerex.videodownloaderfree.Download_Activity.SplashScreen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.file.Files;
import java.nio.file.Paths;

/** The start command: the launcher screen with the stand-in server, followed to where it lands. */
@RunWith(RobolectricTestRunner.class)
public class AppRun {

    @Test
    public void start() throws Exception {
        serve();
        // The splash reads this config body from the local server started just above.
        put("config.json", Files.readAllBytes(Paths.get("stubs/standin/config.json")));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SplashScreen.class);
        while (intent != null) {
            Activity screen = Robolectric.buildActivity(
                    Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
            StringBuilder texts = new StringBuilder();
            collect(screen.getWindow().getDecorView(), texts);
            System.out.println("Screen: " + screen.getClass().getSimpleName() + texts);
            // A one-slot array lets the lambda hand the started intent out to this method.
            Intent[] next = new Intent[1];
            try {
                waitUntil(() -> (next[0] = nextStarted()) != null);
            } catch (AssertionError stays) {
                System.out.println("Lands on " + screen.getClass().getSimpleName());
            }
            intent = next[0];
        }
    }

    private static void collect(View view, StringBuilder texts) {
        // Invisible and gone views are skipped together with their whole subtree, so hidden texts
        // are not printed.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Buttons are TextViews too, so their labels are printed; empty texts are left out. Each
        // text goes on its own line indented by two spaces, in depth-first child order.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.append("\n  ").append(((TextView) view).getText());
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            collect(((ViewGroup) view).getChildAt(i), texts);
        }
    }
}
