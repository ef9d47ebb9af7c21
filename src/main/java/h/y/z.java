package h.y;

/**
 * The launch extras that SplashScreen keeps for MainActivity's push dialog.
 */
public class z {
    /** Title extra. */
    public static String h_3;
    /** Body extra. */
    public static String f_3;
    /** Data extra: the link the dialog acts on. */
    public static String g_4;
}
