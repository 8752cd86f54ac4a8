/*
 * Robolectric tests of the main screen: start-up tasks that write server results into preferences,
 * bottom-bar navigation, the drawer's logout and subscription items, and the options menu's
 * language item. Each test builds a fresh MainActivity with setup. Asynchronous outcomes are
 * checked through await on preferences or fragments. Screens started by a tap are read from the
 * activity's shadow.
 */
package core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import com.branovik.assamboardsolutions.MainActivity;
import com.branovik.assamboardsolutions.R;
import com.branovik.assamboardsolutions.activities.UserFilterActivity;
import com.branovik.assamboardsolutions.fragments.ShowSubjectFragment;
import com.branovik.assamboardsolutions.payment.RemoveAdsActivity;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import testsupport.AppTest;

/** The main screen: start-up tasks, bottom bar, drawer and options menu. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest extends AppTest {

    private MainActivity start() {
        // setup takes the activity through create, start and resume, so start-up work has begun by
        // the time it returns.
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @Test
    public void loggedInStartStoresTheServersStatusAndSettings() {
        // Called before the activity is built, so the start-up requests see it. The test then
        // expects 30 to be stored as the string "30" under "duration".
        server.subscribe(1, 30);
        // apply updates the in-memory preferences at once, so the activity built next already sees
        // the logged-in user.
        prefs().edit().putBoolean("isLogin", true).putString("userId", "1").apply();
        start();
        // Both values are waited for together, because the start-up tasks write them after the
        // server replies.
        await(() -> prefs().getBoolean("status", false) && prefs().getInt("adsType1", 0) == 50);
        assertEquals("30", prefs().getString("duration", null));
        assertEquals(50, prefs().getInt("adsType3", 0));
    }

    @Test
    public void bottomBarTapShowsThatDestination() {
        MainActivity main = start();
        BottomNavigationView bar = main.findViewById(R.id.nav_view);
        // setSelectedItemId runs the same selection handling as a tap on that item.
        bar.setSelectedItemId(R.id.bookSolutionFragment);
        // The current destination is the primary navigation fragment of the child fragment manager
        // of the fragment in fragmentContainer, not that fragment itself.
        await(() -> main.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer)
                .getChildFragmentManager().getPrimaryNavigationFragment() instanceof ShowSubjectFragment);
    }

    @Test
    public void logoutClearsTheLogin() {
        prefs().edit().putBoolean("isLogin", true).putString("userId", "1").apply();
        MainActivity main = start();
        NavigationView drawer = main.findViewById(R.id.navigation_view);
        // Calls the drawer handler directly, without opening the drawer.
        main.onNavigationItemSelected(drawer.getMenu().findItem(R.id.logout));
        Dialog confirm = ShadowDialog.getLatestDialog();
        // The confirmation dialog's button shares the R.id.logout id with the drawer item; only
        // the dialog's view is clicked here.
        confirm.findViewById(R.id.logout).performClick();
        // The default is true, so a removed key counts as still logged in and the wait continues.
        await(() -> !prefs().getBoolean("isLogin", true));
        // After logout the drawer swaps its items: logout is hidden and login is shown.
        assertFalse(drawer.getMenu().findItem(R.id.logout).isVisible());
        assertTrue(drawer.getMenu().findItem(R.id.login).isVisible());
    }

    @Test
    public void changeLanguageOpensTheChoice() {
        MainActivity main = start();
        shadowOf(main).clickMenuItem(R.id.changeLanguage);
        assertEquals(UserFilterActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void drawerSubscriptionOpensThePlansForAnUnpaidUser() {
        MainActivity main = start();
        NavigationView drawer = main.findViewById(R.id.navigation_view);
        // No login or subscription is stored in this test, so the drawer item sees a user with no
        // plan.
        main.onNavigationItemSelected(drawer.getMenu().findItem(R.id.subscription));
        assertEquals(RemoveAdsActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }
}
