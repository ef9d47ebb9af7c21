/*
 * Feeds a RecyclerView with AppItem rows, each showing the app's icon loaded by Glide from its
 * icon address and the app's name. Tapping a row's container opens that app's link through
 * AppLinkClickListener. The list and context sit in public fields that the click listener reads
 * back when a row is tapped.
 */
package app.exit;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import com.ralrerex.videodownloaderfree.R;

import java.util.ArrayList;

public class AppListAdapter extends RecyclerView.Adapter {
    public ArrayList<AppItem> apps;
    public Context context;

    public class AppViewHolder extends RecyclerView.ViewHolder {
        public ImageView icon;
        public TextView name;
        public LinearLayout container;

        public AppViewHolder(View view) {
            super(view);
            this.icon = view.findViewById(R.id.imgLogo);
            this.name = view.findViewById(R.id.txtName);
            this.name.setSelected(true);
            this.container = view.findViewById(R.id.cv_main);
        }
    }

    public AppListAdapter(ArrayList<AppItem> apps, Context context) {
        this.apps = apps;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        // A null list is shown as zero rows instead of failing on size().
        if (this.apps == null) {
            return 0;
        }
        return this.apps.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        AppViewHolder appViewHolder = (AppViewHolder) viewHolder;
        // Glide loads the icon asynchronously into the recycled ImageView, so a row being rebound
        // gets the new item's icon.
        Glide.with(this.context).load(this.apps.get(i).iconUrl).into(appViewHolder.icon);
        appViewHolder.name.setText(this.apps.get(i).name);
        // A new listener replaces the old one on every bind, so a recycled row opens the link of
        // the position it was last bound to.
        appViewHolder.container.setOnClickListener(new AppLinkClickListener(this, i));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // The row is not attached to the parent here, because RecyclerView adds item views itself.
        return new AppViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.downloder_applist, viewGroup, false));
    }
}
