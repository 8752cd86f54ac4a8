/*
 * Drives the profile editor, the More tab of the main screen, the about page and the FAQ,
 * notification, notice and result lists under Robolectric, against the stub server that AppTest
 * provides. Most tests first seed the login keys in the shared preferences, build one activity,
 * act on its bound views and then check three places: the preferences, the stub server's records
 * or request log, and the intent or toast the app produced. Loading and saving finish
 * asynchronously, so every check on loaded data sits behind await. whileServerAnswers changes one
 * route's answer only for the lambda it wraps, so the other tests keep the normal data.
 */
package auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.branovik.assamboardsolutions.MainActivity;
import com.branovik.assamboardsolutions.R;
import com.branovik.assamboardsolutions.activities.AboutUsActivity;
import com.branovik.assamboardsolutions.activities.DisclaimerActivity;
import com.branovik.assamboardsolutions.activities.FaqPage;
import com.branovik.assamboardsolutions.activities.NoticeActivity;
import com.branovik.assamboardsolutions.activities.NotificationActivity;
import com.branovik.assamboardsolutions.activities.ResultActivity;
import com.branovik.assamboardsolutions.activities.UpdateProfileActivity;
import com.branovik.assamboardsolutions.activities.UserFilterActivity;
import com.branovik.assamboardsolutions.fragments.MoreFragment;
import com.branovik.assamboardsolutions.payment.RemoveAdsActivity;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;
import com.google.gson.JsonObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import stubserver.StubServer;
import testsupport.AppTest;

/** Edit profile, the More tab and its pages, FAQ, notifications, notices and results. */
@RunWith(RobolectricTestRunner.class)
public class ProfileMoreTest extends AppTest {

    /**
     * Writes every profile key the editor reads, as user 1. Tests that send a failing or refused
     * edit can then show that the stored name still holds its seeded value.
     */
    private static void logIn() {
        prefs().edit().putBoolean("isLogin", true).putString("userId", "1").putString("number", "9876543210")
                .putString("name", "Anita Das").putString("email", "anita.das@gmail.com").putString("medium", "Assamese")
                .putString("profileClass", "Class 10").putString("address", "Zoo Road").putString("postCode", "781005")
                .putString("state", "Assam").putString("district", "Guwahati").putString("college", "Cotton School").apply();
    }

    /**
     * Reads user 2's server record afresh on each call, so the asserts see the record as the
     * update request left it. get(0) throws if no seeded user has id 2.
     */
    private static JsonObject bikash() {
        return StubServer.where(server.array("users"), "id", 2).get(0).getAsJsonObject();
    }

    @Test
    public void savingTheProfileStoresItLocallyAndOnTheServer() {
        // Logs in as user 2, whose record the stub server holds, so that one save can be checked
        // both locally and remotely. The English medium lets the test show how the server stores
        // the stream.
        prefs().edit().putBoolean("isLogin", true).putString("userId", "2").putString("number", "9123456780")
                .putString("name", "Bikash Bora").putString("email", "bikash.bora@gmail.com").putString("medium", "English")
                .putString("profileClass", "Class 12").putString("address", "Station Road").putString("postCode", "785001")
                .putString("state", "Assam").putString("district", "Jorhat").putString("college", "Jorhat College").apply();
        UpdateProfileActivity profile = Robolectric.buildActivity(UpdateProfileActivity.class).setup().get();
        // The editor fills its fields from the preferences during setup, before any edit is made.
        assertEquals("Bikash Bora", profile.binding.etUserName.getText().toString());
        assertEquals("Station Road", profile.binding.etAddress.getText().toString());
        profile.binding.etUserName.setText("Bikash Kumar Bora");
        profile.binding.etCity.setText("Sivasagar");
        profile.binding.continueBtn.performClick();
        // The activity finishes only after a successful save, so the preferences and the server
        // are read only once it does.
        await(profile::isFinishing);
        assertEquals("Bikash Kumar Bora", prefs().getString("name", null));
        // The edited city field is stored locally under the district key, while the server record
        // gets it as city (see below).
        assertEquals("Sivasagar", prefs().getString("district", null));
        assertEquals("Bikash Kumar Bora", bikash().get("name").getAsString());
        assertEquals("Sivasagar", bikash().get("city").getAsString());
        // Fields that were not edited are still sent: the class goes as classe, the medium
        // "English" as stream "ENGLISH", and the post code as pincode.
        assertEquals("Class 12", bikash().get("classe").getAsString());
        assertEquals("ENGLISH", bikash().get("stream").getAsString());
        assertEquals("785001", bikash().get("pincode").getAsString());
    }

    @Test
    public void aProfileUpdateAnsweredWithAnErrorStatusSaysSo() {
        logIn();
        // Only the profile-update route answers with SERVER_ERROR, and only inside this lambda.
        whileServerAnswers("api/profile-update", SERVER_ERROR, () -> {
            UpdateProfileActivity profile = Robolectric.buildActivity(UpdateProfileActivity.class).setup().get();
            profile.binding.etUserName.setText("Anita Kumari Das");
            profile.binding.continueBtn.performClick();
            // String.valueOf turns a missing toast into the text "null", so the condition stays
            // false instead of throwing until the error toast appears.
            await(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("Something went wrong : "));
            // A failed save keeps the editor open and leaves the stored name unchanged.
            assertFalse(profile.isFinishing());
            assertEquals("Anita Das", prefs().getString("name", null));
        });
    }

    @Test
    public void emptyNameIsRefusedAndNothingIsSaved() {
        logIn();
        UpdateProfileActivity profile = Robolectric.buildActivity(UpdateProfileActivity.class).setup().get();
        // A name made of a single space is refused just like an empty one.
        profile.binding.etUserName.setText(" ");
        profile.binding.continueBtn.performClick();
        assertEquals("Name is required", ShadowToast.getTextOfLatestToast());
        assertEquals("Name is required", String.valueOf(profile.binding.etUserName.getError()));
        assertFalse(profile.isFinishing());
        // The request log is empty, so the name check runs before any network call is made.
        assertTrue(server.requests.isEmpty());
        assertEquals("Anita Das", prefs().getString("name", null));
    }

    /**
     * Selecting the bottom bar item does not swap the fragment at once. The More tab is the
     * primary navigation fragment inside the fragment in fragmentContainer, so the lookup goes
     * through that fragment's child manager, and the method waits until the tab is there.
     */
    private MoreFragment moreTab(MainActivity main) {
        BottomNavigationView bar = main.findViewById(R.id.nav_view);
        bar.setSelectedItemId(R.id.moreFragment);
        await(() -> main.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer)
                .getChildFragmentManager().getPrimaryNavigationFragment() instanceof MoreFragment);
        return (MoreFragment) main.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer)
                .getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /**
     * Clicks a row and describes the intent it started: the class name for an explicit intent,
     * otherwise the action and data, for example "android.intent.action.CHOOSER null" for the
     * share sheet. The method throws NullPointerException if the click started nothing.
     */
    private static String opened(MainActivity main, View row) {
        row.performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        return next.getComponent() != null ? next.getComponent().getClassName() : next.getAction() + " " + next.getDataString();
    }

    @Test
    public void moreTabShowsTheUserAndItsRowsOpenTheirScreens() {
        logIn();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Takes any intent the main screen queued during setup, so that the first opened() call
        // sees the row's own intent.
        shadowOf(main).getNextStartedActivity();
        MoreFragment more = moreTab(main);
        View root = more.getView();
        assertEquals("Anita Das", ((TextView) root.findViewById(R.id.tvUserName)).getText().toString());
        // The phone number is shown with a "+91 " prefix added to the stored number.
        assertEquals("+91 9876543210", ((TextView) root.findViewById(R.id.tvUserPhoneNumber)).getText().toString());
        assertEquals(RemoveAdsActivity.class.getName(), opened(main, root.findViewById(R.id.subscription)));
        assertEquals(UpdateProfileActivity.class.getName(), opened(main, root.findViewById(R.id.editProfile)));
        assertEquals(DisclaimerActivity.class.getName(), opened(main, root.findViewById(R.id.disclaimer)));
        assertEquals(AboutUsActivity.class.getName(), opened(main, root.findViewById(R.id.aboutUs)));
        assertEquals(UserFilterActivity.class.getName(), opened(main, root.findViewById(R.id.chooseBoard)));
        // The privacy row is checked only for the VIEW action and an https link, not for the full
        // address.
        assertTrue(opened(main, root.findViewById(R.id.privacyPolicy)).startsWith("android.intent.action.VIEW https://"));
        // endsWith is used because opened() puts the action before the data string.
        assertTrue(opened(main, root.findViewById(R.id.ll_rate_us)).endsWith("market://details?id=com.branovik.assamboardsolutions"));
        // Sharing starts a chooser, whose own intent carries no data.
        assertEquals("android.intent.action.CHOOSER null", opened(main, root.findViewById(R.id.ll_share)));
    }

    @Test
    public void rateUsOpensTheWebStoreWhereNoStoreAppIs() {
        logIn();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(main).getNextStartedActivity();
        // The web store link is built from the package name, so it matches whatever application id
        // the build has.
        String web = "https://play.google.com/store/apps/details?id=" + main.getPackageName();
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        // Only the web link can be resolved. checkActivities(true) makes startActivity throw
        // ActivityNotFoundException for any intent that nothing resolves, such as the store-app
        // link, so the app has to catch that and fall back to the web link.
        shadowOf(main.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(web)), browser);
        shadowOf(main.getApplication()).checkActivities(true);
        NavigationView drawer = main.findViewById(R.id.navigation_view);
        // The drawer's rate-us item is tested first, then the More tab row, so both routes must
        // fall back to the web link.
        main.onNavigationItemSelected(drawer.getMenu().findItem(R.id.rateUs));
        assertEquals(web, shadowOf(main).getNextStartedActivity().getDataString());
        assertEquals(Intent.ACTION_VIEW + " " + web, opened(main, moreTab(main).getView().findViewById(R.id.ll_rate_us)));
    }

    @Test
    public void aboutUsOpensMailAndSocialLinks() {
        // The about page needs no login.
        AboutUsActivity about = Robolectric.buildActivity(AboutUsActivity.class).setup().get();
        about.getBinding().gmailGoTxt.performClick();
        // The mail row opens a mailto link.
        assertEquals("mailto:developer@mail.example", shadowOf(about).getNextStartedActivity().getDataString());
        about.getBinding().ytGoTxt.performClick();
        // The link is compared with the activity's own youtubeUrl field, so this holds whatever
        // that URL is.
        assertEquals(about.youtubeUrl, shadowOf(about).getNextStartedActivity().getDataString());
    }

    /**
     * Waits until the list has exactly the expected number of children, then returns that count.
     */
    private static int rowsOnceLoaded(ViewGroup list, int expected) {
        await(() -> list.getChildCount() == expected);
        return list.getChildCount();
    }

    @Test
    public void faqListsTheServersActiveQuestions() {
        // The FAQ loads without a login.
        FaqPage faq = Robolectric.buildActivity(FaqPage.class).setup().get();
        ViewGroup list = faq.binding.recyclerView;
        // The two rows are the server's active questions, and the first row keeps the server's
        // order.
        rowsOnceLoaded(list, 2);
        assertEquals("How do I log in?", ((TextView) list.getChildAt(0).findViewById(R.id.tvQuestion)).getText().toString());
    }

    @Test
    public void notificationsListTheUsersItems() {
        logIn();
        NotificationActivity notifications = Robolectric.buildActivity(NotificationActivity.class).setup().get();
        ViewGroup list = notifications.findViewById(R.id.recyclerView3);
        rowsOnceLoaded(list, 2);
        // Index 1 checks the second notification, so the rows keep the server's order.
        assertEquals("New notes", ((TextView) list.getChildAt(1).findViewById(R.id.title)).getText().toString());
        // With a number that has no notifications on the stub server, a fresh activity shows a
        // toast instead of rows, so notifications are looked up by the stored number.
        prefs().edit().putString("number", "9000000009").apply();
        Robolectric.buildActivity(NotificationActivity.class).setup();
        await(() -> "No notification found".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
    }

    @Test
    public void noticesShowTheirCategoryAndResultsTheResults() {
        // The category id travels as the String "3", not as an int.
        Intent intent = new Intent(context(), NoticeActivity.class).putExtra("cat_id", "3");
        NoticeActivity notices = Robolectric.buildActivity(NoticeActivity.class, intent).setup().get();
        // notices reaches exactly 2 items for category 3.
        await(() -> notices.notices.size() == 2);
        ResultActivity results = Robolectric.buildActivity(ResultActivity.class).setup().get();
        await(() -> !results.results.isEmpty());
        // Every item the results screen keeps has category id 1, whatever the server returned.
        for (Object r : results.results) assertEquals(1, ((com.branovik.assamboardsolutions.models.NoticeModel) r).getCategory_id());
        // The adapter may hold more rows than results, but never fewer.
        assertTrue(results.getBinding().recyclerView.getAdapter().getItemCount() >= results.results.size());
    }

    @Test
    public void aFailedResultListClosesItsDialogAndShowsNoData() {
        // With the article list failing, the results screen must show its empty view and also
        // dismiss its progress dialog, or the dialog would stay open over it.
        whileServerAnswers("api/artical-list", SERVER_ERROR, () -> {
            ResultActivity results = Robolectric.buildActivity(ResultActivity.class).setup().get();
            await(() -> results.getBinding().noDataView.getVisibility() == View.VISIBLE);
            assertFalse(results.progressDialog.isShowing());
        });
    }
}
