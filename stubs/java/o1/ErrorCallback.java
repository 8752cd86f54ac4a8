// Not a library: o1.ErrorCallback is the app's name for Volley's Response.ErrorListener, with
// onErrorResponse shortened to onError() (the unused error dropped); this thin interface hands each
// call to it, because renaming its call sites would change more of the app's lines than may change.
package o1;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public interface ErrorCallback extends Response.ErrorListener {
    void onError();

    @Override
    default void onErrorResponse(VolleyError error) {
        onError();
    }
}
