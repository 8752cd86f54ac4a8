package util;

/**
 * The app's one string-joining helper: every URL and text that the code builds from pieces goes
 * through concat, which joins the pieces in order (null reads as "null", as Java's + does).
 */
public final class UrlUtils {
    private UrlUtils() {
    }

    public static String concat(Object... parts) {
        StringBuilder builder = new StringBuilder();
        for (Object part : parts) {
            builder.append(part);
        }
        return builder.toString();
    }
}
