// Not a library: network.NetworkQueue is the app's name for com.android.volley.RequestQueue; this thin
// class hands each call to it, because renaming its call sites would change more of the app's lines
// than may change. It is the queue that com.bumptech.glide.c_2.l returns (enqueue = add).
package network;

import com.android.volley.Request;

public class NetworkQueue extends requestqueue.HttpRequestQueue {
    public <T> Request<T> enqueue(Request<T> request) {
        return add(request);
    }
}
