/*
 * Runs one download off the main thread: doInBackground streams the response into a file and
 * returns it, or null. onPostExecute then closes the progress dialog and toasts the outcome, while
 * a cancelled task goes to onCancelled instead. Progress moves as whole percentages through
 * publishProgress to onProgressUpdate on the main thread.
 */
package app.util;

import android.app.ProgressDialog;
import android.content.Context;
import android.net.Uri;
import android.os.AsyncTask;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;

/**
 * Downloads one media address into a folder under the address's file name, showing the percentage
 * in the progress dialog when there is one, and ends in a toast. A cancelled or failed download
 * leaves no file.
 */
public class DownloadTask extends AsyncTask<String, Integer, File> {
    public final Context context;
    public final File folder;
    public final ProgressDialog progressDialog;

    public DownloadTask(Context context, File folder, ProgressDialog progressDialog) {
        this.context = context;
        this.folder = folder;
        this.progressDialog = progressDialog;
    }

    @Override
    protected File doInBackground(String... addresses) {
        // The name is the address's last path segment, so a query string is dropped:
        // .../v/clip.mp4?x=1 saves as clip.mp4.
        File file = new File(folder, Uri.parse(addresses[0]).getLastPathSegment());
        try {
            HttpURLConnection connection = Utils.open(addresses[0], null);
            // A non-200 answer returns before the folder or file is created, so there is nothing
            // to delete.
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                return null;
            }
            folder.mkdirs();
            long total = connection.getContentLengthLong();
            long done = 0;
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                // The loop also stops once cancel is requested, leaving the rest of the body
                // unread.
                for (int n; (n = in.read(buffer)) != -1 && !isCancelled(); ) {
                    out.write(buffer, 0, n);
                    done += n;
                    if (total > 0) {
                        // Only when the length is known; e.g. 4096 of 16384 bytes done gives 25.
                        // done is a long, so done * 100 doesn't overflow on large files.
                        publishProgress((int) (done * 100 / total));
                    }
                }
            }
            if (!isCancelled()) {
                return file;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Reached on cancellation or an IO error; removes the partial file.
        file.delete();
        return null;
    }

    @Override
    protected void onProgressUpdate(Integer... values) {
        if (progressDialog != null) {
            progressDialog.setProgress(values[0]);
        }
    }

    @Override
    protected void onPostExecute(File file) {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        UiHelper.showToast(context, file == null ? "Download failed" : "Downloaded to " + file.getPath());
    }

    @Override
    protected void onCancelled(File file) {
        // A cancel that arrives after the last isCancelled check still hands the finished file
        // here, and this deletes it, so a cancelled task keeps no file.
        if (file != null) {
            file.delete();
        }
        UiHelper.showToast(context, "Download cancelled");
    }
}
