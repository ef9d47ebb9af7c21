package app.util;

import android.os.Environment;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * The folders that downloads and saved statuses go to, one per gallery tab, and the page fetch the
 * download screens share.
 */
public class Utils {
    public static final File rootDir = new File(
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "VideoDownloader");
    /** Saved WhatsApp statuses. */
    public static File downloadDir = new File(rootDir, "Whatsapp");
    public static File instagramDir = new File(rootDir, "Instagram");
    public static File tiktokDir = new File(rootDir, "TikTok");
    public static File facebookDir = new File(rootDir, "Facebook");
    public static File twitterDir = new File(rootDir, "Twitter");
    public static File likeeDir = new File(rootDir, "Likee");

    /** Opens the address with a browser's user agent and the given cookies (none when null). */
    public static HttpURLConnection open(String address, String cookies) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(address).openConnection();
        connection.setRequestProperty("User-Agent", "Mozilla/5.0 (Linux; Android 14) Mobile");
        if (cookies != null) {
            connection.setRequestProperty("Cookie", cookies);
        }
        return connection;
    }

    /** The body of the page at the address; an answer other than 200 throws. */
    public static String fetch(String address, String cookies) throws IOException {
        HttpURLConnection connection = open(address, cookies);
        if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
            throw new IOException("HTTP " + connection.getResponseCode() + " for " + address);
        }
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        try (InputStream in = connection.getInputStream()) {
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) != -1; ) {
                body.write(buffer, 0, n);
            }
        }
        return body.toString("UTF-8");
    }
}
