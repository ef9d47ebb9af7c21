/*
 * Every request goes through handle. The /config and /media/ paths stream files as they are. Any
 * other path becomes a media lookup, answered with a string built in the form that the Host header
 * names, on a pool of four threads.
 */
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

/**
 * Stand-in for the servers this app talks to (the ad config and the five sites), on this machine's
 * port 443 over HTTPS. The build's hosts file points the sites' host names here and its key pair
 * (javax.net.ssl.trustStore) serves as the certificate. Everything it answers comes from its
 * folder: /config is config.json; a post or video link's id (its v or id parameter, else its last
 * path segment) names the media files "id.*" (or "id-*" for more variants, biggest best), described
 * in that site's form and served under /media/. Posts under private/ are described only to a
 * request with a session cookie.
 */
public class StandInServer {
    private final HttpsServer server;
    private final File folder;

    public StandInServer(File folder) throws Exception {
        this.folder = folder;
        char[] password = System.getProperty("javax.net.ssl.trustStorePassword").toCharArray();
        KeyStore keys = KeyStore.getInstance("PKCS12");
        try (FileInputStream in = new FileInputStream(System.getProperty("javax.net.ssl.trustStore"))) {
            keys.load(in, password);
        }
        KeyManagerFactory factory = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        factory.init(keys, password);
        SSLContext ssl = SSLContext.getInstance("TLS");
        ssl.init(factory.getKeyManagers(), null, null);
        server = HttpsServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 443), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(ssl));
        server.setExecutor(Executors.newFixedThreadPool(4));
        server.createContext("/", this::handle);
        server.start();
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String host = exchange.getRequestHeaders().getFirst("Host").replaceFirst(":\\d+$", "");
        String path = exchange.getRequestURI().getPath();
        String query = exchange.getRequestURI().getQuery() == null ? "" : exchange.getRequestURI().getQuery();
        String cookie = exchange.getRequestHeaders().getFirst("Cookie");
        if (path.equals("/config")) {
            send(exchange, new File(folder, "config.json"), "application/json");
            return;
        }
        if (path.startsWith("/media/")) {
            File file = find(path.substring(7), true, true).stream().findFirst().orElse(null);
            send(exchange, file, "application/octet-stream");
            return;
        }
        // For the query "a=1&v=abc&b=2" this gives "abc". A query with no v or id parameter comes
        // back unchanged, and that is the signal to fall back to the path.
        String id = query.replaceAll(".*(?:^|&)(?:v|id)=([^&]+).*", "$1");
        if (id.equals(query)) {
            String[] segments = path.split("/");
            id = segments.length == 0 ? "" : segments[segments.length - 1];
        }
        List<File> files = find(id, cookie != null && cookie.contains("sessionid="), false);
        if (files.isEmpty()) {
            send(exchange, null, null);
            return;
        }
        files.sort((a, b) -> Long.compare(b.length(), a.length()));
        String url = "https://" + host + "/media/" + files.get(0).getName();
        boolean video = url.endsWith(".mp4");
        String body;
        if (host.equals("www.instagram.com")) {
            body = "{\"graphql\":{\"shortcode_media\":{\"shortcode\":\"" + id + "\",\"is_video\":" + video
                    + ",\"display_url\":\"" + url + "\"" + (video ? ",\"video_url\":\"" + url + "\"" : "") + "}}}";
        } else if (host.equals("cdn.syndication.twimg.com")) {
            StringBuilder variants = new StringBuilder();
            for (File file : files) {
                // This bitrate is the file's total size in bits, not a rate, so larger files
                // simply rank higher.
                variants.append(variants.length() == 0 ? "" : ",").append("{\"bitrate\":").append(file.length() * 8)
                        .append(",\"content_type\":\"video/mp4\",\"url\":\"https://").append(host).append("/media/").append(file.getName()).append("\"}");
            }
            body = "{\"id_str\":\"" + id + "\",\"mediaDetails\":[" + (video
                    ? "{\"type\":\"video\",\"video_info\":{\"variants\":[" + variants + "]}}"
                    : "{\"type\":\"photo\",\"media_url_https\":\"" + url + "\"}") + "]}";
        } else {
            String escaped = url.replace("/", "\\/");
            String data = host.equals("likee.video") ? "window.data = {\"video_url\":\"" + escaped + "\"};"
                    : host.equals("www.facebook.com") ? "{\"playable_url\":\"" + escaped + "\",\"playable_url_quality_hd\":null}"
                    : "{\"video\":{\"id\":\"" + id + "\",\"playAddr\":\"" + escaped + "\"}}";
            body = "<html><head><title>" + id + "</title></head><body><script>" + data + "</script></body></html>";
        }
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", body.startsWith("<") ? "text/html" : "application/json");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private List<File> find(String name, boolean withPrivate, boolean exact) {
        List<File> found = new ArrayList<>();
        for (File dir : withPrivate ? new File[]{folder, new File(folder, "private")} : new File[]{folder}) {
            File[] files = dir.listFiles();
            for (int i = 0; files != null && i < files.length; i++) {
                String fileName = files[i].getName();
                // An empty name matches nothing, so a bare "/" with no v or id parameter gets a
                // 404.
                if (!name.isEmpty() && files[i].isFile() && (exact ? fileName.equals(name)
                        : fileName.startsWith(name + ".") || fileName.startsWith(name + "-"))) {
                    found.add(files[i]);
                }
            }
        }
        return found;
    }

    private static void send(HttpExchange exchange, File file, String type) throws IOException {
        if (file == null || !file.isFile()) {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
            return;
        }
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(200, file.length());
        try (OutputStream out = exchange.getResponseBody()) {
            Files.copy(file.toPath(), out);
        }
    }
}
