package j.g;

import android.content.Context;

/**
 * Stand-in for the push SDK, under the shortened names SplashScreen uses: a builder (g_2), its
 * display option (s), the current builder (L) and init (t). No push service is reached.
 */
public class f2 {
    public enum s { Notification }

    public static class g_2 {
        public Context a;
        public Object b, c;
        public boolean g, i;
        public s j_3;
    }

    public static g_2 L = new g_2();

    public static g_2 G(Context context) {
        g_2 builder = new g_2();
        builder.a = context;
        return builder;
    }

    public static void t(Context context, String projectNumber, String appId, Object openedHandler, Object receivedHandler) {
    }
}
