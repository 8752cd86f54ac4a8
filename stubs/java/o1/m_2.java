// Not a library: o1.m_2 is the app's (R8) name for Volley's Response.Listener<String>, with its
// onResponse shortened to g; this thin interface hands each call to it, because renaming its call
// sites would change more of the app's lines than may change.
package o1;

import com.android.volley.Response;

public interface m_2 extends Response.Listener<String> {
    void g(String response);

    @Override
    default void onResponse(String response) {
        g(response);
    }
}
