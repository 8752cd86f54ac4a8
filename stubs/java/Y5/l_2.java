// Not a library: Y5.l_2 is R8's name for kotlin.jvm.functions.Function1; this thin interface hands each use to the real one, because renaming its call sites
// would change more of the app's lines than may change.
package Y5;

import kotlin.jvm.functions.Function1;

public interface l_2 extends Function1<Object, Object> {
}
