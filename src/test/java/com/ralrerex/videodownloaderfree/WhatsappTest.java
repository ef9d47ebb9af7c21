/*
 * Checks that the WhatsApp status screen lists files from the .Statuses folder under external
 * storage. Images and videos go to separate tabs, each sorted newest first, and saving an image
 * copies it into Utils.downloadDir. The folder is filled after the screen is built. Each tab's
 * refresh listener is then called directly, reached through SwipeRefreshLayout's private mListener
 * field.
 */
package com.ralrerex.videodownloaderfree;

import static org.junit.Assert.*;

import android.os.Environment;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ralrerex.videodownloaderfree.Download_Activity.GalleryActivity;
import com.ralrerex.videodownloaderfree.Download_Activity.WhatsappActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;

import app.gallery.WhatsAppImageFragment;
import app.gallery.WhatsAppVideoFragment;
import app.model.MediaItem;
import app.util.Utils;

/** The WhatsApp status saver. */
@RunWith(RobolectricTestRunner.class)
public class WhatsappTest {
    private final File statuses = new File(Environment.getExternalStorageDirectory(), "Android/media/com.whatsapp/WhatsApp/Media/.Statuses");

    /**
     * Each file holds its own name as content, so a copy can be checked by its bytes. The modified
     * time set here is what decides the list order.
     */
    private File status(String name, long modified) throws Exception {
        File file = new File(statuses, name);
        Files.write(file.toPath(), name.getBytes());
        file.setLastModified(modified);
        return file;
    }

    private static String names(java.util.List<MediaItem> items) {
        StringBuilder names = new StringBuilder();
        for (MediaItem item : items) {
            names.append(new File(item.path).getName()).append(' ');
        }
        return names.toString().trim();
    }

    @Test
    public void tabsListStatusesNewestFirstAndSaveCopiesOne() throws Exception {
        WhatsappActivity screen = Robolectric.buildActivity(WhatsappActivity.class).setup().get();
        GalleryActivity.GalleryPagerAdapter tabs = (GalleryActivity.GalleryPagerAdapter) screen.viewPager.getAdapter();
        WhatsAppImageFragment images = (WhatsAppImageFragment) tabs.fragments.get(0);
        WhatsAppVideoFragment videos = (WhatsAppVideoFragment) tabs.fragments.get(1);
        // Before any status file exists, the image tab shows its empty view.
        assertEquals(View.VISIBLE, images.emptyview.getVisibility());

        statuses.mkdirs();
        status("a.jpg", 1000000);
        status("b.png", 3000000);
        status("c.mp4", 2000000);
        // d.txt and f.JPG are the newest files but must appear in neither tab. One is not media,
        // and the other shows that the upper-case .JPG extension is not listed.
        status("d.txt", 5000000);
        status("e.mp4", 4000000);
        status("f.JPG", 6000000);
        Field refresh = SwipeRefreshLayout.class.getDeclaredField("mListener");
        refresh.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) refresh.get(images.swipeRefresh)).onRefresh();
        ((SwipeRefreshLayout.OnRefreshListener) refresh.get(videos.swipeRefresh)).onRefresh();
        assertEquals(View.GONE, images.emptyview.getVisibility());
        // By modified time, b.png (3000000) comes before a.jpg (1000000), and e.mp4 (4000000)
        // comes before c.mp4 (2000000).
        assertEquals("b.png a.jpg", names(images.mediaItems));
        assertEquals("e.mp4 c.mp4", names(videos.mediaItems));

        RecyclerView list = images.recyclerView;
        // The RecyclerView has no child views until it is measured and laid out. The 1000 by 1000
        // layout gives room for the first row, which holds b.png, so its save button copies that
        // file.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 1000);
        list.getChildAt(0).findViewById(R.id.save).performClick();
        assertArrayEquals("b.png".getBytes(), Files.readAllBytes(new File(Utils.downloadDir, "b.png").toPath()));
    }
}
