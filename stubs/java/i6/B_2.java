// Not a library: i6.B_2 is R8's name for kotlinx.coroutines.CoroutineScope; this thin interface hands each use to the real one, because renaming its call sites
// would change more of the app's lines than may change.
package i6;

import kotlinx.coroutines.CoroutineScope;

public interface B_2 extends CoroutineScope {
}
