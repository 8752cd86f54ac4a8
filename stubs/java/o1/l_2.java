// Not a library: o1.l_2 is the app's (R8) name for Volley's Response.ErrorListener, with
// onErrorResponse shortened to e() (the unused error dropped); this thin interface hands each call
// to it, because renaming its call sites would change more of the app's lines than may change.
package o1;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public interface l_2 extends Response.ErrorListener {
    void e();

    @Override
    default void onErrorResponse(VolleyError error) {
        e();
    }
}
