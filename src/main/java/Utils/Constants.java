package Utils;

/**
 * Messages shown when a request to the server fails.
 */
public class Constants {
    public static String KEY_NOCONNECTION = "Internet connection error. Please try again";
    public static String KEY_NOINERNET = "No internet connection";
}
