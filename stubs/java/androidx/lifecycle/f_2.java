// Not a library: androidx.lifecycle.f_2 is the app's (R8's) name for androidx.lifecycle's
// CloseableCoroutineScope (the scope viewModelScope keeps); this thin class is that scope, because
// renaming its call site would change more of the app's lines than may change.
package androidx.lifecycle;

import kotlin.coroutines.CoroutineContext;

public final class f_2 extends CloseableCoroutineScope {

    public f_2(CoroutineContext context) {
        super(context);
    }
}
