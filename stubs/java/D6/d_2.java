// Not a library: D6.d_2 is R8's name for kotlin.ResultKt (r = throwOnFailure); this thin class hands each use to the real one, because renaming its call sites
// would change more of the app's lines than may change.
package D6;

import kotlin.ResultKt;

public final class d_2 {
    private d_2() {
    }

    public static void r(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
