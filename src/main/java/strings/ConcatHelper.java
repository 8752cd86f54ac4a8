package strings;

import util.UrlUtils;

/** The string join SendOtpCoroutine calls by this name: UrlUtils.concat. */
public final class ConcatHelper {
    private ConcatHelper() {
    }

    public static String concat(Object... parts) {
        return UrlUtils.concat(parts);
    }
}
