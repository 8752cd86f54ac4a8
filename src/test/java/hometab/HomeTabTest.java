/*
 * Drives MainActivity's home tab under Robolectric and checks what it shows and where each tap
 * leads. Every test builds a fresh activity through home(), so preferences committed before that
 * call shape the screen: the login flag, profile fields and paid status. tap() clicks a view and
 * takes the next started Intent from the activity's shadow. assertOpens then compares that
 * Intent's component class name with the expected screen. Slider and list content arrives
 * asynchronously, so those tests await a nonzero count before they pin exact numbers.
 */
package hometab;

import static hometab.Views.slides;
import static hometab.Views.tapSlide;
import static hometab.Views.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import app.resources2.ViewIds;

import com.branovik.assamboardsolutions.MainActivity;
import com.branovik.assamboardsolutions.activities.SelectJeeNeetActivity;
import com.branovik.assamboardsolutions.activities.UpdateProfileActivity;
import com.branovik.assamboardsolutions.activities.additional_q_a.FentaVikClassActivity;
import com.branovik.assamboardsolutions.activities.beldeFen.BeldeFenClassActivity;
import com.branovik.assamboardsolutions.activities.exploremore.ExploreMoreActivity;
import com.branovik.assamboardsolutions.activities.premium.PremiumClassActivity;
import com.branovik.assamboardsolutions.authentication.LoginActivity;
import com.branovik.assamboardsolutions.classes.ClassesActivity;
import com.branovik.assamboardsolutions.utils.Config;
import com.branovik.assamboardsolutions.utils.Type;
import com.github.lzyzsd.circleprogress.DonutProgress;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import testsupport.AppTest;

/** The home tab as MainActivity shows it first. */
@RunWith(RobolectricTestRunner.class)
public class HomeTabTest extends AppTest {

    /**
     * Runs the full create, start and resume lifecycle on a new instance each call. A test that
     * changes preferences therefore builds a second activity to see the change, as the paid-user
     * test does.
     */
    private MainActivity home() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /**
     * getNextStartedActivity consumes the intent it returns, so each tap's result can be read only
     * once. It gives null when the click started nothing.
     */
    private Intent tap(MainActivity activity, int id) {
        activity.findViewById(id).performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    /**
     * Compares fully qualified class names. A null intent fails here with a NullPointerException
     * rather than an assertion message.
     */
    private static void assertOpens(Intent intent, Class<?> screen) {
        assertEquals(screen.getName(), intent.getComponent().getClassName());
    }

    @Test
    public void slidersHoldTheServersNoticesRecentAndResultsByCategory() {
        MainActivity activity = home();
        View notices = activity.findViewById(ViewIds.notices);
        // Notices load asynchronously, so the test first waits for any slide. Asserting exactly
        // two without the wait could race the load.
        await(() -> slides(notices) > 0);
        assertEquals(2, slides(notices));
        // Recent updates and results are read without a further wait, once the notices have
        // arrived.
        assertEquals(1, slides(activity.findViewById(ViewIds.recentUpdate)));
        assertEquals(1, slides(activity.findViewById(ViewIds.results)));

        // tapSlide clicks the pager's first child, so this opens the first notice as an
        // ACTION_VIEW intent carrying its link as data.
        tapSlide(notices);
        Intent open = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertEquals("https://example.org/notice/hslc-routine", open.getDataString());
        tapSlide(activity.findViewById(ViewIds.results));
        assertEquals("https://example.org/result/hslc", shadowOf(activity).getNextStartedActivity().getDataString());
    }

    @Test
    public void bannersComeFromTheServerAndOpenTheirLink() {
        MainActivity activity = home();
        View banners = activity.findViewById(ViewIds.image_slider);
        // await polls until the count is exactly two, so one banner alone keeps the test waiting.
        await(() -> slides(banners) == 2);
        tapSlide(banners);
        assertEquals("https://example.org/banner/study-plan", shadowOf(activity).getNextStartedActivity().getDataString());
    }

    @Test
    public void explorePreviewShowsThreeCategoriesAndViewMoreOpensTheAll() {
        MainActivity activity = home();
        View preview = activity.findViewById(ViewIds.recycler_view);
        await(() -> Views.rows(preview) > 0);
        // Three preview rows against four explore-more entries in Config shows that the home
        // preview shows fewer entries than Config holds.
        assertEquals(3, Views.rows(preview));
        assertEquals(4, Config.INSTANCE.getExploreMore().size());
        assertTrue(texts(preview).contains("General Knowledge"));
        // The View more link opens the full explore list.
        assertOpens(tap(activity, ViewIds.viewMore), ExploreMoreActivity.class);
    }

    @Test
    public void loginGatedCardSendsALoggedOutUserToLogin() {
        MainActivity activity = home();
        // With no isLogin preference, both gated cards route to LoginActivity instead of their
        // targets.
        assertOpens(tap(activity, ViewIds.oldQuestionPaper), LoginActivity.class);
        assertOpens(tap(activity, ViewIds.quizCard), LoginActivity.class);
    }

    @Test
    public void loginGatedCardsOpenTheirTargetForALoggedInUser() {
        // commit writes synchronously, so the flag is stored before home() builds the activity.
        prefs().edit().putBoolean("isLogin", true).commit();
        MainActivity activity = home();
        Intent old = tap(activity, ViewIds.oldQuestionPaper);
        assertOpens(old, ClassesActivity.class);
        // The extras are read with 0 as the default, so type 1 and option 2 can only pass when
        // both extras are present.
        assertEquals(1, old.getIntExtra("type", 0));
        assertEquals(2, old.getIntExtra("option", 0));
        Intent model = tap(activity, ViewIds.modelQuestionPaper);
        assertEquals(Type.MODEL_Q_P.getValue(), model.getIntExtra("type", 0));
        // Model papers carry option -1, which differs from the default 0, so the extra must be
        // present.
        assertEquals(-1, model.getIntExtra("option", 0));
        Intent notes = tap(activity, ViewIds.importantNotes);
        assertEquals(Type.IMPORTANT_NOTES.getValue(), notes.getIntExtra("type", 0));
        Intent quiz = tap(activity, ViewIds.quizCard);
        // The quiz card goes to PremiumClassActivity rather than ClassesActivity, tagged with the
        // QUIZ type.
        assertOpens(quiz, PremiumClassActivity.class);
        assertEquals(Type.QUIZ.getValue(), quiz.getIntExtra("type", 0));
    }

    @Test
    public void openCardsRouteAsTheHomeClickListenerSays() {
        MainActivity activity = home();
        // Open cards need no login; this test runs with a logged-out user.
        Intent solutions = tap(activity, ViewIds.subjectCard);
        assertOpens(solutions, ClassesActivity.class);
        assertEquals(Type.SOLUTION.getValue(), solutions.getIntExtra("type", 0));
        // hasExtra proves option is absent for solutions, not merely zero.
        assertFalse(solutions.hasExtra("option"));
        assertEquals(Type.TEXT_BOOK.getValue(), tap(activity, ViewIds.textbook).getIntExtra("type", 0));
        assertEquals(Type.SYLLABUS.getValue(), tap(activity, ViewIds.syllabusCard).getIntExtra("type", 0));
        Intent papers = tap(activity, ViewIds.questionPaperCard);
        // Question papers carry option 1, where old question papers carry 2.
        assertEquals(1, papers.getIntExtra("option", 0));
        Intent premium = tap(activity, ViewIds.premiumContentCard);
        assertOpens(premium, PremiumClassActivity.class);
        assertEquals(Type.PREMIUM_CONTENT.getValue(), premium.getIntExtra("type", 0));
        assertOpens(tap(activity, ViewIds.beldeFenCard), BeldeFenClassActivity.class);
        assertOpens(tap(activity, ViewIds.fentaVikCard), FentaVikClassActivity.class);
        assertOpens(tap(activity, ViewIds.jeeNeetCard), SelectJeeNeetActivity.class);
        // The channel cards leave the app through view intents. Only the link for one and the
        // action for the other are checked.
        assertEquals("https://www.youtube.com/@sampleapps", tap(activity, ViewIds.youtubeCard).getDataString());
        assertEquals(Intent.ACTION_VIEW, tap(activity, ViewIds.openWhatsappChannel).getAction());
    }

    @Test
    public void donutCountsTheFilledProfileFields() {
        // name, email, address and the board (which defaults to ASSAM BOARD): 4 of 11 = 36%
        prefs().edit().putBoolean("isLogin", true).putString("name", "Anita Das")
                .putString("email", "anita.das@gmail.com").putString("address", "Zoo Road").commit();
        MainActivity activity = home();
        View card = activity.findViewById(ViewIds.incomplete_profile_view);
        // The card shows only for a logged-in user whose profile is incomplete.
        assertEquals(View.VISIBLE, card.getVisibility());
        DonutProgress donut = activity.findViewById(ViewIds.donutProgress);
        // Zero tolerance means the progress must be exactly 36, and the label must match it with a
        // percent sign.
        assertEquals(36f, donut.getProgress(), 0f);
        assertEquals("36%", donut.getText());
        // The whole card is clickable and leads to profile editing.
        assertOpens(tap(activity, ViewIds.incomplete_profile_view), UpdateProfileActivity.class);
    }

    @Test
    public void aCompleteProfileHidesTheCardAndALoggedOutUserNeverSeesIt() {
        // The first activity runs logged out, so the card stays hidden whatever the profile holds.
        assertEquals(View.GONE, home().findViewById(ViewIds.incomplete_profile_view).getVisibility());
        android.content.SharedPreferences.Editor all = prefs().edit().putBoolean("isLogin", true);
        // These ten string fields plus the defaulted board make the eleven counted in the donut
        // test. Any text, even "x", counts a field as filled.
        for (String key : new String[] {"name", "email", "number", "profileClass", "medium", "address", "postCode", "state", "district", "college"}) {
            all.putString(key, "x");
        }
        all.commit();
        assertEquals(View.GONE, home().findViewById(ViewIds.incomplete_profile_view).getVisibility());
    }

    @Test
    public void anUnpaidUserSeesThePremiumCardAPaidUserDoesNot() {
        MainActivity unpaid = home();
        assertEquals(View.VISIBLE, unpaid.findViewById(ViewIds.premiumCard).getVisibility());

        // The status flag marks a paid user. The second activity is built after the write, so it
        // starts with the flag already set.
        prefs().edit().putBoolean("status", true).commit();
        MainActivity paid = home();
        assertEquals(View.GONE, paid.findViewById(ViewIds.premiumCard).getVisibility());
    }
}
