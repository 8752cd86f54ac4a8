// Not a library: g6.h_2 is R8's name for kotlin.text.StringsKt (f0 = trim(CharSequence)); this thin class hands each use to the real one, because renaming its call sites
// would change more of the app's lines than may change.
package g6;

import kotlin.text.StringsKt;

public final class h_2 {
    private h_2() {
    }

    public static CharSequence f0(CharSequence text) {
        return StringsKt.trim(text);
    }
}
