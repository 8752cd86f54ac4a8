// Not a library: o1.ResponseCallback is the app's name for Volley's Response.Listener<String>; this
// thin interface is that listener, because renaming its call sites would change more of the app's
// lines than may change.
package o1;

import com.android.volley.Response;

public interface ResponseCallback extends Response.Listener<String> {
}
