// Not a library: P5.e_2 is R8's name for kotlin.coroutines.Continuation; this thin interface hands each use to the real one, because renaming its call sites
// would change more of the app's lines than may change.
package P5;

import kotlin.coroutines.Continuation;

public interface e_2 extends Continuation<Object> {
}
