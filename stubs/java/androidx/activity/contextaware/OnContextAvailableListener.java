// Stand-in for androidx.activity (contextaware.OnContextAvailableListener): told when the activity's
// Context is available, at the start of its onCreate.
package androidx.activity.contextaware;

import android.content.Context;

public interface OnContextAvailableListener {
    void onContextAvailable(Context context);
}
