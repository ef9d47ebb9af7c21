/*
 * Lists WhatsApp image statuses. It reads the status folder for the running Android version, sorts
 * the files newest first with ImageTimeComparator, keeps .png and .jpg files as MediaItems and
 * shows them through a StatusAdapter, toggling a no-result text. onCreateView binds the views and
 * does the first load; ImageRefreshListener later empties mediaItems and calls loadImageStatuses
 * again. Loading writes to the bound views, so it can only run after onCreateView has set them.
 */
package app.gallery;

import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.adapter.StatusAdapter;
import app.model.MediaItem;

import com.ralrerex.videodownloaderfree.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

public class WhatsAppImageFragment extends Fragment {

    public RecyclerView recyclerView;
    public StatusAdapter adapter;
    /**
     * Result of the last folder listing; null when the folder could not be listed.
     */
    public File files[];
    /**
     * Only appended to by loadImageStatuses; callers must supply an empty list before each load.
     */
    public ArrayList<MediaItem> mediaItems;
    public TextView emptyview;
    public String statusPath;
    public SwipeRefreshLayout swipeRefresh;

    public WhatsAppImageFragment() {
    }

    //sorting image
    public static int compareByModified(final Object o1, final Object o2) {
        // Both arguments must be File objects or the casts throw. A larger lastModified returns
        // -1, so times 2000 and 1000 give -1 and the 2000 file sorts first; equal times give 0.
        if (((File) o1).lastModified() > ((File) o2).lastModified())
            return -1;
        else if (((File) o1).lastModified() < ((File) o2).lastModified())
            return 1;
        return 0;
    }

    //Setting the layout and recycler View
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_whatsapp_image, container, false);

        recyclerView = view.findViewById(R.id.rv_fileList);
        swipeRefresh = view.findViewById(R.id.swiperefresh);
        emptyview = view.findViewById(R.id.tv_NoResult);

        // Starts empty so the first load does not append to a null list.
        mediaItems = new ArrayList<>();

        // The empty view and RecyclerView are already bound at this point, which loading needs.
        loadImageStatuses();

        swipeRefresh.setOnRefreshListener(new ImageRefreshListener(this));

        return view;
    }

    public final void loadImageStatuses() {
            // getting images from whatsApp Folder
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            // Below Android 11 (API 30) the statuses folder is read at the storage root; from API
            // 30 on it is read under Android/media/com.whatsapp.
            statusPath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/WhatsApp/Media/.Statuses";
        } else {
            statusPath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/Android/media/com.whatsapp/WhatsApp/Media/.Statuses";

        }

        // listFiles gives null when the path is not a readable directory.
        files = new File(statusPath).listFiles();
        // A null listing shows the empty view; a listing with no statuses shows it below.
        if (files == null) {
            emptyview.setVisibility(View.VISIBLE);
        } else {
            emptyview.setVisibility(View.GONE);
        }
        try {
            // When files is null, sorting throws a NullPointerException that the catch below
            // absorbs. The method then goes on to show the empty view and an empty adapter.
            Arrays.sort(files, ImageTimeComparator.INSTANCE);
            for (int i = 0; i < files.length; i++) {
                File file = files[i];
                // The match is case-sensitive on the Uri string, so .jpeg or .JPG files are
                // skipped.
                if (Uri.fromFile(file).toString().endsWith(".png") || Uri.fromFile(file).toString().endsWith(".jpg")) {
                    // The number is the file's index among all sorted files plus one, not among
                    // images. A non-image at index 0 makes the first image number 2.
                    mediaItems.add(new MediaItem("WhatsStatus: " + (i + 1), Uri.fromFile(file), files[i].getAbsolutePath()));
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        // This also covers a listed folder that holds no .png or .jpg files.
        if (mediaItems.isEmpty()) {
            emptyview.setVisibility(View.VISIBLE);
        }
        // A new adapter is set on every load, so a refresh replaces the whole displayed list.
        adapter = new StatusAdapter(getActivity(), mediaItems);
        recyclerView.setAdapter(adapter);
    }

}
