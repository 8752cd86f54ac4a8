// Not a library: i6.K_2 is R8's name for kotlinx.coroutines.Dispatchers, b its IO dispatcher;
// this thin class hands it on, because renaming its call sites would change more of the app's
// lines than may change.
package i6;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class K_2 {
    public static final CoroutineDispatcher b = Dispatchers.getIO();

    private K_2() {
    }
}
