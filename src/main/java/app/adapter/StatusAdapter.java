/*
 * Lists status media as rows of the shared GalleryAdapter.Holder, loading each thumbnail from the
 * item's uri. The save button copies the file at the item's path into Utils.downloadDir under its
 * original name, replacing an earlier copy of that name. A toast reports the outcome either way.
 */
package app.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import app.model.MediaItem;
import app.util.UiHelper;
import app.util.Utils;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;

/**
 * A row per WhatsApp status; save copies it into Utils.downloadDir.
 */
public class StatusAdapter extends RecyclerView.Adapter<GalleryAdapter.Holder> {
    public final Context context;
    public final ArrayList<MediaItem> items;

    public StatusAdapter(Context context, ArrayList<MediaItem> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public GalleryAdapter.Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new GalleryAdapter.Holder(parent);
    }

    @Override
    public void onBindViewHolder(GalleryAdapter.Holder holder, int position) {
        MediaItem item = items.get(position);
        Glide.with(context).load(item.uri).into(holder.image);
        // Made visible on every bind so each row from this adapter offers saving.
        holder.save.setVisibility(View.VISIBLE);
        holder.save.setOnClickListener(v -> save(new File(item.path)));
    }

    public void save(File status) {
        try {
            // The result of mkdirs is ignored, since it is also false when the folder already
            // exists. A folder that truly can't be made surfaces as an IOException from the copy
            // below.
            Utils.downloadDir.mkdirs();
            File copy = new File(Utils.downloadDir, status.getName());
            // Saving the same status twice overwrites the earlier copy instead of failing.
            Files.copy(status.toPath(), copy.toPath(), StandardCopyOption.REPLACE_EXISTING);
            UiHelper.showToast(context, "Saved to " + copy.getPath());
        } catch (IOException e) {
            UiHelper.showToast(context, "Could not save this status");
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
