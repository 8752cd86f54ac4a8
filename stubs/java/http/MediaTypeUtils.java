// Not a library: http.MediaTypeUtils is another name R8 left for OkHttp's media-type pattern (see
// media.MediaTypes), read into an unused local; this holder keeps that name, because renaming its
// call sites would change more of the app's lines than may change.
package http;

import java.util.regex.Pattern;

public final class MediaTypeUtils {
    private MediaTypeUtils() {
    }

    public static final Pattern pattern = media.MediaTypes.PATTERN;
}
