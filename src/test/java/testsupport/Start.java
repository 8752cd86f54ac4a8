/*
 * Walks the app like a user and records what each screen shows. start() finds the launcher
 * activity, opens it, then applies each step from start.steps in turn. After every step time
 * passes; then any activity the top one started is opened and pushed, or else finished activities
 * are popped and the new top is shown. The activity stack, top, picture counter, last login line
 * and last toast carry across steps, so only changes in login state and new toasts are printed.
 */
package testsupport;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;
import com.google.android.material.navigation.NavigationView;
import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import stubserver.StubServer;

/**
 * Starts the app as a launcher would, under Robolectric, against the stub server: launches the
 * manifest's launcher activity, follows each activity that starts, and for every screen prints its
 * visible texts and writes target/screens/NN-Name.png. Not part of the suite; run it with
 *   mvn -q test -Dtest=Start -Dsurefire.failIfNoSpecifiedTests=false [-Dstart.steps=...]
 * start.steps is what a user does, comma-separated, applied to the screen on top:
 *   click:ID        clicks the view with that id (its resource name)
 *   tap:TEXT        clicks the text shown as TEXT (or the clickable row around it), e.g. a list row
 *   type:ID=TEXT    types TEXT into that field; TEXT may be ${otp:NUMBER}, the OTP the server holds
 *   menu:ID         chooses that options-menu item
 *   drawer:ID       chooses that item of the navigation drawer
 *   back            presses Back
 *   wait:MS         lets MS milliseconds pass
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {
    /**
     * The server the app talks to; its otps map also supplies the values for type steps written as
     * ${otp:...}.
     */
    private final StubServer server = StubServer.startShared();
    /**
     * Activities newest first; after open or popping, top is always the head.
     */
    private final java.util.ArrayDeque<Activity> stack = new java.util.ArrayDeque<>();
    private Activity top;
    /**
     * Counts the pictures written, giving the two-digit prefix of each file name.
     */
    private int shots;
    /**
     * Starting empty means the first show() always prints the login line.
     */
    private String login = "";
    private Toast lastToast;

    @Test
    public void start() throws Exception {
        System.out.println("[start] stub server: " + server.baseUrl());
        // Start does not extend AppTest, so it repeats the Retrofit and TLS setup itself before
        // the first activity is built.
        AppTest.hostRetrofitAsOnAndroid();
        AppTest.trustStubServer(server);
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        List<ResolveInfo> found = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(launcher, 0);
        if (found.isEmpty()) throw new AssertionError("no launcher activity in the manifest");
        // If the manifest declares several launcher activities, the first one returned is used.
        open(launcher.setClassName(RuntimeEnvironment.getApplication(), found.get(0).activityInfo.name));
        String steps = System.getProperty("start.steps", "");
        // An unset property splits into one blank step, which the isBlank check skips.
        for (String step : steps.split(",")) {
            if (!step.isBlank()) perform(step.trim());
        }
    }

    private void perform(String step) throws Exception {
        System.out.println("[start] step: " + step);
        // arg is everything after the first colon, so a TEXT in type:ID=TEXT may itself hold
        // colons, and back gets an empty arg.
        String arg = step.contains(":") ? step.substring(step.indexOf(':') + 1) : "";
        if (step.startsWith("click:")) {
            View v = find(arg);
            v.performClick();
        } else if (step.startsWith("tap:")) {
            View v = withText(topWindow(), arg);
            if (v == null) throw new IllegalArgumentException("no text " + arg + " on " + top.getClass().getSimpleName());
            while (!v.isClickable() && v.getParent() instanceof View) v = (View) v.getParent();
            v.performClick();
        } else if (step.startsWith("type:")) {
            String id = arg.substring(0, arg.indexOf('='));
            String text = arg.substring(arg.indexOf('=') + 1);
            // substring(6) drops the ${otp: prefix and the last character drops the closing brace,
            // so ${otp:123} looks up the key "123".
            if (text.startsWith("${otp:")) text = server.otps.get(text.substring(6, text.length() - 1));
            ((EditText) find(id)).setText(text);
        } else if (step.startsWith("menu:")) {
            // Menu and drawer ids are resolved by name against the top activity, like click ids.
            shadowOf(top).clickMenuItem(id(arg));
        } else if (step.startsWith("drawer:")) {
            drawer(top.getWindow().getDecorView()).getMenu().performIdentifierAction(id(arg), 0);
        } else if (step.equals("back")) {
            top.onBackPressed();
        } else if (step.startsWith("wait:")) {
            settle(Long.parseLong(arg));
        } else {
            throw new IllegalArgumentException("unknown step " + step);
        }
        // Every step gets 1.5 s of looper time, so server answers and posted work land before the
        // screen is read.
        settle(1500);
        if (!follow()) {
            // Back or a finish may have closed screens: finished activities are popped, but the
            // first one always stays, and the remaining top is printed.
            while (top.isFinishing() && stack.size() > 1) {
                stack.pop();
                top = stack.peek();
            }
            show();
        }
    }

    private void open(Intent intent) throws Exception {
        @SuppressWarnings("unchecked")
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        top = Robolectric.buildActivity(cls, intent).setup().get();
        stack.push(top);
        settle(2500);
        show();
        follow();
    }

    /** Opens the activity that the one on top started, if any (the splash starts the next screen). */
    private boolean follow() throws Exception {
        // Reading consumes the recorded start, so each started activity is opened only once.
        Intent next = shadowOf(top).getNextStartedActivity();
        if (next == null) next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        if (next != null && next.getComponent() != null) {
            open(next);
            return true;
        } else if (next != null) {
            System.out.println("[start] leaves the app: " + next);
        }
        return false;
    }

    /** Lets time pass on the main looper while background answers arrive. */
    private void settle(long millis) throws InterruptedException {
        // Idles in 100 ms steps of looper time with a 20 ms real sleep each. So 1500 ms means 15
        // steps and about 300 ms of wall time for other threads to answer.
        for (long t = 0; t < millis; t += 100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
    }

    private void show() throws Exception {
        String name = top.getClass().getSimpleName();
        android.content.SharedPreferences user = top.getSharedPreferences("user", 0);
        // Read from the top activity's "user" preferences on every show, so a login done on any
        // screen is reported on the next one.
        String now = user.getBoolean("isLogin", false) ? "logged in as " + user.getString("name", "") : "not logged in";
        if (!now.equals(login)) System.out.println("[start] " + (login = now));
        System.out.println("[start] screen: " + name);
        View decor = top.getWindow().getDecorView();
        printTexts(decor, "  ");
        // Only the latest dialog is printed, and only while it is showing.
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            System.out.println("[start] dialog:");
            printTexts(dialog.getWindow().getDecorView(), "  ");
        }
        Toast toast = ShadowToast.getLatestToast();
        // A toast prints only if it is a different object from the last one seen, so one toast is
        // not repeated on later screens.
        if (toast != null && toast != lastToast) System.out.println("[start] toast: " + ShadowToast.getTextOfLatestToast());
        lastToast = toast;
        // A window that is not yet laid out has zero size and gets no picture.
        if (decor.getWidth() > 0 && decor.getHeight() > 0) {
            Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
            decor.draw(new Canvas(bitmap));
            // The fifth picture, of a screen named HomeActivity, goes to
            // target/screens/05-HomeActivity.png; the counter rises only when a picture is
            // written.
            File png = new File(String.format("target/screens/%02d-%s.png", ++shots, name));
            png.getParentFile().mkdirs();
            try (FileOutputStream out = new FileOutputStream(png)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("[start] picture: " + png.getPath());
        }
    }

    private View find(String idName) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // A showing dialog is searched first, so an id present in both the dialog and the screen
        // resolves to the dialog's view.
        View v = dialog != null && dialog.isShowing() ? dialog.getWindow().getDecorView().findViewById(id(idName)) : null;
        if (v == null) v = top.getWindow().getDecorView().findViewById(id(idName));
        if (v == null) throw new IllegalArgumentException("no view " + idName + " on " + top.getClass().getSimpleName());
        return v;
    }

    private View topWindow() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Gives the window a tap step searches: a showing dialog's, else the top screen's.
        return dialog != null && dialog.isShowing() ? dialog.getWindow().getDecorView() : top.getWindow().getDecorView();
    }

    private static View withText(View v, String text) {
        if (v.getVisibility() != View.VISIBLE) return null;
        // Matches the whole text exactly, case included. The first match in depth-first order
        // wins, and hidden subtrees are skipped.
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = withText(((ViewGroup) v).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static NavigationView drawer(View v) {
        // Depth-first search for the first NavigationView, giving null when the screen has none.
        if (v instanceof NavigationView) return (NavigationView) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                NavigationView found = drawer(((ViewGroup) v).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    private int id(String idName) {
        // Resolved in the top activity's package, so names are the app's view id names; an unknown
        // name gives 0.
        return top.getResources().getIdentifier(idName, "id", top.getPackageName());
    }

    private static void printTexts(View v, String indent) {
        // Prints every visible non-empty text depth-first and untrimmed. The indent is passed down
        // unchanged, so all lines share one level.
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView) {
            CharSequence text = ((TextView) v).getText();
            if (text != null && text.length() > 0) System.out.println("[start] " + indent + text);
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) printTexts(g.getChildAt(i), indent);
        }
    }
}
