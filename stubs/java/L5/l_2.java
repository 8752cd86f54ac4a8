// Not a library: L5.l_2 is R8's name for kotlin.Unit (a = Unit.INSTANCE); this thin class hands each use to the real one, because renaming its call sites
// would change more of the app's lines than may change.
package L5;

import kotlin.Unit;

public final class l_2 {
    private l_2() {
    }

    public static final Unit a = Unit.INSTANCE;
}
