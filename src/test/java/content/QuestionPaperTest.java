/*
 * Robolectric tests for board question papers. The path runs from the class list to the year list,
 * then to the papers of a year, then to the PDF viewer, plus the empty state, pull-to-refresh, the
 * JEE year list and the question-paper menu. Every test runs with stored Assamese and Assam-board
 * preferences. Each screen is built directly from the Intent the previous screen started. Paper
 * rows load from the base class's server, so their counts are awaited. The recorded request
 * strings show which endpoint and query were used.
 */
package content;

import static content.ContentViews.nextStarted;
import static content.ContentViews.pullToRefresh;
import static content.ContentViews.row;
import static content.ContentViews.rowTexts;
import static content.ContentViews.rows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import app.resources2.ViewIds;
import com.branovik.assamboardsolutions.activities.questionpaper.QuestionChaptersActivity;
import com.branovik.assamboardsolutions.activities.questionpaper.QuestionPaperActivity;
import com.branovik.assamboardsolutions.activities.questionpaper.ShowQuestionsActivity;
import com.branovik.assamboardsolutions.classes.ClassesActivity;
import com.branovik.assamboardsolutions.pdfdownload.PdfViewActivity;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import testsupport.AppTest;

/** Board question papers by year. */
@RunWith(RobolectricTestRunner.class)
public class QuestionPaperTest extends AppTest {

    @Before
    public void assamBoardUser() {
        // commit, not apply, so the values are written before any screen in the test is created.
        prefs().edit().putString("language", "Assamese").putInt("languageId", 2).putString("profileBoard", "ASSAM BOARD")
                .putInt("profileBoardId", 13).putInt("adsType2", 50).commit();
    }

    private static <T extends Activity> T start(Class<T> screen, Intent intent) {
        // setClass replaces any component on the Intent, so captured and hand-built Intents both
        // start the given screen; setup resumes it before returning.
        return Robolectric.buildActivity(screen, intent.setClass(context(), screen)).setup().get();
    }

    private static Intent awaitNext(Activity activity) {
        // nextStarted consumes the Intent, so the value from the call that first returned non-null
        // is kept in the array cell.
        Intent[] next = new Intent[1];
        await(() -> (next[0] = nextStarted(activity)) != null);
        return next[0];
    }

    private static ShowQuestionsActivity papers(String year) {
        // The papers screen reads the class from preferences, not from the Intent, so it is stored
        // first.
        prefs().edit().putString("class", "Class 10").commit();
        // type 1 and option 1 are the same extras the home card's Intent carries in the first
        // test. Only the year changes between tests.
        return start(ShowQuestionsActivity.class, new Intent().putExtra("year", year).putExtra("type", 1).putExtra("option", 1));
    }

    @Test
    public void fromTheQuestionPaperCardAUserOpensAPaperPdf() {
        // The home card's Intent: type 1, option 1.
        ClassesActivity classes = start(ClassesActivity.class, new Intent().putExtra("type", 1).putExtra("option", 1));
        row(classes, ViewIds.recyclerView2, "Class 10").performClick();
        // No wait, so tapping a class row must start the year list synchronously.
        Intent toYears = nextStarted(classes);
        assertEquals(QuestionChaptersActivity.class.getName(), toYears.getComponent().getClassName());

        QuestionChaptersActivity years = start(QuestionChaptersActivity.class, toYears);
        List<String> yearRows = rowTexts(years, ViewIds.recycler_view);
        // For type 1 and option 1 the year list has 11 rows with 2025 first; the JEE case below
        // has 13. The rows are read without waiting, so they exist at setup.
        assertEquals(11, yearRows.size());
        assertTrue(yearRows.get(0).contains("2025"));
        row(years, ViewIds.recycler_view, "2024").performClick();
        Intent toPapers = awaitNext(years);
        assertEquals(ShowQuestionsActivity.class.getName(), toPapers.getComponent().getClassName());
        // The year travels as a String extra; the papers helper passes it the same way.
        assertEquals("2024", toPapers.getStringExtra("year"));

        ShowQuestionsActivity papers = start(ShowQuestionsActivity.class, toPapers);
        await(() -> rows(papers, ViewIds.recycler_view).size() == 2);
        // The paper row's inner layout is what takes the tap.
        row(papers, ViewIds.recycler_view, "General Mathematics 2024").findViewById(ViewIds.linerLayout420).performClick();
        Intent viewer = awaitNext(papers);
        assertEquals(PdfViewActivity.class.getName(), viewer.getComponent().getClassName());
    }

    @Test
    public void theListHoldsOnlyThatYearClassAndBoard() {
        ShowQuestionsActivity papers = papers("2024");
        await(() -> rows(papers, ViewIds.recycler_view).size() == 2);
        String shown = rowTexts(papers, ViewIds.recycler_view).toString();
        // The joined row texts are the failure message, so a failing run prints what the list
        // actually showed.
        assertTrue(shown, shown.contains("General Mathematics 2024") && shown.contains("General Science 2024"));
        // Only the first recorded request is checked, so the paper list call must be the screen's
        // first request.
        assertTrue(server.requests.get(0).contains("api/question-paper-list?paper_type=1"));
    }

    @Test
    public void anEmptyYearShowsTheEmptyState() {
        ShowQuestionsActivity papers = papers("2016");
        // An empty year has no row count to wait on, so the wait is for the no-data view to turn
        // visible. Only then is the zero-row count checked.
        await(() -> papers.findViewById(ViewIds.no_data_foundSQA).getVisibility() == View.VISIBLE);
        assertEquals(0, rows(papers, ViewIds.recycler_view).size());
    }

    @Test
    public void aPullReloadsThePapers() {
        ShowQuestionsActivity papers = papers("2023");
        await(() -> rows(papers, ViewIds.recycler_view).size() == 1);
        // Clearing after the first load makes the later count include only the requests caused by
        // the pull.
        server.requests.clear();
        pullToRefresh(papers.binding.refreshLayout);
        // Both conditions are needed: exactly one new request, and the refresh indicator stopped.
        // Otherwise the rows could be counted before the reload has replaced them.
        await(() -> server.requests.size() == 1 && !papers.binding.refreshLayout.isRefreshing());
        assertEquals(1, rows(papers, ViewIds.recycler_view).size());
    }

    @Test
    public void jeeYearsListThe13YearsAndOldPapersComeFromTheOldList() {
        QuestionChaptersActivity years = start(QuestionChaptersActivity.class,
                new Intent().putExtra("type", 2).putExtra("option", 2).putExtra("isJeeNeet", true));
        assertEquals(13, rows(years, ViewIds.recycler_view).size());
        row(years, ViewIds.recycler_view, "2019").performClick();
        // The papers screen is started with the Intent the year tap produced, so it gets whatever
        // extras that tap set.
        ShowQuestionsActivity papers = start(ShowQuestionsActivity.class, awaitNext(years));
        await(() -> rows(papers, ViewIds.recycler_view).size() == 1);
        assertTrue(rowTexts(papers, ViewIds.recycler_view).get(0).contains("JEE Main 2019 Paper 1"));
        // Here the first request goes to old-question-paper, where the board flow above uses
        // question-paper-list.
        assertTrue(server.requests.get(0).contains("api/old-question-paper?paper_type=2"));
    }

    @Test
    public void theQuestionPaperMenuOpensTheNeetYears() {
        QuestionPaperActivity menu = start(QuestionPaperActivity.class, new Intent().putExtra("type", 1));
        // With type 1 the first NEET card is hidden, and neetCard2 is the one a user can tap.
        assertEquals(View.GONE, menu.findViewById(ViewIds.neetCard).getVisibility());
        menu.findViewById(ViewIds.neetCard2).performClick();
        Intent toYears = nextStarted(menu);
        assertEquals(QuestionChaptersActivity.class.getName(), toYears.getComponent().getClassName());
        // Same extras, 3 and 1, as the NEET paper card in the JEE/NEET tests, so both entry points
        // open the same year list.
        assertEquals(3, toYears.getIntExtra("type", 0));
        assertEquals(1, toYears.getIntExtra("option", 0));
    }
}
