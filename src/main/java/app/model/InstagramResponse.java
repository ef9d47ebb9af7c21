package app.model;

/**
 * A post's JSON answer, with just the fields the Instagram screen reads.
 */
public class InstagramResponse {
    public Graphql graphql;

    public static class Graphql {
        public ShortcodeMedia shortcode_media;
    }

    public static class ShortcodeMedia {
        public boolean is_video;
        public String video_url;
        public String display_url;
    }
}
