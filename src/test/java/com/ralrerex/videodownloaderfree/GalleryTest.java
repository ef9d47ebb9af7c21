/*
 * Checks the gallery tabs, the full-screen viewer and their close buttons on real files. Before
 * each test the three folders the tests write into are emptied, file() writes small files whose
 * contents are their own names, and shown() picks a tab and forces its list to lay out. The viewer
 * test then tracks index and file through page changes, share and delete until no file is left.
 */
package com.ralrerex.videodownloaderfree;

import static com.ralrerex.videodownloaderfree.TestSupport.nextStarted;
import static org.junit.Assert.*;

import android.content.Intent;
import android.net.Uri;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralrerex.videodownloaderfree.Download_Activity.FullViewActivity;
import com.ralrerex.videodownloaderfree.Download_Activity.GalleryActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;

import app.gallery.GalleryFragment;
import app.util.Utils;

/** The gallery tabs and the full view. */
@RunWith(RobolectricTestRunner.class)
public class GalleryTest {

    @Before
    public void emptyTheFolders() throws Exception {
        // Only these three folders are emptied; other folders can still hold files from earlier
        // tests.
        for (File folder : new File[]{Utils.instagramDir, Utils.tiktokDir, Utils.facebookDir}) {
            // listFiles returns null for a folder that does not exist yet, so that case becomes an
            // empty array.
            for (File file : folder.listFiles() == null ? new File[0] : folder.listFiles()) {
                file.delete();
            }
        }
    }

    /**
     * Creates the folder if needed and writes the file name as its content, so "a.jpg" holds the
     * bytes of "a.jpg".
     */
    private static File file(File folder, String name) throws Exception {
        folder.mkdirs();
        File file = new File(folder, name);
        Files.write(file.toPath(), name.getBytes());
        return file;
    }

    private static RecyclerView shown(GalleryActivity gallery, int tab) {
        gallery.viewPager.setCurrentItem(tab);
        // Reads the RecyclerView straight from the fragment the adapter returns for that tab.
        RecyclerView list = ((GalleryFragment) ((GalleryActivity.GalleryPagerAdapter) gallery.viewPager.getAdapter()).getItem(tab)).recyclerView;
        // Measuring with size 0 in unspecified mode and laying out at 1000 by 1000 makes the list
        // create child views, so getChildAt and performClick have rows to act on.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 1000);
        return list;
    }

    @Test
    public void eachTabListsItsFolderAndATapOpensTheFullViewAtThatFile() throws Exception {
        file(Utils.instagramDir, "i1.jpg");
        file(Utils.instagramDir, "i2.mp4");
        file(Utils.tiktokDir, "t1.jpg");
        GalleryActivity gallery = Robolectric.buildActivity(GalleryActivity.class).setup().get();
        // The tab at index 5 uses a custom view whose text reads Likee.
        assertEquals("Likee", ((TextView) gallery.tabLayout.getTabAt(5).getCustomView()).getText().toString());
        // Tab 2 is expected to show the single file put in the TikTok folder.
        assertEquals(1, shown(gallery, 2).getAdapter().getItemCount());
        RecyclerView instagram = shown(gallery, 0);
        assertEquals(0, GalleryActivity.tabIndex);
        // Both Instagram files are listed, whatever their type, jpg or mp4.
        assertEquals(2, instagram.getAdapter().getItemCount());
        // Tapping the second row must open the viewer with the whole file list and index 1.
        instagram.getChildAt(1).performClick();
        Intent open = nextStarted();
        ArrayList<?> files = (ArrayList<?>) open.getSerializableExtra("ImageDataFile");
        assertEquals(1, open.getIntExtra("Position", -1));
        assertEquals(Utils.instagramDir, ((File) files.get(1)).getParentFile());
    }

    @Test
    public void fullViewPagesSharesAndDeletesUntilTheLastClosesIt() throws Exception {
        File folder = Utils.facebookDir;
        ArrayList<File> files = new ArrayList<>(Arrays.asList(file(folder, "a.jpg"), file(folder, "b.mp4"), file(folder, "c.jpg")));
        FullViewActivity view = Robolectric.buildActivity(FullViewActivity.class, new Intent()
                .putExtra("ImageDataFile", files).putExtra("Position", 1)).setup().get();
        // Moving the pager updates the public position field, here to 2.
        view.viewPager.setCurrentItem(2);
        assertEquals(2, view.position);
        view.viewPager.setCurrentItem(1);

        // Deleting b.mp4 at index 1 removes the file from disk, shows the deleted toast and
        // shrinks the pager to two pages. c.jpg slides into index 1 and becomes the shown file.
        view.findViewById(R.id.imDelete).performClick();
        assertFalse(new File(folder, "b.mp4").exists());
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.file_deleted), ShadowToast.getTextOfLatestToast());
        assertEquals(2, view.adapter.getCount());
        assertEquals("c.jpg", view.imageFiles.get(view.position).getName());

        view.findViewById(R.id.imShare).performClick();
        // The share button starts a chooser; the real share intent is inside its EXTRA_INTENT
        // extra, with the file URI as the stream.
        Intent share = nextStarted().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Uri.fromFile(new File(folder, "c.jpg")), share.getParcelableExtra(Intent.EXTRA_STREAM));
        view.findViewById(R.id.imWhatsappShare).performClick();
        assertEquals("com.whatsapp", nextStarted().getPackage());

        // Deleting c.jpg, now the last index, moves the view back to a.jpg at index 0.
        view.findViewById(R.id.imDelete).performClick();
        assertEquals("a.jpg", view.imageFiles.get(view.position).getName());
        assertFalse(view.isFinishing());
        // Deleting the only remaining file closes the viewer and leaves the folder empty.
        view.findViewById(R.id.imDelete).performClick();
        assertTrue(view.isFinishing());
        assertEquals(0, folder.list().length);
    }

    @Test
    public void closeAndBackReturn() {
        GalleryActivity gallery = Robolectric.buildActivity(GalleryActivity.class).setup().get();
        gallery.findViewById(R.id.imBack).performClick();
        assertTrue(gallery.isFinishing());
        // The viewer also opens without any extras, and its close button still finishes it.
        FullViewActivity view = Robolectric.buildActivity(FullViewActivity.class).setup().get();
        view.findViewById(R.id.im_close).performClick();
        assertTrue(view.isFinishing());
    }
}
