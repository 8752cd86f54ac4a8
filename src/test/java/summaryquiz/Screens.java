/*
 * Reads and drives screens the way a user would. Screens start from an intent pointed at their
 * class, and list rows are read as the joined visible texts of each row. The next screen comes
 * from Robolectric's record of started activities. Only visible, non-empty text views count, so
 * hidden labels never enter a row's text.
 */
package summaryquiz;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** What a user sees and taps: screens started with the app's intent, list rows, the next screen. */
final class Screens {
    private Screens() {
    }

    static <T extends Activity> T start(Class<T> screen, Intent intent) {
        // setClass keeps the caller's action and extras but sets the target. setup() runs create,
        // start, resume and makes the window visible, so lists can lay out their rows.
        return Robolectric.buildActivity(screen, intent.setClass(RuntimeEnvironment.getApplication(), screen)).setup().get();
    }

    /** The visible texts of each row of the list. */
    static List<String> rows(Activity activity, int listId) {
        RecyclerView list = activity.findViewById(listId);
        List<String> out = new ArrayList<>();
        // Only rows currently attached to the RecyclerView are read, so rows outside the laid-out
        // area are missing. A row with the texts "1" and "Light" becomes "1 | Light".
        for (int i = 0; i < list.getChildCount(); i++) out.add(String.join(" | ", texts(list.getChildAt(i))));
        return out;
    }

    /** The row whose texts include the given one. */
    static View row(Activity activity, int listId, String text) {
        RecyclerView list = activity.findViewById(listId);
        // Matches a whole trimmed text, not part of one, and the first matching row wins.
        for (int i = 0; i < list.getChildCount(); i++) if (texts(list.getChildAt(i)).contains(text)) return list.getChildAt(i);
        throw new AssertionError("no row with \"" + text + "\" in " + rows(activity, listId));
    }

    static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        collect(view, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) out.add(((TextView) view).getText().toString().trim());
        if (view instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), out);
    }

    /** The screen that the activity (or the app, for NEW_TASK starts) started last, or null. */
    static Intent nextStarted(Activity activity) {
        // Each call consumes the intent it returns. The activity's record is checked before the
        // application's.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        return intent != null ? intent : shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** A user's pull down on a pull-to-refresh layout. */
    static void pullToRefresh(View layout) {
        long t = android.os.SystemClock.uptimeMillis();
        int[][] moves = {{MotionEvent.ACTION_DOWN, 10}, {MotionEvent.ACTION_MOVE, 300}, {MotionEvent.ACTION_MOVE, 900}, {MotionEvent.ACTION_UP, 900}};
        // Sends down, two moves and up, 50 ms apart at x 100, going from y 10 to 900. They go
        // straight to the layout's onTouchEvent, so no parent gets to intercept them.
        for (int i = 0; i < moves.length; i++) layout.onTouchEvent(MotionEvent.obtain(t, t + 50 * i, moves[i][0], 100, moves[i][1], 0));
    }

    static String screenOf(Intent intent) {
        // An intent without a component, such as a chooser, makes this throw NullPointerException.
        return intent.getComponent().getClassName();
    }
}
