/*
 * Robolectric tests for the JEE and NEET screens: the main screen's tab leads to a subject's
 * notes, a note leads to the PDF viewer, and a paper card leads to the year list. Each step checks
 * the Intent that one screen started, then reuses that Intent to build the next screen. This
 * chains the screens without a real task stack. Lists fill in after requests to the base class's
 * server, so counts are read inside await. The recorded request strings in server.requests show
 * which endpoint was called.
 */
package content;

import static content.ContentViews.nextStarted;
import static content.ContentViews.row;
import static content.ContentViews.rowTexts;
import static content.ContentViews.rows;
import static content.ContentViews.shownDialogWith;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import app.resources2.ViewIds;
import com.branovik.assamboardsolutions.MainActivity;
import com.branovik.assamboardsolutions.R;
import com.branovik.assamboardsolutions.activities.JeeNeetCategoryActivity;
import com.branovik.assamboardsolutions.activities.SelectJeeNeetActivity;
import com.branovik.assamboardsolutions.activities.questionpaper.QuestionChaptersActivity;
import com.branovik.assamboardsolutions.pdfdownload.PdfViewActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import testsupport.AppTest;

/** JEE and NEET notes and papers. */
@RunWith(RobolectricTestRunner.class)
public class JeeNeetTest extends AppTest {

    /**
     * Runs before each test and commits synchronously, so the value is already stored when a
     * screen reads it at creation.
     */
    @Before
    public void freeShare() {
        prefs().edit().putInt("adsType1", 50).commit();
    }

    private static <T extends Activity> T start(Class<T> screen, Intent intent) {
        // setClass overrides any component already on the Intent. A captured Intent and a bare new
        // Intent therefore both start the given screen. setup drives the activity through create,
        // start and resume before it is returned.
        return Robolectric.buildActivity(screen, intent.setClass(context(), screen)).setup().get();
    }

    private static Intent awaitNext(Activity activity) {
        // A one-cell array lets the lambda store its result. nextStarted consumes the Intent, so
        // the value from the call that found it must be kept rather than fetched again.
        Intent[] next = new Intent[1];
        await(() -> (next[0] = nextStarted(activity)) != null);
        return next[0];
    }

    @Test
    public void fromTheJeeNeetTabAUserOpensMathsNotesAndAFreeNotesPdf() {
        // The bottom bar's JEE/NEET tab, then its JEE Mathematics card.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.jeeNeetFragment).performClick();
        // The card exists only after the tab's content is attached, so it is waited for before
        // being tapped.
        await(() -> main.findViewById(ViewIds.jeeMath) != null);
        main.findViewById(ViewIds.jeeMath).performClick();
        Intent toNotes = awaitNext(main);
        assertEquals(JeeNeetCategoryActivity.class.getName(), toNotes.getComponent().getClassName());
        // These extras are what the notes screen is started with; the NEET test below builds the
        // same pair by hand with "NEET" and 2.
        assertEquals("JEE", toNotes.getStringExtra("data"));
        assertEquals(1, toNotes.getIntExtra("option", 0));

        JeeNeetCategoryActivity notes = start(JeeNeetCategoryActivity.class, toNotes);
        // The count is waited for, not read once, because the rows arrive after the server
        // replies.
        await(() -> rows(notes, ViewIds.recycler_vieww).size() == 3);
        row(notes, ViewIds.recycler_vieww, "Limits and Continuity").performClick();
        Intent viewer = awaitNext(notes);
        assertEquals(PdfViewActivity.class.getName(), viewer.getComponent().getClassName());
    }

    @Test
    public void theListHoldsOnlyThatExamsNotesForThatSubject() {
        JeeNeetCategoryActivity notes = start(JeeNeetCategoryActivity.class, new Intent().putExtra("data", "NEET").putExtra("option", 2));
        // Waiting for a non-empty list and then asserting exactly one row checks the filtered size
        // after loading, not while it is still loading.
        await(() -> !rows(notes, ViewIds.recycler_vieww).isEmpty());
        assertEquals(1, rows(notes, ViewIds.recycler_vieww).size());
        assertTrue(rowTexts(notes, ViewIds.recycler_vieww).get(0).contains("Optics"));
        // Only the first recorded request is checked, so the list request must be the first one
        // this screen makes.
        assertTrue(server.requests.get(0).contains("api/list-neet-ee-notes?note_type=1"));
    }

    @Test
    public void aLockedNoteShowsThePremiumDialogToAnUnpaidUser() {
        JeeNeetCategoryActivity notes = start(JeeNeetCategoryActivity.class, new Intent().putExtra("data", "JEE").putExtra("option", 1));
        await(() -> rows(notes, ViewIds.recycler_vieww).size() == 3);
        row(notes, ViewIds.recycler_vieww, "Vectors").performClick();
        // No Intent is awaited. The tap must show a dialog holding backToHome at once, and
        // shownDialogWith gives null otherwise.
        assertNotNull(shownDialogWith(ViewIds.backToHome));
    }

    @Test
    public void aPaperCardOpensTheYearListForJeeOrNeet() {
        SelectJeeNeetActivity cards = start(SelectJeeNeetActivity.class, new Intent());
        cards.findViewById(ViewIds.neetOldQuestionPaper).performClick();
        // Read without await, so the card's click must start the next screen synchronously.
        Intent toYears = nextStarted(cards);
        assertEquals(QuestionChaptersActivity.class.getName(), toYears.getComponent().getClassName());
        assertEquals(3, toYears.getIntExtra("type", 0));
        assertEquals(1, toYears.getIntExtra("option", 0));
        QuestionChaptersActivity years = start(QuestionChaptersActivity.class, toYears);
        // Counted right after setup with no wait, so all 13 year rows are built and laid out
        // without a server reply.
        assertEquals(13, rows(years, ViewIds.recycler_view).size());
    }
}
