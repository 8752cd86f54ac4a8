// Not a library: Z5.j_2 is R8's name for kotlin.jvm.internal.Lambda, the base of the app's R8-merged
// callbacks; this thin class hands it on, because renaming its uses would change more of the app's
// lines than may change.
package Z5;

import kotlin.jvm.internal.Lambda;

public abstract class j_2 extends Lambda<Object> {
    protected j_2(int arity) {
        super(arity);
    }
}
