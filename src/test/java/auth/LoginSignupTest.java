/*
 * Robolectric tests that drive LoginActivity and SignupActivity through their bound views against
 * a stub server and a stubbed phone-auth provider. They check shared preferences, toasts, started
 * activities and the stub's stored users. Network answers arrive asynchronously, so each step
 * waits with await on a condition rather than sleeping. The helpers build a screen, request a code
 * and read back what the stub issued, so each test states only the number and the outcome it
 * expects.
 */
package auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.ListView;
import com.branovik.assamboardsolutions.MainActivity;
import com.branovik.assamboardsolutions.activities.SplashScreenActivity;
import com.branovik.assamboardsolutions.activities.UpdateProfileActivity;
import com.branovik.assamboardsolutions.authentication.LoginActivity;
import com.branovik.assamboardsolutions.authentication.SignupActivity;
import com.google.firebase.auth.PhoneAuthProvider;
import com.google.gson.JsonObject;
import databinding.QuestionPaperBinding;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import stubserver.StubServer;
import testsupport.AppTest;

/** Log in with a phone OTP and sign up with phone verification. */
@RunWith(RobolectricTestRunner.class)
public class LoginSignupTest extends AppTest {
    /**
     * A number the stub server already knows as a registered user; it serves the happy login path
     * and the duplicate-signup check.
     */
    private static final String ANITA = "9876543210";

    private LoginActivity login() {
        // The fromSplash extra makes the screen behave as when opened from the splash screen; the
        // skip test relies on it.
        Intent intent = new Intent(context(), LoginActivity.class).putExtra("fromSplash", true);
        // setup runs create, start and resume, so views are bound and listeners attached before
        // the test touches them.
        return Robolectric.buildActivity(LoginActivity.class, intent).setup().get();
    }

    /** Types the number and asks for the code; returns the code the server keeps for it. */
    private String askCode(LoginActivity login, String number) {
        QuestionPaperBinding b = login.getBinding();
        b.etPhoneNumber.setText(number);
        b.loginBtn.performClick();
        // Waits first for the stub to record a code, then for the OTP layout to appear, so the
        // returned code is the one the screen now expects.
        await(() -> server.otps.containsKey(number));
        await(() -> b.otpLayout.getVisibility() == View.VISIBLE);
        return server.otps.get(number);
    }

    private void enterCode(LoginActivity login, String code) {
        login.getBinding().etOTP.setText(code);
        login.getBinding().submitBtn.performClick();
    }

    @Test
    public void loginWithTheServersCodeStoresTheUserAndStatus() {
        // Gives stub user 1 an active plan of 30, which later appears as the stored userId and
        // duration and sets status to true.
        server.subscribe(1, 30);
        LoginActivity login = login();
        String code = askCode(login, ANITA);
        // The phone-entry layout is hidden once the code step begins.
        assertEquals(View.GONE, login.getBinding().loginLayout.getVisibility());
        enterCode(login, code);
        // Waits until both flags are true; the other preference checks then read settled values.
        await(() -> prefs().getBoolean("isLogin", false) && prefs().getBoolean("status", false));
        assertEquals("Anita Das", prefs().getString("name", null));
        assertEquals(ANITA, prefs().getString("number", null));
        assertEquals("1", prefs().getString("userId", null));
        assertEquals("Zoo Road", prefs().getString("address", null));
        assertEquals("30", prefs().getString("duration", null));
        // A successful login finishes the screen and starts MainActivity.
        assertTrue(login.isFinishing());
        assertEquals(MainActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void wrongCodeDoesNotLogIn() {
        LoginActivity login = login();
        String code = askCode(login, ANITA);
        // Chooses a code that cannot equal the one the stub issued, whichever six digits those
        // are.
        enterCode(login, code.equals("000000") ? "111111" : "000000");
        await(() -> "Invalid OTP".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        assertFalse(prefs().getBoolean("isLogin", false));
        assertFalse(login.isFinishing());
    }

    @Test
    public void aFailedUserCheckSaysSoAndLeavesTheUserOut() {
        // Only api/user-check fails; the code request still succeeds, so the failure shows only at
        // the final step.
        whileServerAnswers("api/user-check", SERVER_ERROR, () -> {
            LoginActivity login = login();
            enterCode(login, askCode(login, ANITA));
            // The latest toast text may be null, hence String.valueOf before startsWith.
            await(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("Something went wrong"));
            assertFalse(prefs().getBoolean("isLogin", false));
            assertFalse(login.isFinishing());
        });
    }

    @Test
    public void emptyNumberIsRefusedAndShortOneGetsTheServersMessage() {
        LoginActivity login = login();
        // An empty field is refused on the device: the toast is there at once and no request
        // reaches the stub.
        login.getBinding().loginBtn.performClick();
        assertEquals("Please enter your phone number", ShadowToast.getTextOfLatestToast());
        assertTrue(server.requests.isEmpty());
        login.getBinding().etPhoneNumber.setText("12345");
        // A five-digit number is sent. The refusal text comes from the server's answer, so the
        // check needs await.
        login.getBinding().loginBtn.performClick();
        await(() -> "Please enter a valid 10 digit mobile number".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        assertEquals(View.GONE, login.getBinding().otpLayout.getVisibility());
        // No code was issued and the OTP step never opened.
        assertTrue(server.otps.isEmpty());
    }

    @Test
    public void newNumberLogsInAndGoesOnToTheProfile() {
        LoginActivity login = login();
        // A number the stub does not know still logs in, as a new user.
        enterCode(login, askCode(login, "9000000001"));
        await(() -> prefs().getBoolean("isLogin", false));
        java.util.Set<String> started = new java.util.HashSet<>();
        // Drains every started intent; the order is not asserted, only that exactly MainActivity
        // and UpdateProfileActivity were started.
        for (Intent next; (next = shadowOf(login).getNextStartedActivity()) != null; ) started.add(next.getComponent().getClassName());
        assertEquals(java.util.Set.of(MainActivity.class.getName(), UpdateProfileActivity.class.getName()), started);
        // The new user is stored with an empty name.
        assertEquals("", prefs().getString("name", null));
    }

    @Test
    public void skipFromSplashGoesToTheMainScreen() {
        LoginActivity login = login();
        // Without logging in, skip finishes the screen and opens MainActivity directly.
        login.getBinding().skip.performClick();
        assertTrue(login.isFinishing());
        assertEquals(MainActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void loggedInUserIsSentToThePlans() {
        // apply is enough here, because it updates the in-memory preferences at once, before the
        // activity reads them.
        prefs().edit().putBoolean("isLogin", true).putString("number", ANITA).apply();
        // Built without the fromSplash extra; the expected target is checked by class name.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        assertTrue(login.isFinishing());
        assertEquals("com.branovik.assamboardsolutions.payment.RemoveAdsActivity",
                shadowOf(login).getNextStartedActivity().getComponent().getClassName());
    }

    /** Picks the item of a dropdown as a tap on its list does. */
    private static void pick(AutoCompleteTextView field, int position) {
        // A throwaway ListView stands in for the dropdown's popup. It carries the field's adapter,
        // and the listener receives the same value as position and id.
        ListView list = new ListView(field.getContext());
        list.setAdapter(field.getAdapter());
        AdapterView.OnItemClickListener listener = field.getOnItemClickListener();
        listener.onItemClick(list, null, position, position);
    }

    private SignupActivity filledSignup(String number, String email) {
        SignupActivity signup = Robolectric.buildActivity(SignupActivity.class).setup().get();
        databinding.ActivitySignupNewBinding b = signup.getBinding();
        b.etUserName.setText("Rupam Kalita");
        b.etEmail.setText(email);
        b.etPhoneNumber.setText(number);
        // The positions index the fields' own adapters; the signup test reads the same indexes
        // back to compare them with the stored user.
        pick(b.etClass, 9);
        pick(b.etBoard, 0);
        pick(b.etMedium, 1);
        pick(b.state, 3);
        b.etAddress.setText("Ward 4");
        b.etPostCode.setText("781001");
        b.etCity.setText("Guwahati");
        b.etCollege.setText("Cotton School");
        return signup;
    }

    @Test
    public void signupWithTheIssuedCodeRegistersTheUser() {
        SignupActivity signup = filledSignup("9000000002", "rupam@gmail.com");
        signup.getBinding().continueBtn.performClick();
        await(() -> signup.getBinding().otpLayout.getVisibility() == View.VISIBLE);
        // The stub provider keeps the last code for each number in prefixed international form;
        // the test reads it there instead of receiving a message.
        String code = PhoneAuthProvider.lastCodeFor("+919000000002");
        assertNotNull(code);
        signup.getBinding().etOTP.setText(code);
        signup.getBinding().submitBtn.performClick();
        await(() -> prefs().getBoolean("isLogin", false));
        assertEquals("9000000002", prefs().getString("number", null));
        JsonObject user = stubUser("9000000002");
        assertEquals("Rupam Kalita", user.get("name").getAsString());
        assertEquals("Ward 4", user.get("address").getAsString());
        databinding.ActivitySignupNewBinding b = signup.getBinding();
        // Class, board and state are stored as the picked adapter items. The medium is stored in
        // upper case under stream.
        assertEquals(b.etClass.getAdapter().getItem(9), user.get("classe").getAsString());
        assertEquals(b.etBoard.getAdapter().getItem(0), user.get("board").getAsString());
        assertEquals(b.etMedium.getAdapter().getItem(1).toString().toUpperCase(), user.get("stream").getAsString());
        assertEquals(b.state.getAdapter().getItem(3), user.get("state").getAsString());
        // Only the presence of fcm_token is checked, since its value comes from the token task.
        assertTrue(user.has("fcm_token"));
        // After signup, the next screen started is the splash screen.
        assertEquals(SplashScreenActivity.class.getName(), shadowOf(signup).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void signupChecksItsFieldsAndKnownNumbers() {
        SignupActivity signup = filledSignup("9000000003", "rupam@yahoo.com");
        signup.getBinding().continueBtn.performClick();
        // An email the app rejects stops the flow with an immediate toast before any code is
        // requested.
        assertEquals("Please enter valid email.", ShadowToast.getTextOfLatestToast());
        signup.getBinding().etEmail.setText("rupam@gmail.com");
        signup.getBinding().etPostCode.setText("7810");
        signup.getBinding().continueBtn.performClick();
        // A four-digit pin code is refused next, also synchronously.
        assertEquals("Please enter valid Pin code.", ShadowToast.getTextOfLatestToast());
        signup.getBinding().etPostCode.setText("781001");
        signup.getBinding().etPhoneNumber.setText(ANITA);
        signup.getBinding().continueBtn.performClick();
        // The known number is rejected by the server check, so no code is issued for it and the
        // OTP step stays hidden.
        await(() -> "User already registered in this number.".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        assertNull(PhoneAuthProvider.lastCodeFor("+91" + ANITA));
        assertEquals(View.GONE, signup.getBinding().otpLayout.getVisibility());
    }

    @Test
    public void wrongSignupCodeSignsNothingIn() {
        SignupActivity signup = filledSignup("9000000004", "rupam@gmail.com");
        signup.getBinding().continueBtn.performClick();
        await(() -> signup.getBinding().otpLayout.getVisibility() == View.VISIBLE);
        String code = PhoneAuthProvider.lastCodeFor("+919000000004");
        // The toast for a wrong code carries the sign-in exception's message, so the check uses
        // contains rather than equals.
        signup.getBinding().etOTP.setText(code.equals("000000") ? "111111" : "000000");
        signup.getBinding().submitBtn.performClick();
        await(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).contains("invalid"));
        assertFalse(prefs().getBoolean("isLogin", false));
        // A failed verification must not create a user on the stub.
        assertNull(stubUser("9000000004"));
    }

    private static JsonObject stubUser(String mobile) {
        // Linear scan of the stub's users array by mobile; returns null when none matches.
        for (com.google.gson.JsonElement e : server.array("users")) {
            if (e.getAsJsonObject().get("mobile").getAsString().equals(mobile)) return e.getAsJsonObject();
        }
        return null;
    }
}
