package app.model;

/**
 * The launch extras that SplashScreen keeps for MainActivity's push dialog.
 */
public class PushExtras {
    /** Title extra. */
    public static String title;
    /** Body extra. */
    public static String body;
    /** Data extra: the link the dialog acts on. */
    public static String data;
}
