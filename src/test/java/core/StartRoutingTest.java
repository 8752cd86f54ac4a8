/*
 * Robolectric tests of start-up routing. The splash screen chooses among the language and board
 * choice, the login screen and the main screen, based on stored preferences and the server's reply
 * about the user. Other tests save a choice through UserFilterActivity. routeFromSplash advances
 * the paused main looper in steps and polls the splash activity's shadow for the first started
 * screen. Background replies get real time between steps.
 */
package core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import com.branovik.assamboardsolutions.MainActivity;
import com.branovik.assamboardsolutions.activities.SplashScreenActivity;
import com.branovik.assamboardsolutions.activities.UserFilterActivity;
import com.branovik.assamboardsolutions.authentication.LoginActivity;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import testsupport.AppTest;

/** The splash screen's routes, and the language and board choice. */
@RunWith(RobolectricTestRunner.class)
public class StartRoutingTest extends AppTest {

    /**
     * Each pass moves the main looper's clock forward by waitMillis and runs the tasks due, then
     * checks for a started screen; between passes, sleep lets background work post its results.
     * The loop stops at 10 seconds of wall-clock time. With 1500 a single pass covers a splash
     * delay of up to 1.5 seconds, and later passes wait only for the server.
     */
    private Intent routeFromSplash(long waitMillis) {
        SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
        long end = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(waitMillis));
            Intent next = shadowOf(splash).getNextStartedActivity();
            if (next != null) return next;
            sleep();
        }
        throw new AssertionError("the splash screen started nothing");
    }

    @Test
    public void firstStartGoesToTheLanguageAndBoardChoice() {
        // With no saved choice the splash routes to the language and board screen.
        Intent next = routeFromSplash(1500);
        assertEquals(UserFilterActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void savedChoiceWithoutLoginGoesToLoginFromSplash() {
        prefs().edit().putString("language", "English").putString("profileBoard", "CBSE BOARD").apply();
        Intent next = routeFromSplash(1500);
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        // The login screen is told it came from the splash through this extra; the default false
        // makes a missing extra fail.
        assertTrue(next.getBooleanExtra("fromSplash", false));
    }

    @Test
    public void savingAChoiceStoresItAndOpensTheMainScreen() {
        UserFilterActivity filter = Robolectric.buildActivity(UserFilterActivity.class).setup().get();
        // English then CBSE BOARD; the saved ids are 1 and 12.
        filter.getBinding().englishLan.performClick();
        filter.getBinding().cbse.performClick();
        filter.getBinding().saveLBC.performClick();
        assertEquals("English", prefs().getString("language", null));
        assertEquals(1, prefs().getInt("languageId", 0));
        assertEquals("CBSE BOARD", prefs().getString("profileBoard", null));
        assertEquals(12, prefs().getInt("profileBoardId", 0));
        assertEquals(MainActivity.class.getName(), shadowOf(filter).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void niosSavesAgainWithTheBoardIdItKept() {
        UserFilterActivity first = Robolectric.buildActivity(UserFilterActivity.class).setup().get();
        first.getBinding().englishLan.performClick();
        first.getBinding().nios.performClick();
        first.getBinding().saveLBC.performClick();
        // The board id stored by the first save is kept for comparison.
        int kept = prefs().getInt("profileBoardId", 0);
        UserFilterActivity again = Robolectric.buildActivity(UserFilterActivity.class).setup().get();
        // The second screen only taps NIOS and sets no language, yet the saved board id must equal
        // the first save's id.
        again.getBinding().nios.performClick();
        again.getBinding().saveLBC.performClick();
        assertEquals("NIOS", prefs().getString("profileBoard", null));
        assertEquals(kept, prefs().getInt("profileBoardId", 0));
        assertEquals(MainActivity.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void loggedInStartStoresTheUserTheServerKnows() {
        prefs().edit().putBoolean("isLogin", true).putString("number", "9876543210")
                .putString("language", "Assamese").putString("profileBoard", "ASSAM BOARD").apply();
        // Shorter 500 ms steps; this route waits on the server's user lookup before it starts the
        // main screen.
        Intent next = routeFromSplash(500);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // The profile values come from the server's reply for the stored number, not from anything
        // this test stored.
        assertEquals("Anita Das", prefs().getString("name", null));
        assertEquals("anita.das@gmail.com", prefs().getString("email", null));
        assertEquals("1", prefs().getString("userId", null));
        assertEquals("Guwahati", prefs().getString("district", null));
        assertTrue(prefs().getBoolean("isLogin", false));
    }

    @Test
    public void loggedInStartWithAnUnknownNumberClearsTheLogin() {
        prefs().edit().putBoolean("isLogin", true).putString("number", "9000000000").apply();
        Intent next = routeFromSplash(500);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // The route still ends at the main screen, but the login flag is cleared; the default true
        // makes a missing key fail.
        assertFalse(prefs().getBoolean("isLogin", true));
    }
}
