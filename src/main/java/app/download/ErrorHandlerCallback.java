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

import kotlinx.coroutines.BuildersKt;
import k4.W_2;
import okhttp3.RequestBody;

import nl.bryanderidder.themedtogglebuttongroup.ThemedButton;

/**
 * Callback selected by kind; owner is cast differently in each branch. Kinds 0, 1, 8 and 9 send a
 * Throwable to handleFailure. The other kinds return their own result, or L5.l_2.a.
 */
public final class ErrorHandlerCallback extends Z5.j_2 implements Y5.l_2 {

    public final int kind;

    public final Object owner;

    public ErrorHandlerCallback(Object owner, int kind) {
        super(1);
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke(final Object obj) {
        final int id = this.kind;
        final Object videoStateResume = this.owner;

        switch (id) {
            case 0:

                this.handleFailure((Throwable) obj);
                break;
            case 1:
                this.handleFailure((Throwable) obj);
                break;
            case 2:
                final NetworkResult slidePosition = (NetworkResult) obj;
                // Loading results fall through without any change. Only Success and Error change
                // the stored login and the navigation.
                boolean b = slidePosition instanceof NetworkResult.Success;
                boolean b2 = false;
                SplashScreenActivity context2;
                if(b) {
                    final Object data = slidePosition.getData();
                    W_2.e(data);

                    // Only status 1 counts as logged in. Any other status clears the login flag
                    // and goes to the main screen, as an Error result does.
                    if(((UserDetailModel) data).getStatus() == 1) {

                        b2 = true;
                        final Object data2 = slidePosition.getData();
                        W_2.e(data2);
                        final Data data3 = ((UserDetailModel) data2).getData();
                        W_2.e(data3);
                        context2 = ((SplashScreenActivity) videoStateResume);
                        context2.getSharedPref().setName(data3.getName());
                        context2.getSharedPref().setEmail(data3.getEmail());
                        context2.getSharedPref().setNumber(data3.getMobile());
                        context2.getSharedPref().setDuration(data3.getTimedate());
                        context2.getSharedPref().setLogin(b2);
                        final SharedPref sharedPref = context2.getSharedPref();
                        final String id2 = String.valueOf(data3.getId());
                        final String address = data3.getAddress();
                        W_2.e(address);
                        final String pincode = String.valueOf(data3.getPincode());
                        final String state = data3.getState();
                        W_2.e(state);
                        final String city = data3.getCity();
                        W_2.e(city);
                        final String college = data3.getCollege();
                        W_2.e(college);
                        final String classe = data3.getClasse();
                        W_2.e(classe);
                        final String stream = data3.getStream();
                        W_2.e(stream);
                        final String board = data3.getBoard();
                        W_2.e(board);
                        sharedPref.setMoreDetails(id2, address, pincode, state, city, college, classe, stream, board);

                        final String className = context2.className;
                        final String empty = "";
                        boolean b3;
                        // Task 2 runs only when className, languageName and boardName are all
                        // empty. Otherwise task 3 runs. Either task runs on the main thread after
                        // 1000 ms.
                        if (kotlin.jvm.internal.Intrinsics.areEqual(className, empty) && kotlin.jvm.internal.Intrinsics.areEqual(context2.languageName, empty) && kotlin.jvm.internal.Intrinsics.areEqual(context2.boardName, empty)) {
                            b3 = true;
                        }
                        else {
                            b3 = false;

                        }
                        if (b3) {

                            new Handler(Looper.getMainLooper()).postDelayed(new SplashNavigationTask(context2, 2), 1000L);

                        } else {
                            new Handler(Looper.getMainLooper()).postDelayed(new SplashNavigationTask(context2, 3), 1000L);

                        }

                    } else {
                        context2 = (SplashScreenActivity) videoStateResume;
                        context2.getSharedPref().setLogin(false);

                        SplashScreenActivity.navigateToMain(context2);

                    }
                } else if (slidePosition instanceof NetworkResult.Error) {

                    context2 = (SplashScreenActivity) videoStateResume;
                    context2.getSharedPref().setLogin(b2);

                    SplashScreenActivity.navigateToMain(context2);


                } else {
                    final boolean b4 = slidePosition instanceof NetworkResult.Loading;
                }
                return L5.l_2.a;

            case 3:

                final AuthResult auth = (AuthResult) obj;

                final okhttp3.MediaType mediaType = okhttp3.MediaType.get("text/plain");

                final SignupActivity result = (SignupActivity) videoStateResume;

                final String selectedCountry = result.selectedCountry;

                // The selected country is sent as a plain-text request body.
                final RequestBody requestBody = RequestBody.create(mediaType, selectedCountry);

                final Retrofit instance2 = ApiUtilities.INSTANCE.getInstance(result);

                W_2.e(instance2);
                final ApiInterface mApiInterface = instance2.create(ApiInterface.class);

                // If starting the submit throws, login is turned off and the message is shown. A
                // null message is shown as the text "null".
                try {
                   BuildersKt.launch(com.bumptech.glide.e_2.w((SignupActivity) videoStateResume), i6.K_2.b, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, cont) -> new SignupSubmitter(mApiInterface, (SignupActivity) videoStateResume, requestBody).submit(cont));

                } catch (final Exception e) {
                    final FirebaseAuth firebaseAuth = FirebaseAuth.getInstance();
                    firebaseAuth.signOut();
                    final Config instance3 = Config.INSTANCE;
                    final SignupActivity signInActivity = result;
                    final boolean isLoggedIn = false;

                    instance3.setLogin(signInActivity, isLoggedIn);

                    Toast.makeText(signInActivity, (CharSequence) String.valueOf(e.getMessage()), (int) 0).show();


                }

                return L5.l_2.a;


            case 4:

                String message = "(this Collection)";
                final Object it = obj;
                // An element that is the collection itself is printed as "(this Collection)", so
                // printing it does not recurse into itself.
                if (it == (kotlin.collections.AbstractCollection) videoStateResume) {

                } else {
                    message = String.valueOf(it);
                }
                return message;


            case 5:

                W_2.h(obj, "it");
                return ((kotlin.jvm.functions.Function0) videoStateResume).invoke();


            case 6:
                final kotlin.ranges.IntRange matchResult = (kotlin.ranges.IntRange) obj;
                W_2.h(matchResult, "it");
                return kotlin.text.StringsKt.substring((CharSequence) videoStateResume, matchResult);


            case 7:

                final Throwable th = (Throwable) obj;
                Object invoke1;
                Throwable th2 = null;
                // The new throwable is kept only when its message equals the original's message or
                // the original's toString(). Otherwise null is returned. A null return from the
                // handler makes getMessage throw, and the catch below handles that.
                try {

                    th2 = (Throwable) ((Y5.l_2) videoStateResume).invoke(th);
                    invoke1 = th2;

                    if(kotlin.jvm.internal.Intrinsics.areEqual(th.getMessage(), th2.getMessage())) {

                    }
                    else if(!kotlin.jvm.internal.Intrinsics.areEqual(th2.getMessage(), th.toString())) {
                        invoke1 = null;
                    }
                } catch (Throwable th5) {

                    invoke1 = kotlin.ResultKt.createFailure(th5);
                }

                // A caught failure converted to Result.Failure is returned as null.
                if (invoke1 instanceof kotlin.Result.Failure) {
                    invoke1 = null;
                }
                return (Throwable) invoke1;

            case 8:
                this.handleFailure((Throwable) obj);
                break;
            case 9:
                this.handleFailure((Throwable) obj);
                break;
            case 10:
                final s6.e_2 shapeBuilder = (s6.e_2) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(shapeBuilder, "it");
                final int btnHeight = ((ThemedButton) videoStateResume).getBtnHeight();

                final int btnWidth = ((ThemedButton) videoStateResume).getBtnWidth();
                float radius;
                // The radius is the shorter side divided by 2.2. Height 44 and width 120 give
                // 20.0.
                if (btnHeight > btnWidth) {
                    radius = (float) (btnWidth / 2.2);
                }
                else {
                    radius = (float) (btnHeight / 2.2);
                }
                shapeBuilder.setCornerRadius(radius);

                break;

            default:
                W_2.h((IOException) obj, "it");
                final w6.j_2 streamState = (w6.j_2) videoStateResume;
                byte[] emptyBytes = okhttp3.internal.Util.EMPTY_BYTE_ARRAY;
                // Any IOException sets the w flag on the stream state.
                streamState.w = true;
        }

        return L5.l_2.a;
    }

    /**
     * Finishes the work the callback was tied to. A null Throwable means success, and only kinds 0
     * and 1 treat that case separately.
     */
    public final void handleFailure(final Throwable th) {
        final int id = this.kind;
        final Object videoStateResume2 = this.owner;

        switch (id) {
            case 0:

                // A failure event is published only for a non-null cause. The file is removed from
                // the active set on success and on failure alike.
                if(th != null) {
                    ((DownloadManager) videoStateResume2).events.g(new FailedResult(th));
                }

                final Object license = DownloadManager.LOCK;
                final DownloadManager manager = (DownloadManager) videoStateResume2;
                // The lock keeps this removal from overlapping other uses of ACTIVE_DOWNLOADS that
                // hold the same lock.
                synchronized (license) {
                    final String absolutePath = manager.getFile().getAbsolutePath();
                    DownloadManager.ACTIVE_DOWNLOADS.remove(absolutePath);
                }
                break;
            case 1:
                final M0.k_2 futureHolder = (M0.k_2) videoStateResume2;
                if (th == null) {
                    // A normal completion requires the future to be done already. Otherwise an
                    // IllegalArgumentException is thrown.
                    if(!futureHolder.a.isDone()) {
                        throw new IllegalArgumentException("Failed requirement.".toString());
                    }
                } else if (th instanceof CancellationException) {
                    // Cancellation passes true, which allows a running task to be interrupted.
                    futureHolder.a.cancel(true);
                } else {
                    final X0.i_2 future = futureHolder.a;
                    final Throwable cause = th.getCause();
                    // The cause is passed on when there is one, and th itself otherwise.
                    final Throwable rCause = cause != null ? cause : th;
                    future.k(rCause);

                }
                break;
            case 8:
                ((p6.h_2) videoStateResume2).b();
                break;
            default:
                ((CancellationTokenSource) videoStateResume2).cancel();
                break;
        }
    }
}
