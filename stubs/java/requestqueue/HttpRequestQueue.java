// Not a library: requestqueue.HttpRequestQueue is the app's name for com.android.volley.RequestQueue;
// this thin class only renames it, because renaming its call sites would change more of the app's
// lines than may change. It extends network.RequestDispatcher (another name of the same class) so
// that the one queue that com.bumptech.glide.c_2.l returns fits every caller's declared type.
package requestqueue;

public class HttpRequestQueue extends network.RequestDispatcher {
}
