/*
 * Helpers that let the content tests read and drive screens the way a user sees them. rows takes a
 * RecyclerView's attached child views, and texts walks a view tree depth-first, collecting the
 * trimmed non-empty text of every visible TextView. row and rowTexts combine the two to find rows
 * by text or describe them. nextStarted, pullToRefresh and shownDialogWith wrap the Robolectric
 * shadows for started screens, a drag gesture and the latest dialog. Nothing is cached, so every
 * call reads the views as they are at that moment.
 */
package content;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** What a user sees and taps on the content screens: list rows, dialogs, the next screen. */
final class ContentViews {
    /**
     * Only static helpers; the class is never instantiated.
     */
    private ContentViews() {
    }

    /** The row views that the list shows (ad rows included). */
    static List<View> rows(Activity activity, int listId) {
        // getChildCount counts only the children the RecyclerView has laid out, in layout order,
        // so rows scrolled out of view are not in the result.
        RecyclerView list = activity.findViewById(listId);
        List<View> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) rows.add(list.getChildAt(i));
        return rows;
    }

    /** The row whose texts include the given one. */
    static View row(Activity activity, int listId, String text) {
        // The first matching row in layout order wins. The match is against whole trimmed texts,
        // not substrings, so a row showing "Limits and Continuity" matches that string but not
        // "Limits". The failure message lists every row's joined texts.
        for (View row : rows(activity, listId)) if (texts(row).contains(text)) return row;
        throw new AssertionError("no row with \"" + text + "\" in " + rowTexts(activity, listId));
    }

    /** The visible texts of each row, joined. */
    static List<String> rowTexts(Activity activity, int listId) {
        List<String> out = new ArrayList<>();
        // A row showing "2024" and "Download" becomes "2024 | Download"; callers then use contains
        // on this string, which is a substring check.
        for (View row : rows(activity, listId)) out.add(String.join(" | ", texts(row)));
        return out;
    }

    static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        collect(view, out);
        return out;
    }

    /**
     * The texts come out in depth-first pre-order, so a parent TextView's text comes before
     * anything in its children.
     */
    private static void collect(View view, List<String> out) {
        // A view that is not VISIBLE drops its whole subtree, because its children are never
        // visited.
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            // The length check runs before trimming, so text made only of spaces is added as an
            // empty string.
            if (text != null && text.length() > 0) out.add(text.toString().trim());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            // Recursion covers every depth of nested layouts inside a row.
            for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), out);
        }
    }

    /** The screen that the activity (or the app, for NEW_TASK starts) started last, or null. */
    static Intent nextStarted(Activity activity) {
        // getNextStartedActivity removes the Intent it returns, so a second call gives the
        // following start or null.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        // Starts made through the application context are recorded on the application's shadow
        // rather than the activity's, so that queue is checked when the activity has none.
        if (intent == null) intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return intent;
    }

    /** A user's pull down on a pull-to-refresh layout. */
    static void pullToRefresh(View layout) {
        // One gesture, all at x=100: down at y=10, moves to 300 and then 900 over 100 ms, and up
        // at 900. The events go straight to the layout's onTouchEvent, without passing through
        // dispatch or interception.
        long t = android.os.SystemClock.uptimeMillis();
        layout.onTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, 100, 10, 0));
        layout.onTouchEvent(android.view.MotionEvent.obtain(t, t + 50, android.view.MotionEvent.ACTION_MOVE, 100, 300, 0));
        layout.onTouchEvent(android.view.MotionEvent.obtain(t, t + 100, android.view.MotionEvent.ACTION_MOVE, 100, 900, 0));
        layout.onTouchEvent(android.view.MotionEvent.obtain(t, t + 150, android.view.MotionEvent.ACTION_UP, 100, 900, 0));
    }

    /** The dialog shown last, when it holds the view (e.g. the premium dialog's backToHome). */
    static Dialog shownDialogWith(int viewId) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Gives null when no dialog exists, when the latest one is not showing, or when it lacks
        // the view. A different dialog shown afterwards therefore also gives null.
        return dialog != null && dialog.isShowing() && dialog.findViewById(viewId) != null ? dialog : null;
    }
}
