package pelretor.com.footballchautaree.utils;

/**
 * Names of the shared preferences file and of its keys.
 */
public class CommonConstants {
    public static final String MY_PREFS = "my_prefs";
    public static final String TOKEN = "token";
    public static final String PREDICTIONS = "predictions";
}
