/*
 * Follows the study-content screens from the class list through the subject list to chapters,
 * textbooks, syllabus PDFs, notes and model papers, all fed by the stub server. The @Before method
 * fixes the user's language, board and ads settings and empties the subject list held in
 * Common.INSTANCE, and the @After method empties it again, so no test sees another test's
 * selection. Each test starts a screen with start, waits for its rows, taps one by its text
 * through the ContentViews helpers and checks the intent that follows. That intent is often then
 * used to start the next screen.
 */
package content;

import static content.ContentViews.nextStarted;
import static content.ContentViews.row;
import static content.ContentViews.rowTexts;
import static content.ContentViews.rows;
import static content.ContentViews.shownDialogWith;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import app.resources2.ViewIds;
import com.branovik.assamboardsolutions.activities.EbookActivity;
import com.branovik.assamboardsolutions.activities.ShowSubjectsActivity;
import com.branovik.assamboardsolutions.activities.SubjectDetailsActivity;
import com.branovik.assamboardsolutions.activities.SubjectPage;
import com.branovik.assamboardsolutions.activities.modelqp.ModelQPActivity;
import com.branovik.assamboardsolutions.classes.ClassesActivity;
import com.branovik.assamboardsolutions.pdfdownload.PdfViewActivity;
import com.branovik.assamboardsolutions.utils.Common;
import com.branovik.assamboardsolutions.utils.Type;
import com.google.gson.JsonArray;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import stubserver.StubServer;

import testsupport.AppTest;

/** Class → subject → solutions, textbooks, syllabus and model papers. */
@RunWith(RobolectricTestRunner.class)
public class ClassSubjectTest extends AppTest {

    /**
     * commit writes the values before returning, so the first activity built in the test reads
     * them.
     */
    @Before
    public void assameseAssamBoardUser() {
        // Half of each list is free (the settings' group_1 / group_2 as the app stores them).
        prefs().edit().putString("language", "Assamese").putInt("languageId", 2).putString("profileBoard", "ASSAM BOARD")
                .putInt("profileBoardId", 13).putInt("adsType1", 50).putInt("adsType2", 50).commit();
        // The list lives in a process-wide singleton and survives from one test to the next unless
        // it is cleared here.
        Common.INSTANCE.getList().clear();
    }

    @After
    public void clearSharedSubjects() {
        Common.INSTANCE.getList().clear();
    }

    /**
     * setClass points the intent at the given screen. This works both for a bare Intent and for
     * one taken from nextStarted, which already names that screen.
     */
    private static <T extends Activity> T start(Class<T> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent.setClass(context(), screen)).setup().get();
    }

    /**
     * Stores the class the way a tap on a class row does (see the first test), then builds the
     * extras a class row sends for Class 10, class id 9.
     */
    private static Intent subjectPage(Type type) {
        prefs().edit().putString("class", "Class 10").commit();
        return new Intent().putExtra("type", type.getValue()).putExtra("option", 0).putExtra("class_id", 9).putExtra("class_name", "Class 10");
    }

    /** Taps the subject on SubjectPage and returns the screen it opens. */
    private static Intent openSubject(Type type, String subject) {
        // The subject list loads asynchronously, and the tapped subject may start its screen only
        // after further loading, hence both waits.
        SubjectPage page = start(SubjectPage.class, subjectPage(type));
        await(() -> !rows(page, ViewIds.recycler_view).isEmpty());
        row(page, ViewIds.recycler_view, subject).performClick();
        return awaitNext(page);
    }

    /** The next screen that the activity starts, once it is started. */
    private static Intent awaitNext(Activity activity) {
        // Robolectric's getNextStartedActivity removes the intent it returns, so the lambda keeps
        // the intent it saw in this one-element array instead of asking twice.
        Intent[] next = new Intent[1];
        await(() -> (next[0] = nextStarted(activity)) != null);
        return next[0];
    }

    @Test
    public void fromTheSolutionCardAUserOpensAChapterPdf() {
        ClassesActivity classes = start(ClassesActivity.class, new Intent().putExtra("type", Type.SOLUTION.getValue()));
        row(classes, ViewIds.recyclerView2, "Class 10").performClick();
        // A class row starts SubjectPage at once, without waiting.
        Intent toSubjects = nextStarted(classes);
        assertEquals(SubjectPage.class.getName(), toSubjects.getComponent().getClassName());
        assertEquals("Class 10", prefs().getString("class", null));

        SubjectPage page = start(SubjectPage.class, toSubjects);
        await(() -> !rows(page, ViewIds.recycler_view).isEmpty());
        String shown = rowTexts(page, ViewIds.recycler_view).toString();
        // The row texts serve as the failure message, so a wrong count shows what was listed.
        assertEquals(shown, 2, rows(page, ViewIds.recycler_view).size());
        assertTrue(shown, shown.contains("General Mathematics") && shown.contains("General Science"));
        row(page, ViewIds.recycler_view, "General Mathematics").performClick();
        Intent toChapters = nextStarted(page);
        assertEquals(SubjectDetailsActivity.class.getName(), toChapters.getComponent().getClassName());
        // The subject id is passed as the String "101".
        assertEquals("101", toChapters.getStringExtra("subjectId"));

        SubjectDetailsActivity chapters = start(SubjectDetailsActivity.class, toChapters);
        await(() -> rows(chapters, ViewIds.recycler_view).size() == 4);
        row(chapters, ViewIds.recycler_view, "Real Numbers").performClick();
        // The viewer starts only after asynchronous work, so the test waits for it. The viewer
        // gets a local file path ending in .pdf.
        Intent viewer = awaitNext(chapters);
        assertEquals(PdfViewActivity.class.getName(), viewer.getComponent().getClassName());
        assertTrue(viewer.getStringExtra("localPath").endsWith(".pdf"));
    }

    @Test
    public void theSubjectListHoldsOnlyTheChosenLanguageBoardAndClass() {
        // Switching to English (language id 1) overrides the Assamese values set in @Before.
        prefs().edit().putString("language", "English").putInt("languageId", 1).commit();
        SubjectPage page = start(SubjectPage.class, subjectPage(Type.SOLUTION));
        await(() -> !rows(page, ViewIds.recycler_view).isEmpty());
        assertEquals(1, rows(page, ViewIds.recycler_view).size());
        assertTrue(rowTexts(page, ViewIds.recycler_view).get(0).contains("Mathematics"));
        // contains matches the exact substring, so the order of the language, board and class
        // query parameters matters here.
        assertTrue(server.requests.get(0).contains("language_id=1&board_id=13&class_id=9&block=chapterName"));
    }

    @Test
    public void aLockedChapterShowsThePremiumDialogToAnUnpaidUser() {
        prefs().edit().putString("class", "Class 10").commit();
        // The chapter screen is opened directly, without SubjectPage first.
        SubjectDetailsActivity chapters = start(SubjectDetailsActivity.class,
                new Intent().putExtra("subjectId", "101").putExtra("subjectName", "General Mathematics"));
        await(() -> rows(chapters, ViewIds.recycler_view).size() == 4);
        // This chapter is in the locked part of the list, so the tap shows the dialog with
        // backToHome and starts no screen.
        row(chapters, ViewIds.recycler_view, "Quadratic Equations").performClick();
        assertNotNull(shownDialogWith(ViewIds.backToHome));
        assertEquals(null, nextStarted(chapters));
    }

    @Test
    public void textbooksOpenTheirList() {
        Intent toBooks = openSubject(Type.TEXT_BOOK, "General Mathematics");
        assertEquals(EbookActivity.class.getName(), toBooks.getComponent().getClassName());
        // The type extra is an int, here TEXT_BOOK's value 2.
        assertEquals(2, toBooks.getIntExtra("type", 0));
        EbookActivity books = start(EbookActivity.class, toBooks);
        await(() -> rows(books, ViewIds.recycler_view).size() == 2);
        List<String> titles = rowTexts(books, ViewIds.recycler_view);
        assertTrue(titles.toString(), titles.get(0).contains("General Mathematics Textbook, Part 1"));
    }

    @Test
    public void theSyllabusOpensItsPdf() {
        Intent viewer = openSubject(Type.SYLLABUS, "General Mathematics");
        assertEquals(PdfViewActivity.class.getName(), viewer.getComponent().getClassName());
        // The path ends with the syllabus file name the stub server gives for this subject.
        assertTrue(viewer.getStringExtra("localPath").endsWith("gm10-syllabus.pdf"));
    }

    @Test
    public void aSyllabusAnswerWithNoPdfSaysNoneFoundOnBothRoutes() {
        // The syllabus route answers with an empty array. Both SubjectPage and
        // ShowSubjectsActivity must then show a toast and close their dialog.
        whileServerAnswers("api/syllabus", r -> StubServer.ok(new JsonArray()), () -> {
            SubjectPage page = start(SubjectPage.class, subjectPage(Type.SYLLABUS));
            await(() -> !rows(page, ViewIds.recycler_view).isEmpty());
            row(page, ViewIds.recycler_view, "General Mathematics").performClick();
            await(() -> "No Syllabus found".equals(ShadowToast.getTextOfLatestToast()));
            assertFalse(ShadowDialog.getLatestDialog().isShowing());

            // Clearing toasts keeps the second wait from passing on the first screen's toast.
            ShadowToast.reset();
            ShowSubjectsActivity subjects = start(ShowSubjectsActivity.class, new Intent().putExtra("type", Type.SYLLABUS.getValue()));
            await(() -> rows(subjects, ViewIds.recycler_view).size() == 3);
            row(subjects, ViewIds.recycler_view, "General Science").performClick();
            await(() -> "No Syllabus found".equals(ShadowToast.getTextOfLatestToast()));
            assertFalse(ShadowDialog.getLatestDialog().isShowing());
        });
    }

    @Test
    public void modelPapersOpenTheirListAndLockTheSecondHalf() {
        Intent toPapers = openSubject(Type.MODEL_Q_P, "General Mathematics");
        assertEquals(ModelQPActivity.class.getName(), toPapers.getComponent().getClassName());
        ModelQPActivity papers = start(ModelQPActivity.class, toPapers);
        await(() -> rows(papers, ViewIds.recycler_view).size() == 2);
        // The second paper falls in the locked part of the list, so the premium dialog appears.
        row(papers, ViewIds.recycler_view, "General Mathematics Model Paper 2").performClick();
        assertNotNull(shownDialogWith(ViewIds.backToHome));
    }

    @Test
    public void showSubjectsListsTheStoredSelection() {
        prefs().edit().putString("class", "Class 10").commit();
        ShowSubjectsActivity subjects = start(ShowSubjectsActivity.class, new Intent().putExtra("type", Type.TEXT_BOOK.getValue()));
        await(() -> rows(subjects, ViewIds.recycler_view).size() == 3);
        row(subjects, ViewIds.recycler_view, "English").performClick();
        Intent toBooks = nextStarted(subjects);
        assertEquals(EbookActivity.class.getName(), toBooks.getComponent().getClassName());
        // The English subject's id reaches the book list as the String "105".
        assertEquals("105", toBooks.getStringExtra("subjectId"));
    }

    @Test
    public void importantNotesListTheSubjectsNotes() {
        EbookActivity notes = start(EbookActivity.class,
                new Intent().putExtra("type", Type.IMPORTANT_NOTES.getValue()).putExtra("subjectId", "101").putExtra("subjectName", "General Mathematics"));
        await(() -> rows(notes, ViewIds.recycler_view).size() == 2);
        // The first request asks for notes by subject_id 101.
        assertTrue(server.requests.get(0).contains("api/notes?subject_id=101"));
    }

    @Test
    public void theSubjectListsSyllabusRouteOpensThePdf() {
        prefs().edit().putString("class", "Class 10").commit();
        ShowSubjectsActivity subjects = start(ShowSubjectsActivity.class, new Intent().putExtra("type", Type.SYLLABUS.getValue()));
        await(() -> rows(subjects, ViewIds.recycler_view).size() == 3);
        row(subjects, ViewIds.recycler_view, "General Science").performClick();
        Intent viewer = awaitNext(subjects);
        assertEquals(PdfViewActivity.class.getName(), viewer.getComponent().getClassName());
    }

    @Test
    public void backFromTheClassesClearsThePremiumDialogFlag() {
        // The flag is set true first, so the assert shows that pressing back on the classes screen
        // clears it.
        Common.INSTANCE.setShowPremiumDialog(true);
        ClassesActivity classes = start(ClassesActivity.class, new Intent().putExtra("type", Type.SOLUTION.getValue()));
        classes.onBackPressed();
        assertEquals(false, Common.INSTANCE.isShowPremiumDialog());
    }
}
