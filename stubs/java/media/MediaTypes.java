// Not a library: media.MediaTypes is where R8 left OkHttp's media-type pattern (the type/subtype
// part of MediaType's parser), which a caller reads into an unused local; this holder keeps that
// name, because renaming its call sites would change more of the app's lines than may change.
package media;

import java.util.regex.Pattern;

public final class MediaTypes {
    private MediaTypes() {
    }

    public static final Pattern PATTERN = Pattern.compile("([a-zA-Z0-9-!#$%&'*+.^_`{|}~]+)/([a-zA-Z0-9-!#$%&'*+.^_`{|}~]+)");
}
