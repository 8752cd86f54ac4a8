// Not a library: network.TextRequest is the app's name for com.android.volley.toolbox.StringRequest; this thin
// class hands each call to it, because renaming its call sites would change more of the app's lines
// than may change.
package network;

import com.android.volley.Response;

public class TextRequest extends com.android.volley.toolbox.StringRequest {
    public TextRequest(int method, String url, Response.Listener<String> listener, Response.ErrorListener errorListener) {
        super(method, url, listener, errorListener);
    }
}
