/*
 * Shows the entries of a download folder through GalleryAdapter and passes a tapped entry's
 * position and the whole list to FullViewActivity. The list is rebuilt from disk in every
 * onResume, which runs after onCreateView has bound the RecyclerView, and a swipe refresh goes
 * through GalleryRefreshListener. Subclasses change only folder() to point at another directory.
 */
package app.gallery;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.adapter.GalleryAdapter;
import app.gallery.listener.OnImageOpenListener;
import app.util.Utils;

import com.ralrerex.videodownloaderfree.Download_Activity.FullViewActivity;
import com.ralrerex.videodownloaderfree.Download_Activity.GalleryActivity;
import com.ralrerex.videodownloaderfree.R;

import java.io.File;
import java.util.ArrayList;

/**
 * Lists every entry in Utils.downloadDir (or a subclass's folder) and opens the tapped one in FullViewActivity; the
 * fragment is its own open listener.
 */
public class GalleryFragment extends Fragment implements OnImageOpenListener {

    /**
     * Set on attach and again on each resume; it is the context for the adapter and the activity
     * used to start the full view.
     */
    public GalleryActivity activity;
    public RecyclerView recyclerView;
    public GalleryAdapter adapter;
    public ArrayList<File> mediaFiles;
    public SwipeRefreshLayout swipeRefresh;


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must be a GalleryActivity, or this cast throws ClassCastException.
        activity = (GalleryActivity) context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            bundle.getString("m");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_history, container, false);

        recyclerView = view.findViewById(R.id.rv_fileList);

        swipeRefresh = view.findViewById(R.id.swiperefresh);
        // The refresh listener gets this fragment so it can reach its fields and methods.
        swipeRefresh.setOnRefreshListener(new GalleryRefreshListener(this));

        return view;
    }


    public final void loadFiles() {

        // The list is replaced, not cleared, so the list handed to an earlier adapter or intent is
        // left as it was.
        mediaFiles = new ArrayList<>();
        File[] listFiles = folder().listFiles();

        // listFiles returns null when the folder is missing or cannot be read. In that case no
        // adapter is set and the view keeps whatever adapter it had. Entries keep listFiles order,
        // unsorted.
        if (listFiles != null) {
            for (File f : listFiles) {
                mediaFiles.add(f);
            }

            adapter = new GalleryAdapter(activity, mediaFiles, this);
            recyclerView.setAdapter(adapter);
        }
    }


    /** The folder this tab lists; the other sites' tabs name their own. */
    public File folder() {
        return Utils.downloadDir;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The activity is re-read here and the files are reloaded, so entries added while the
        // fragment was in the background appear.
        activity = (GalleryActivity) getActivity();
        loadFiles();
    }


    @Override
    public void openFullView(int pos, File imageFile) {

        Intent intent = new Intent(activity, FullViewActivity.class);
        // The full list and the tapped index are sent instead of the single file, so the viewer
        // can page through every entry; an ArrayList of File is Serializable.
        intent.putExtra("ImageDataFile", mediaFiles);
        intent.putExtra("Position", pos);
        activity.startActivity(intent);
    }

}
