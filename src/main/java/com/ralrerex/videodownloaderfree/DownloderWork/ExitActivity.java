/*
 * Has no layout of its own. onCreate reads the saved app list, shows it in a dialog's
 * RecyclerView, wires the exit and no buttons to listeners, and shows the dialog. onDestroy closes
 * that same dialog.
 */
package com.ralrerex.videodownloaderfree.DownloderWork;

import android.app.Dialog;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ralrerex.videodownloaderfree.R;

import app.exit.AppItem;
import app.exit.AppListAdapter;
import app.exit.ExitAdClickListener;
import app.exit.ExitToStartListener;

import java.util.ArrayList;

/**
 * The exit dialog: the app list from the splash's config answer, exit and no.
 */
public class ExitActivity extends AppCompatActivity {
    public Dialog dialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing "apps" key falls back to "[]", giving an empty list. The TypeToken carries the
        // element type so Gson builds AppItem objects rather than plain maps.
        ArrayList<AppItem> apps = new Gson().fromJson(getSharedPreferences("ad_pref", MODE_PRIVATE).getString("apps", "[]"),
                new TypeToken<ArrayList<AppItem>>() {}.getType());
        dialog = new Dialog(this);
        // Back and outside taps do not close the dialog, so only its two buttons lead anywhere.
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.dialog_exit);
        ((RecyclerView) dialog.findViewById(R.id.rv_apps)).setAdapter(new AppListAdapter(apps, this));
        dialog.findViewById(R.id.btn_exit).setOnClickListener(new ExitAdClickListener(this));
        dialog.findViewById(R.id.btn_no).setOnClickListener(new ExitToStartListener(this, dialog));
        dialog.show();
    }

    @Override
    protected void onDestroy() {
        // Dismissing before super.onDestroy keeps the dialog's window from outliving the activity,
        // which Android reports as a leaked window.
        dialog.dismiss();
        super.onDestroy();
    }
}
