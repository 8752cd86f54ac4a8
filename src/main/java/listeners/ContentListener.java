package listeners;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * The error callback of a Volley request whose handler does not read the error: a failed request
 * calls onContentLoaded().
 */
public interface ContentListener extends Response.ErrorListener {
    void onContentLoaded();

    @Override
    default void onErrorResponse(VolleyError error) {
        onContentLoaded();
    }
}
