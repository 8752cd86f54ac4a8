/*
 * Checks the bottom-bar subject tabs of MainActivity, and the class list fragment, against the
 * subjects the test server returns. Before each test, preferences fix language, board and class,
 * and Common's shared list is emptied. tab() builds the activity, clicks a bottom-bar item and
 * drains the main looper so the fragment switch is done before views are looked up. tapClass hosts
 * ClassFragment alone in a plain FragmentActivity, taps a class by its text and returns the host
 * so its started intents can be read.
 */
package hometab;

import static hometab.Views.rows;
import static hometab.Views.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import app.resources2.ViewIds;

import com.branovik.assamboardsolutions.MainActivity;
import com.branovik.assamboardsolutions.R;
import com.branovik.assamboardsolutions.activities.EbookActivity;
import com.branovik.assamboardsolutions.activities.SubjectPage;
import com.branovik.assamboardsolutions.fragments.ClassFragment;
import com.branovik.assamboardsolutions.utils.Common;

import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import testsupport.AppTest;

/** The bottom-bar subject tabs and the class list. */
@RunWith(RobolectricTestRunner.class)
public class SubjectTabsTest extends AppTest {
    /**
     * Subjects expected for Assamese, ASSAM BOARD and Class 10, in display order.
     */
    private static final List<String> ASSAMESE_BOARD_CLASS_10 = Arrays.asList("General Mathematics", "General Science", "English");

    @Before
    public void chooseLanguageBoardAndClass() {
        prefs().edit().putString("language", "Assamese").putString("profileBoard", "ASSAM BOARD")
                .putString("class", "Class 10").commit();
        // Common is a singleton that outlives each test's activities. Without this clear, the size
        // check in the solutions test would also count subjects from an earlier test.
        Common.INSTANCE.getList().clear();
    }

    private static MainActivity tab(int id) {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.findViewById(id).performClick();
        // The fragment switch triggered by the click is queued on the main looper; idling it
        // applies the switch before the caller looks up the tab's views.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        return activity;
    }

    private static List<String> subjectNames(View list) {
        List<String> names = texts(list);
        // retainAll keeps only known subject names, dropping other row texts such as numbers. It
        // keeps their order and any duplicates.
        names.retainAll(Arrays.asList("General Mathematics", "General Science", "Social Science", "Mathematics", "English"));
        return names;
    }

    @Test
    public void questionPaperTabHoldsTheChosenLanguageBoardAndClassSubjects() {
        MainActivity activity = tab(R.id.questionPaperFragment);
        View list = activity.findViewById(ViewIds.recycler_view);
        // rows counts laid-out children, so three rows equals three subjects only while every row
        // fits on screen.
        await(() -> rows(list) == 3);
        assertEquals(ASSAMESE_BOARD_CLASS_10, subjectNames(list));
        ((ViewGroup) list).getChildAt(0).performClick();
        // Tapping the first row opens its ebook, with the subject id passed as a string extra.
        Intent open = shadowOf(activity).getNextStartedActivity();
        assertEquals(EbookActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("101", open.getStringExtra("subjectId"));
    }

    @Test
    public void bookSolutionTabHoldsTheSameSubjectsThroughCommonsList() {
        MainActivity activity = tab(R.id.bookSolutionFragment);
        View list = activity.findViewById(ViewIds.recycler_view);
        await(() -> rows(list) == 3);
        assertEquals(ASSAMESE_BOARD_CLASS_10, subjectNames(list));
        assertEquals(3, Common.INSTANCE.getList().size());
    }

    @Test
    public void aClassWithoutSubjectsShowsTheNoDataView() {
        // Class 12 gives an empty subject list for this language and board.
        prefs().edit().putString("class", "Class 12").commit();
        MainActivity activity = tab(R.id.questionPaperFragment);
        View noData = activity.findViewById(ViewIds.no_data_foundQP);
        // Requiring the subjects request as well as the visible empty view stops a view that is
        // visible before loading from passing early.
        await(() -> server.requests.stream().anyMatch(r -> r.contains("api/subjects")) && noData.getVisibility() == View.VISIBLE);
        assertEquals(0, rows(activity.findViewById(ViewIds.recycler_view)));

        MainActivity solutions = tab(R.id.bookSolutionFragment);
        // The second tab is a new activity making its own request, so two subject requests in
        // total means that tab's request went out.
        await(() -> server.requests.stream().filter(r -> r.contains("api/subjects")).count() == 2
                && solutions.findViewById(ViewIds.no_data_foundSub).getVisibility() == View.VISIBLE);
        // The latest dialog shown must be closed once the empty answer is handled.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void choosingAnotherClassRefreshesTheSolutionsTab() {
        View list = tab(R.id.bookSolutionFragment).findViewById(ViewIds.recycler_view);
        await(() -> rows(list) == 3);
        // Picking Class 9 on the class list changes the stored class, so a freshly built solutions
        // tab lists Class 9 subjects.
        tapClass("Class 9");
        View again = tab(R.id.bookSolutionFragment).findViewById(ViewIds.recycler_view);
        await(() -> rows(again) == 1);
        assertEquals(Arrays.asList("Social Science"), subjectNames(again));
    }

    /** Taps a class on the class list, as its Home card opens it; gives the list's host. */
    private static androidx.fragment.app.FragmentActivity tapClass(String name) {
        // A bare FragmentActivity is enough because the fragment goes into the content root.
        // commitNow makes its views exist before the lookup below.
        androidx.fragment.app.FragmentActivity host = Robolectric.buildActivity(androidx.fragment.app.FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new ClassFragment()).commitNow();
        View list = host.findViewById(ViewIds.recyclerView2);
        // Only rows currently laid out are scanned, so a class below the visible area is never
        // found and nothing is tapped. Every matching row is clicked.
        for (int i = 0; i < rows(list); i++) {
            if (texts(((ViewGroup) list).getChildAt(i)).contains(name)) ((ViewGroup) list).getChildAt(i).performClick();
        }
        return host;
    }

    @Test
    public void classListOpensTheSubjectPageOfTheTappedClass() {
        androidx.fragment.app.FragmentActivity host = tapClass("Class 10");
        List<String> classes = texts(host.findViewById(ViewIds.recyclerView2));
        assertTrue(classes.contains("Class 2") && classes.contains("Class 12"));
        Intent open = shadowOf(host).getNextStartedActivity();
        assertEquals(SubjectPage.class.getName(), open.getComponent().getClassName());
        // The default of -5 proves the option extra is present and zero, not missing.
        assertEquals(1, open.getIntExtra("type", 0));
        assertEquals(0, open.getIntExtra("option", -5));
        // Class 10 is sent as class_id 9, so the id does not equal the class number.
        assertEquals(9, open.getIntExtra("class_id", 0));
        // Tapping also stores the chosen class name in preferences.
        assertEquals("Class 10", prefs().getString("class", ""));
    }
}
