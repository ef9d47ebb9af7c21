/*
 * Shows each file of a list as a row with a Glide-loaded thumbnail, and tapping a row passes its
 * position and file to the listener. Holder is also the row type StatusAdapter reuses, so it
 * carries a save button. This adapter never touches that button, leaving its visibility and click
 * as the layout sets them.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.ralrerex.videodownloaderfree.Download_Activity.GalleryActivity;
import com.ralrerex.videodownloaderfree.R;

import app.gallery.listener.OnImageOpenListener;

import java.io.File;
import java.util.ArrayList;

/**
 * A row per saved file; a tap opens it through the listener.
 */
public class GalleryAdapter extends RecyclerView.Adapter<GalleryAdapter.Holder> {
    public final GalleryActivity activity;
    /**
     * Read on every bind and count, so the list must not change without the adapter being
     * notified.
     */
    public final ArrayList<File> files;
    public final OnImageOpenListener listener;

    public GalleryAdapter(GalleryActivity activity, ArrayList<File> files, OnImageOpenListener listener) {
        this.activity = activity;
        this.files = files;
        this.listener = listener;
    }

    public static class Holder extends RecyclerView.ViewHolder {
        public final ImageView image;
        public final Button save;

        public Holder(ViewGroup parent) {
            super(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_media, parent, false));
            image = itemView.findViewById(R.id.image);
            save = itemView.findViewById(R.id.save);
        }
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(parent);
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        File file = files.get(position);
        Glide.with(activity).load(file).into(holder.image);
        // The position and file are captured when the row is bound, so the listener receives the
        // values the row was last bound with.
        holder.itemView.setOnClickListener(v -> listener.openFullView(position, file));
    }

    @Override
    public int getItemCount() {
        return files.size();
    }
}
