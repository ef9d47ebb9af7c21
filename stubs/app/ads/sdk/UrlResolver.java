package app.ads.sdk;

import android.content.Context;

/**
 * Stand-in for the ad SDK's address decoder. It decodes nothing: it always throws, so the splash
 * keeps the address from its setting.
 */
public class UrlResolver {
    public static String resolve(Context context, String hidden) throws Exception {
        throw new UnsupportedOperationException("stand-in: the address comes from ads.config.url");
    }
}
