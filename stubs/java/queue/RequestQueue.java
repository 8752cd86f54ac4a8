// Not a library: queue.RequestQueue is the app's name for com.android.volley.RequestQueue; this thin
// class hands each call to it, because renaming its call sites would change more of the app's lines
// than may change. (a = add, the R8 name one caller uses.)
package queue;

import com.android.volley.Request;

public class RequestQueue extends com.android.volley.RequestQueue {
    public <T> Request<T> a(Request<T> request) {
        return add(request);
    }
}
