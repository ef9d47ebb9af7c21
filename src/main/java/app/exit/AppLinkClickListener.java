/*
 * Click handler for one row of the app list. On a tap it looks up that row's link in the adapter's
 * list, parses it and opens it with a view intent. If any step throws, it shows a toast instead.
 */
package app.exit;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

public class AppLinkClickListener implements View.OnClickListener {
    public final int position;
    public final AppListAdapter adapter;

    public AppLinkClickListener(AppListAdapter appListAdapter, int i) {
        this.adapter = appListAdapter;
        this.position = i;
    }

    @Override
    public void onClick(View view) {
        try {
            // The item is read at click time by the position captured at bind time, so the entry
            // used is whatever is at that index now.
            this.adapter.context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(this.adapter.apps.get(this.position).link)));
        } catch (Exception e) {
            Toast.makeText(this.adapter.context, "Please Check Internet Connenction", Toast.LENGTH_LONG).show();
        }
    }
}
