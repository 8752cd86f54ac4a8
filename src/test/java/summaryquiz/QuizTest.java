/*
 * Drives the quiz screens under Robolectric against the shared stub server. Each test starts a
 * screen directly with the intent the previous screen would send, so it depends only on the
 * preferences set below and the stub data. It then runs the main looper until the server's rows
 * appear, taps rows or buttons, and checks the intent the tap started or the dialog it showed.
 * JUnit 4 runs AppTest's @Before before this class's, so server records are cleared before the
 * preferences are written.
 */
package summaryquiz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static summaryquiz.Screens.nextStarted;
import static summaryquiz.Screens.row;
import static summaryquiz.Screens.rows;
import static summaryquiz.Screens.screenOf;
import static summaryquiz.Screens.start;
import static summaryquiz.Screens.texts;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.viewpager.widget.ViewPager;

import app.resources2.ViewIds;
import com.branovik.assamboardsolutions.MainActivity;
import com.branovik.assamboardsolutions.activities.premium.PremiumClassActivity;
import com.branovik.assamboardsolutions.activities.premium.PremiumSubjectActivity;
import com.branovik.assamboardsolutions.activities.quiz.QuizActivity;
import com.branovik.assamboardsolutions.activities.quiz.QuizFinishActivity;
import com.branovik.assamboardsolutions.activities.quiz.SectorActivity;
import com.branovik.assamboardsolutions.utils.Type;

import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import testsupport.AppTest;

/** Quizzes, class → subject → sector (paid, ad-unlocked or locked), answers and score. */
@RunWith(RobolectricTestRunner.class)
public class QuizTest extends AppTest {

    /**
     * The values are committed synchronously, so the first screen a test starts already reads this
     * language, board, class and ad share.
     */
    @Before
    public void assameseAssamBoardClass10User() {
        // Half of the sectors are inside the ad-unlock share (the settings' group_2 as the app stores it).
        prefs().edit().putString("language", "Assamese").putInt("languageId", 2).putString("profileBoard", "ASSAM BOARD")
                .putInt("profileBoardId", 13).putString("class", "Class 10").putInt("adsType2", 50).commit();
    }

    /**
     * Starts the sector list the way the subject screen would: the subject id goes both as an int
     * under subId and as a string under subjectId. It returns only once at least one row is drawn,
     * so callers can tap rows at once.
     */
    private static SectorActivity sectorsOf(int subjectId) {
        SectorActivity sectors = start(SectorActivity.class, new Intent().putExtra("subId", subjectId)
                .putExtra("subjectId", String.valueOf(subjectId)).putExtra("subjectName", "General Science"));
        await(() -> !rows(sectors, ViewIds.recyclerView2).isEmpty());
        return sectors;
    }

    /**
     * Polls with the main looper running, because the start comes only after asynchronous work
     * such as the rewarded-ad callback. The one-element array lets the lambda keep the intent it
     * found, since a lambda can only capture effectively final locals.
     */
    private static Intent awaitNext(Activity activity) {
        Intent[] next = new Intent[1];
        await(() -> (next[0] = nextStarted(activity)) != null);
        return next[0];
    }

    /**
     * Takes the most recent dialog Robolectric recorded. It gives null if none was shown and fails
     * with ClassCastException if that dialog is not an androidx AlertDialog.
     */
    private static AlertDialog shownAlert() {
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    @Test
    public void aUserPicksClassSubjectAndSeesOnlyThatSubjectsSectors() {
        // The type extra carries the quiz kind from the class screen to the subject screen; the
        // stub data gives exactly two classes.
        PremiumClassActivity classes = start(PremiumClassActivity.class, new Intent().putExtra("type", Type.QUIZ.getValue()));
        await(() -> rows(classes, ViewIds.recyclerView2).size() == 2);
        row(classes, ViewIds.recyclerView2, "Class 10").performClick();
        // Read right after the click with no await, so the class screen must start the subject
        // screen inside its click handler.
        Intent toSubjects = nextStarted(classes);
        assertEquals(PremiumSubjectActivity.class.getName(), screenOf(toSubjects));
        assertEquals(Type.QUIZ.getValue(), toSubjects.getIntExtra("type", 0));

        PremiumSubjectActivity subjects = start(PremiumSubjectActivity.class, toSubjects);
        await(() -> !rows(subjects, ViewIds.recycler_view).isEmpty());
        assertEquals(2, rows(subjects, ViewIds.recycler_view).size());
        row(subjects, ViewIds.recycler_view, "General Science").performClick();
        Intent toSectors = nextStarted(subjects);
        assertEquals(SectorActivity.class.getName(), screenOf(toSectors));
        // Tapping General Science gives subject id 601, the same id the other tests pass to
        // sectorsOf.
        assertEquals(601, toSectors.getIntExtra("subId", 0));

        SectorActivity sectors = start(SectorActivity.class, toSectors);
        await(() -> !rows(sectors, ViewIds.recyclerView2).isEmpty());
        // Not the English, CBSE or Class 9 sectors of the data, nor the other subject's.
        assertEquals(Arrays.asList("1 | Light", "2 | Electricity", "3 | Magnetism", "4 | Carbon Compounds"), rows(sectors, ViewIds.recyclerView2));
    }

    @Test
    public void aLockedSectorShowsThePremiumDialogToAnUnpaidUser() {
        // With adsType2 at 50, two of the four sectors are in the ad share, so Magnetism, number
        // 3, falls outside it for a user without status.
        SectorActivity sectors = sectorsOf(601);
        row(sectors, ViewIds.recyclerView2, "Magnetism").performClick();
        AlertDialog dialog = shownAlert();
        assertTrue(dialog.isShowing());
        // The backToHome view is checked to prove the premium layout was inflated into the dialog,
        // not some other alert.
        assertNotNull(dialog.findViewById(ViewIds.backToHome));
        assertNull(nextStarted(sectors));
    }

    @Test
    public void aPaidUserPlaysALockedSectorAtOnce() {
        // Set before the sector screen starts, so its list already treats the user as paid.
        prefs().edit().putBoolean("status", true).commit();
        SectorActivity sectors = sectorsOf(601);
        row(sectors, ViewIds.recyclerView2, "Carbon Compounds").performClick();
        Intent quiz = nextStarted(sectors);
        assertEquals(QuizActivity.class.getName(), screenOf(quiz));
        // The sector goes as a string holding the row's number, "4" for Carbon Compounds.
        assertEquals("4", quiz.getStringExtra("sector"));
    }

    @Test
    public void aFreeSectorPlaysAfterTheRewardedAd() {
        SectorActivity sectors = sectorsOf(601);
        row(sectors, ViewIds.recyclerView2, "Light").performClick();
        AlertDialog offer = shownAlert();
        assertTrue(texts(offer.getWindow().getDecorView()).contains("Watch an ad to unlock this quiz"));
        assertNull(nextStarted(sectors));
        // The positive button runs the rewarded-ad flow, which finishes later, so the started quiz
        // is awaited rather than read at once.
        offer.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Intent quiz = awaitNext(sectors);
        assertEquals(QuizActivity.class.getName(), screenOf(quiz));
        assertEquals("1", quiz.getStringExtra("sector"));
    }

    @Test
    public void answersGiveTheScoreThatTheResultScreenShows() {
        QuizActivity quiz = start(QuizActivity.class, new Intent().putExtra("sector", "1"));
        ViewPager pager = quiz.findViewById(ViewIds.view_pager);
        // Questions come from the server asynchronously, so the test waits for both the adapter
        // and at least one inflated page.
        await(() -> pager.getAdapter() != null && pager.getChildCount() > 0);
        assertEquals(3, pager.getAdapter().getCount());
        // Question 1: the right option (3); question 2: a wrong one (2 of answer 1); question 3: right (4).
        answer(pager, 0, ViewIds.l3);
        quiz.findViewById(ViewIds.next).performClick();
        answer(pager, 1, ViewIds.l2);
        answer(pager, 1, ViewIds.l1); // a second tap on the same question counts nothing
        quiz.findViewById(ViewIds.next).performClick();
        answer(pager, 2, ViewIds.l4);
        quiz.findViewById(ViewIds.submit).performClick();

        Intent result = nextStarted(quiz);
        assertEquals(QuizFinishActivity.class.getName(), screenOf(result));
        QuizFinishActivity finish = start(QuizFinishActivity.class, result);
        // Three questions answered right, wrong and right give total 3, right 2 and wrong 1; the
        // ignored second tap on question 2 keeps wrong at 1, not 2.
        assertEquals("3", ((TextView) finish.findViewById(ViewIds.total)).getText().toString());
        assertEquals("2", ((TextView) finish.findViewById(ViewIds.right)).getText().toString());
        assertEquals("1", ((TextView) finish.findViewById(ViewIds.wrong)).getText().toString());

        // imageView15 works as the home button here: it must start MainActivity and finish the
        // result screen.
        finish.findViewById(ViewIds.imageView15).performClick();
        assertEquals(MainActivity.class.getName(), screenOf(nextStarted(finish)));
        assertTrue(finish.isFinishing());
    }

    @Test
    public void theResultScreenSharesTheAppLink() {
        // The result screen reads its three counts as string extras, not ints.
        QuizFinishActivity finish = start(QuizFinishActivity.class, new Intent().putExtra("total", "3").putExtra("right", "3").putExtra("wrong", "0"));
        finish.findViewById(ViewIds.shareResult).performClick();
        Intent chooser = nextStarted(finish);
        // Sharing goes through a chooser, and the real share intent is wrapped under EXTRA_INTENT
        // with the store link in its text.
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("play.google.com/store/apps/details?id="));
    }

    /** Taps an option of the question on the given page. */
    private static void answer(ViewPager pager, int page, int optionId) {
        // Checks the page first, so a Next tap that failed to advance fails here. ViewPager keeps
        // neighbouring pages as children, so the shown page is picked by its one-based question
        // label, not by child index.
        assertEquals(page, pager.getCurrentItem());
        View shown = null;
        for (int i = 0; i < pager.getChildCount(); i++) {
            View child = pager.getChildAt(i);
            // For page 0 the label must begin with "[Q. 1 ]"; if several children match, the last
            // one wins.
            if (pager.getAdapter().isViewFromObject(child, child) && ((TextView) child.findViewById(ViewIds.quiz_ques)).getText().toString().startsWith("[Q. " + (page + 1) + " ]")) shown = child;
        }
        assertNotNull("page " + page + " not shown", shown);
        shown.findViewById(optionId).performClick();
    }
}
