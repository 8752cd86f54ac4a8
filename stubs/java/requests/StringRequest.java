// Not a library: requests.StringRequest is the app's name for com.android.volley.toolbox.StringRequest; this thin
// class hands each call to it, because renaming its call sites would change more of the app's lines
// than may change.
package requests;

import com.android.volley.Response;

public class StringRequest extends com.android.volley.toolbox.StringRequest {
    public StringRequest(int method, String url, Response.Listener<String> listener, Response.ErrorListener errorListener) {
        super(method, url, listener, errorListener);
    }
}
