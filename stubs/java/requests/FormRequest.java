// Not a library: requests.FormRequest is the app's name for a com.android.volley.toolbox.StringRequest
// that posts a form, with getParams() shortened to buildParams(); this thin class hands each call to
// it, because renaming its call sites would change more of the app's lines than may change.
package requests;

import com.android.volley.Response;

import java.util.Map;

public abstract class FormRequest extends com.android.volley.toolbox.StringRequest {
    public FormRequest(int method, String url, Response.Listener<String> listener, Response.ErrorListener errorListener) {
        super(method, url, listener, errorListener);
    }

    /** The form fields posted as the body. */
    public abstract Map buildParams();

    @Override
    protected Map<String, String> getParams() {
        return buildParams();
    }
}
