/*
 * Walks three class, subject and chapter flows — chapter summaries, additional questions and
 * premium content — through their real activities, ending with a chapter PDF opened in
 * PdfViewActivity. Each step starts its activity with the intent the previous one produced, so the
 * extras linking the steps are checked as they pass. The Screens helpers start screens, read row
 * texts and take the next started intent. A @Before fixes language, board and an ads setting in
 * preferences for every test. Other tests cover pull-to-refresh on premium chapters and the empty
 * states.
 */
package summaryquiz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static summaryquiz.Screens.nextStarted;
import static summaryquiz.Screens.pullToRefresh;
import static summaryquiz.Screens.row;
import static summaryquiz.Screens.rows;
import static summaryquiz.Screens.screenOf;
import static summaryquiz.Screens.start;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import app.resources2.ViewIds;
import com.branovik.assamboardsolutions.activities.additional_q_a.FentaVikChapterActivity;
import com.branovik.assamboardsolutions.activities.additional_q_a.FentaVikClassActivity;
import com.branovik.assamboardsolutions.activities.additional_q_a.FentaVikSubjectActivity;
import com.branovik.assamboardsolutions.activities.beldeFen.BeldeFenChapterActivity;
import com.branovik.assamboardsolutions.activities.beldeFen.BeldeFenClassActivity;
import com.branovik.assamboardsolutions.activities.beldeFen.BeldeFenSubjectActivity;
import com.branovik.assamboardsolutions.activities.premium.PremiumChapterActivity;
import com.branovik.assamboardsolutions.activities.premium.PremiumClassActivity;
import com.branovik.assamboardsolutions.activities.premium.PremiumSubjectActivity;
import com.branovik.assamboardsolutions.pdfdownload.PdfViewActivity;
import com.branovik.assamboardsolutions.utils.Type;

import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import testsupport.AppTest;

/** Chapter summaries, additional Q&A and premium content, class → subject → chapter PDF. */
@RunWith(RobolectricTestRunner.class)
public class ChapterListsTest extends AppTest {

    @Before
    public void assameseAssamBoardUser() {
        // commit rather than apply, so every value is written before any screen starts.
        prefs().edit().putString("language", "Assamese").putInt("languageId", 2).putString("profileBoard", "ASSAM BOARD")
                .putInt("profileBoardId", 13).putInt("adsType1", 50).commit();
    }

    /** The next screen, once the activity has started it. */
    private static Intent awaitNext(Activity activity) {
        Intent[] next = new Intent[1];
        // Polled because the viewer starts only after the chapter's PDF is downloaded, after the
        // tap has returned.
        await(() -> (next[0] = nextStarted(activity)) != null);
        return next[0];
    }

    /** Taps a chapter (its row's clickable body) and checks that the viewer opens its downloaded PDF. */
    private static void opensPdf(Activity chapters, String chapter, String file) {
        row(chapters, ViewIds.recycler_view, chapter).findViewById(ViewIds.linerLayout420).performClick();
        Intent viewer = awaitNext(chapters);
        assertEquals(PdfViewActivity.class.getName(), screenOf(viewer));
        // The path doubles as the failure message; only its file-name ending is checked.
        assertTrue(viewer.getStringExtra("localPath"), viewer.getStringExtra("localPath").endsWith(file));
    }

    private static List<String> names(String... rows) {
        return Arrays.asList(rows);
    }

    @Test
    public void aUserWalksTheChapterSummariesToAChapterPdf() {
        BeldeFenClassActivity classes = start(BeldeFenClassActivity.class, new Intent());
        // The chapter summaries offer two classes.
        await(() -> rows(classes, ViewIds.recyclerView2).size() == 2);
        row(classes, ViewIds.recyclerView2, "Class 10").performClick();
        // The class tap starts the next screen at once, so unlike the chapter tap no wait is
        // needed.
        Intent toSubjects = nextStarted(classes);
        assertEquals(BeldeFenSubjectActivity.class.getName(), screenOf(toSubjects));
        // The class travels by name in the intent.
        assertEquals("Class 10", toSubjects.getStringExtra("class"));

        BeldeFenSubjectActivity subjects = start(BeldeFenSubjectActivity.class, toSubjects);
        await(() -> !rows(subjects, ViewIds.recycler_view).isEmpty());
        // Subject rows read as position, a bar and the name, and are compared in order.
        assertEquals(names("1 | General Science", "2 | Social Science"), rows(subjects, ViewIds.recycler_view));
        row(subjects, ViewIds.recycler_view, "General Science").performClick();
        Intent toChapters = nextStarted(subjects);
        assertEquals(BeldeFenChapterActivity.class.getName(), screenOf(toChapters));
        // The subject id travels as a string extra.
        assertEquals("301", toChapters.getStringExtra("subjectId"));

        BeldeFenChapterActivity chapters = start(BeldeFenChapterActivity.class, toChapters);
        await(() -> rows(chapters, ViewIds.recycler_view).size() == 2);
        // The request log is the failure message. Chapter summaries are fetched with the subject
        // id as a query parameter.
        assertTrue(server.requests.toString(), server.requests.contains("GET /api/chapter-summary?id=301"));
        opensPdf(chapters, "Chemical Reactions", "cs-301-ch1-chemical-reactions.pdf");
    }

    @Test
    public void aUserWalksTheAdditionalQuestionsToAChapterPdf() {
        FentaVikClassActivity classes = start(FentaVikClassActivity.class, new Intent());
        await(() -> rows(classes, ViewIds.recyclerView2).size() == 2);
        row(classes, ViewIds.recyclerView2, "Class 10").performClick();
        Intent toSubjects = nextStarted(classes);
        assertEquals(FentaVikSubjectActivity.class.getName(), screenOf(toSubjects));

        FentaVikSubjectActivity subjects = start(FentaVikSubjectActivity.class, toSubjects);
        await(() -> !rows(subjects, ViewIds.recycler_view).isEmpty());
        assertEquals(names("1 | General Science", "2 | English"), rows(subjects, ViewIds.recycler_view));
        // English is the second subject here, sent as id 402.
        row(subjects, ViewIds.recycler_view, "English").performClick();
        Intent toChapters = nextStarted(subjects);
        assertEquals(FentaVikChapterActivity.class.getName(), screenOf(toChapters));
        assertEquals("402", toChapters.getStringExtra("subjectId"));

        FentaVikChapterActivity chapters = start(FentaVikChapterActivity.class, toChapters);
        await(() -> rows(chapters, ViewIds.recycler_view).size() == 1);
        opensPdf(chapters, "A Letter to God", "aq-402-ch1-letter-to-god.pdf");
    }

    @Test
    public void aUserWalksThePremiumContentToAChapterPdf() {
        // The premium class screen is started with the PREMIUM_CONTENT type in its intent.
        PremiumClassActivity classes = start(PremiumClassActivity.class, new Intent().putExtra("type", Type.PREMIUM_CONTENT.getValue()));
        await(() -> rows(classes, ViewIds.recyclerView2).size() == 2);
        row(classes, ViewIds.recyclerView2, "Class 10").performClick();
        Intent toSubjects = nextStarted(classes);
        assertEquals(PremiumSubjectActivity.class.getName(), screenOf(toSubjects));
        // Unlike the other flows, the premium class tap stores the class in preferences; the
        // empty-state test below sets the class there for this screen too.
        assertEquals("Class 10", prefs().getString("class", null));

        PremiumSubjectActivity subjects = start(PremiumSubjectActivity.class, toSubjects);
        await(() -> !rows(subjects, ViewIds.recycler_view).isEmpty());
        assertEquals(2, rows(subjects, ViewIds.recycler_view).size());
        row(subjects, ViewIds.recycler_view, "General Mathematics").performClick();
        Intent toChapters = nextStarted(subjects);
        assertEquals(PremiumChapterActivity.class.getName(), screenOf(toChapters));
        assertEquals("501", toChapters.getStringExtra("subjectId"));

        PremiumChapterActivity chapters = start(PremiumChapterActivity.class, toChapters);
        await(() -> rows(chapters, ViewIds.recycler_view).size() == 2);
        // Premium chapters are fetched with the subject id in the path rather than a query.
        assertTrue(server.requests.toString(), server.requests.contains("GET /api/premium/501"));
        opensPdf(chapters, "Real Numbers: Solved Examples", "pr-501-ch1-real-numbers.pdf");
    }

    @Test
    public void pullingThePremiumChaptersDownReloadsThem() {
        // Started directly with the extras the subject screen would send.
        PremiumChapterActivity chapters = start(PremiumChapterActivity.class,
                new Intent().putExtra("subjectId", "501").putExtra("subjectName", "General Mathematics"));
        await(() -> rows(chapters, ViewIds.recycler_view).size() == 2);
        // The layout must report refreshing at once and clear the flag when the reload ends.
        pullToRefresh(chapters.binding.refreshLayout);
        assertTrue(chapters.binding.refreshLayout.isRefreshing());
        await(() -> !chapters.binding.refreshLayout.isRefreshing());
        // Exactly two requests: the first load and one reload.
        assertEquals(2, server.requests.stream().filter("GET /api/premium/501"::equals).count());
        // The reload replaces the rows rather than appending, so the count stays at two.
        assertEquals(2, rows(chapters, ViewIds.recycler_view).size());
    }

    @Test
    public void aSubjectWithoutChaptersShowsTheEmptyState() {
        // Subject 302 returns no chapter summaries.
        BeldeFenChapterActivity chapters = start(BeldeFenChapterActivity.class,
                new Intent().putExtra("subjectId", "302").putExtra("subjectName", "Social Science"));
        View noData = chapters.findViewById(ViewIds.no_data);
        await(() -> noData.getVisibility() == View.VISIBLE);
        assertTrue(rows(chapters, ViewIds.recycler_view).isEmpty());
    }

    @Test
    public void aClassWithoutPremiumSubjectsInTheLanguageShowsTheEmptyState() {
        // English with Class 9 has no premium subjects; the class comes from preferences, since
        // the intent carries only the type.
        prefs().edit().putString("language", "English").putInt("languageId", 1).putString("class", "Class 9").commit();
        PremiumSubjectActivity subjects = start(PremiumSubjectActivity.class, new Intent().putExtra("type", Type.PREMIUM_CONTENT.getValue()));
        View noData = subjects.findViewById(ViewIds.no_data_foundSS);
        await(() -> noData.getVisibility() == View.VISIBLE);
        assertTrue(rows(subjects, ViewIds.recycler_view).isEmpty());
    }
}
