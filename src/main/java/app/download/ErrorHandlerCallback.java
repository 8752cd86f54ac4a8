/*
 * Serves as a one-argument callback whose kind picks both how the argument is read and what owner
 * is cast to. Kind 2 turns a user-detail response into saved preferences and a delayed screen
 * change, and kind 3 launches a signup request on the IO dispatcher. Kinds 4 to 7 are small string
 * and throwable helpers, and kind 10 rounds a button's corners. handleFailure, reached from kinds
 * 0, 1, 8 and 9, cleans up a download, settles a future or cancels work.
 */
package app.download;

import retrofit2.Retrofit;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.google.android.gms.tasks.CancellationTokenSource;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseAuth;
import com.branovik.assamboardsolutions.activities.SplashScreenActivity;
import com.branovik.assamboardsolutions.api.ApiInterface;
import com.branovik.assamboardsolutions.api.ApiUtilities;
import com.branovik.assamboardsolutions.authentication.SignupActivity;
import com.branovik.assamboardsolutions.models.users.Data;
import com.branovik.assamboardsolutions.models.users.UserDetailModel;
import com.branovik.assamboardsolutions.utils.Config;
import com.branovik.assamboardsolutions.utils.NetworkResult;
import com.branovik.assamboardsolutions.utils.SharedPref;

import java.io.IOException;
import java.util.concurrent.CancellationException;
import java.util.regex.Pattern;

import app.ui.SplashNavigationTask;
import auth.SignupSubmitter;

import androidx.lifecycle.LifecycleOwnerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import okhttp3.RequestBody;

import nl.bryanderidder.themedtogglebuttongroup.ThemedButton;

/**
 * Callback selected by kind; owner is cast differently in each branch. Kinds 0, 1, 8 and 9 send a
 * Throwable to handleFailure. The other kinds return their own result, or Unit.
 */
public final class ErrorHandlerCallback extends Lambda<Object> implements Function1<Object, Object> {

    /**
     * Must match owner's type for the branch it selects in invoke and handleFailure, or the cast
     * there throws ClassCastException.
     */
    public final int kind;

    /**
     * By kind: 0 DownloadManager, 1 M0.k_2, 2 SplashScreenActivity, 3 SignupActivity, 4 the
     * AbstractCollection being printed, 5 a Function0, 6 a CharSequence, 7 a Function1 returning a
     * Throwable, 8 p6.h_2, 9 CancellationTokenSource, 10 ThemedButton, any other invoke kind a
     * w6.j_2.
     */
    public final Object owner;

    public ErrorHandlerCallback(Object owner, int kind) {
        super(1);
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke(final Object obj) {
        final int kind = this.kind;
        final Object owner = this.owner;

        switch (kind) {
            case 0:

                this.handleFailure((Throwable) obj);
                break;
            case 1:
                this.handleFailure((Throwable) obj);
                break;
            case 2:
                // Success with status 1 saves the profile and logs in; Success with another status
                // and Error both clear the login flag and go straight to main; Loading and any
                // other result do nothing.
                final NetworkResult networkResult = (NetworkResult) obj;
                boolean success = networkResult instanceof NetworkResult.Success;
                boolean loggedIn = false;
                SplashScreenActivity splash;
                if(success) {
                    final Object data = networkResult.getData();
                    Intrinsics.checkNotNull(data);

                    if(((UserDetailModel) data).getStatus() == 1) {

                        loggedIn = true;
                        final Object data2 = networkResult.getData();
                        Intrinsics.checkNotNull(data2);
                        final Data user = ((UserDetailModel) data2).getData();
                        Intrinsics.checkNotNull(user);
                        splash = ((SplashScreenActivity) owner);
                        splash.getSharedPref().setName(user.getName());
                        splash.getSharedPref().setEmail(user.getEmail());
                        splash.getSharedPref().setNumber(user.getMobile());
                        splash.getSharedPref().setDuration(user.getTimedate());
                        splash.getSharedPref().setLogin(loggedIn);
                        final SharedPref sharedPref = splash.getSharedPref();
                        final String userId = String.valueOf(user.getId());
                        final String address = user.getAddress();
                        // A null address, state, city, college, class, stream or board throws
                        // here, after name, email, number, duration and the login flag have
                        // already been written.
                        Intrinsics.checkNotNull(address);
                        final String pincode = String.valueOf(user.getPincode());
                        final String state = user.getState();
                        Intrinsics.checkNotNull(state);
                        final String city = user.getCity();
                        Intrinsics.checkNotNull(city);
                        final String college = user.getCollege();
                        Intrinsics.checkNotNull(college);
                        final String classe = user.getClasse();
                        Intrinsics.checkNotNull(classe);
                        final String stream = user.getStream();
                        Intrinsics.checkNotNull(stream);
                        final String board = user.getBoard();
                        Intrinsics.checkNotNull(board);
                        sharedPref.setMoreDetails(userId, address, pincode, state, city, college, classe, stream, board);

                        final String className = splash.className;
                        final String empty = "";
                        boolean noSelection;
                        // All three selections empty means SplashNavigationTask kind 2, otherwise
                        // kind 3; either one is posted to the main looper to run after 1000 ms.
                        if (Intrinsics.areEqual(className, empty) && Intrinsics.areEqual(splash.languageName, empty) && Intrinsics.areEqual(splash.boardName, empty)) {
                            noSelection = true;
                        }
                        else {
                            noSelection = false;

                        }
                        if (noSelection) {

                            new Handler(Looper.getMainLooper()).postDelayed(new SplashNavigationTask(splash, 2), 1000L);

                        } else {
                            new Handler(Looper.getMainLooper()).postDelayed(new SplashNavigationTask(splash, 3), 1000L);

                        }

                    } else {
                        splash = (SplashScreenActivity) owner;
                        splash.getSharedPref().setLogin(false);

                        SplashScreenActivity.navigateToMain(splash);

                    }
                } else if (networkResult instanceof NetworkResult.Error) {

                    // loggedIn is still false on this path, so the stored login flag is cleared.
                    splash = (SplashScreenActivity) owner;
                    splash.getSharedPref().setLogin(loggedIn);

                    SplashScreenActivity.navigateToMain(splash);


                } else {
                    final boolean loading = networkResult instanceof NetworkResult.Loading;
                }
                return Unit.INSTANCE;

            case 3:

                // The auth result is not read; the selected country becomes a text/plain body and
                // SignupSubmitter runs on the activity's lifecycle scope with the IO dispatcher,
                // so this call returns without waiting for it.
                final AuthResult auth = (AuthResult) obj;

                final okhttp3.MediaType mediaType = okhttp3.MediaType.get("text/plain");

                final SignupActivity signupActivity = (SignupActivity) owner;

                final String selectedCountry = signupActivity.selectedCountry;

                final RequestBody requestBody = RequestBody.create(mediaType, selectedCountry);

                final Retrofit retrofit = ApiUtilities.INSTANCE.getInstance(signupActivity);

                Intrinsics.checkNotNull(retrofit);
                final ApiInterface apiInterface = retrofit.create(ApiInterface.class);

                try {
                   BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope((SignupActivity) owner), Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, cont) -> new SignupSubmitter(apiInterface, (SignupActivity) owner, requestBody).submit(cont));

                } catch (final Exception e) {
                    // Only an exception from the launch call itself lands here, not one thrown
                    // later inside the coroutine; it signs the user out, clears the login config
                    // and shows the message as a toast.
                    final FirebaseAuth firebaseAuth = FirebaseAuth.getInstance();
                    firebaseAuth.signOut();
                    Config.INSTANCE.setLogin(signupActivity, false);

                    Toast.makeText(signupActivity, String.valueOf(e.getMessage()), Toast.LENGTH_SHORT).show();


                }

                return Unit.INSTANCE;


            case 4:

                // Formats one element for a collection's text: the owner collection itself prints
                // as "(this Collection)", so a self-containing collection does not recurse;
                // anything else uses String.valueOf, so null prints "null".
                String message = "(this Collection)";
                final Object it = obj;
                if (it == (kotlin.collections.AbstractCollection) owner) {

                } else {
                    message = String.valueOf(it);
                }
                return message;


            case 5:

                // The argument must be non-null but is otherwise ignored.
                Intrinsics.checkNotNullParameter(obj, "it");
                return ((kotlin.jvm.functions.Function0) owner).invoke();


            case 6:
                // The range is inclusive at both ends; e.g. 2..4 over "abcdef" gives "cde".
                final kotlin.ranges.IntRange matchResult = (kotlin.ranges.IntRange) obj;
                Intrinsics.checkNotNullParameter(matchResult, "it");
                return kotlin.text.StringsKt.substring((CharSequence) owner, matchResult);


            case 7:

                // The copy is kept when its message equals the original's message or the
                // original's toString(); e.g. for IllegalStateException("x"), a copy with message
                // "java.lang.IllegalStateException: x" passes, while "y" gives null. A null copy,
                // a non-Throwable copy or a throwing owner all land in the catch and also give
                // null.
                final Throwable th = (Throwable) obj;
                Object outcome;
                Throwable copy = null;
                try {

                    copy = (Throwable) ((Function1) owner).invoke(th);
                    outcome = copy;

                    if(Intrinsics.areEqual(th.getMessage(), copy.getMessage())) {

                    }
                    else if(!Intrinsics.areEqual(copy.getMessage(), th.toString())) {
                        outcome = null;
                    }
                } catch (Throwable failure) {

                    outcome = kotlin.ResultKt.createFailure(failure);
                }

                // A caught failure converted to Result.Failure is returned as null.
                if (outcome instanceof kotlin.Result.Failure) {
                    outcome = null;
                }
                return (Throwable) outcome;

            case 8:
                this.handleFailure((Throwable) obj);
                break;
            case 9:
                this.handleFailure((Throwable) obj);
                break;
            case 10:
                final s6.e_2 shapeBuilder = (s6.e_2) obj;
                Intrinsics.checkNotNullExpressionValue(shapeBuilder, "it");
                final int btnHeight = ((ThemedButton) owner).getBtnHeight();

                final int btnWidth = ((ThemedButton) owner).getBtnWidth();
                float radius;
                // The smaller side divided by 2.2 gives the radius, with height used when the
                // sides are equal; e.g. height 44 and width 120 give about 20.
                if (btnHeight > btnWidth) {
                    radius = (float) (btnWidth / 2.2);
                }
                else {
                    radius = (float) (btnHeight / 2.2);
                }
                shapeBuilder.setCornerRadius(radius);

                break;

            default:
                // Every kind not listed, negatives included, expects a non-null IOException and
                // sets the owner's w field to true.
                Intrinsics.checkNotNullParameter((IOException) obj, "it");
                final w6.j_2 streamState = (w6.j_2) owner;
                streamState.w = true;
        }

        return Unit.INSTANCE;
    }

    public final void handleFailure(final Throwable th) {
        final int kind = this.kind;
        final Object owner = this.owner;

        switch (kind) {
            case 0:

                // The FailedResult is posted only for a non-null cause, but the path is removed
                // from ACTIVE_DOWNLOADS under DownloadManager.LOCK either way.
                if(th != null) {
                    ((DownloadManager) owner).events.g(new FailedResult(th));
                }

                final Object lock = DownloadManager.LOCK;
                final DownloadManager manager = (DownloadManager) owner;
                synchronized (lock) {
                    final String absolutePath = manager.getFile().getAbsolutePath();
                    DownloadManager.ACTIVE_DOWNLOADS.remove(absolutePath);
                }
                break;
            case 1:
                final M0.k_2 futureHolder = (M0.k_2) owner;
                // Null means normal completion and requires the future to be done, else
                // IllegalArgumentException; CancellationException calls cancel(true); any other
                // throwable goes to k unwrapped one level, e.g. a wrapper around an IOException
                // passes the IOException.
                if (th == null) {
                    if(!futureHolder.a.isDone()) {
                        throw new IllegalArgumentException("Failed requirement.".toString());
                    }
                } else if (th instanceof CancellationException) {
                    futureHolder.a.cancel(true);
                } else {
                    final X0.i_2 future = futureHolder.a;
                    final Throwable cause = th.getCause();
                    final Throwable failure = cause != null ? cause : th;
                    future.k(failure);

                }
                break;
            case 8:
                ((p6.h_2) owner).b();
                break;
            // Kind 9 and any other kind reaching here cancel the owner's token source.
            default:
                ((CancellationTokenSource) owner).cancel();
                break;
        }
    }
}
