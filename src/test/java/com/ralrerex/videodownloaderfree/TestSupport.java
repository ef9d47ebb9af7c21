package com.ralrerex.videodownloaderfree;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.net.BindException;
import java.nio.file.Files;
import java.time.Duration;
import java.util.concurrent.Callable;

import standin.StandInServer;

/** Starts the stand-in server once and waits for work that ends on the main looper. */
public class TestSupport {
    public static final File SERVED = new File("target/stand-in");
    private static StandInServer server;

    public static void serve() throws Exception {
        SERVED.mkdirs();
        if (server == null) {
            try {
                // If the bind fails, server stays null, so every later call tries the bind again.
                server = new StandInServer(SERVED);
            } catch (BindException alreadyServedByAnotherSandbox) {
                // the folder is the same, so that server answers as this one would
            }
        }
    }

    public static File put(String name, byte[] bytes) throws Exception {
        File file = new File(SERVED, name);
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), bytes);
        return file;
    }

    public static void waitUntil(Callable<Boolean> done) throws Exception {
        // Polls every 10 ms for up to 15 s and runs 50 ms of main-looper time on each pass. A
        // condition that is already true returns without idling.
        for (long end = System.currentTimeMillis() + 15000; !done.call(); Thread.sleep(10)) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
    }

    public static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    public static Intent waitForStart(Class<? extends Activity> target) throws Exception {
        Intent[] found = new Intent[1];
        waitUntil(() -> {
            Intent next = nextStarted();
            // nextStarted consumes each launch it returns, so launches of other activities seen
            // while waiting are dropped.
            if (next != null && next.getComponent() != null && next.getComponent().getClassName().equals(target.getName())) {
                found[0] = next;
            }
            return found[0] != null;
        });
        return found[0];
    }
}
