// Not a library: network.RequestDispatcher is the app's name for com.android.volley.RequestQueue; this
// thin class only renames it, because renaming its call sites would change more of the app's lines
// than may change. It extends queue.RequestQueue (another name of the same class) so that the one
// queue that com.bumptech.glide.c_2.l returns fits every caller's declared type.
package network;

public class RequestDispatcher extends queue.RequestQueue {
}
