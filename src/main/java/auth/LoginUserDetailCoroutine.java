/*
 * Coroutine body that handles the user-detail response after an OTP login. When a body is present,
 * it saves the user id in the user preferences and copies the profile fields into Config. It then
 * marks the user as logged in, starts a background subscription check, sets the status flag from
 * timedate and leaves the screen. When there is no body, it shows the response message instead.
 * Where the user goes next depends on the activity's otpRequested flag and on whether the screen
 * was opened from the splash screen.
 */
package auth;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.Toast;

import com.branovik.assamboardsolutions.MainActivity;
import com.branovik.assamboardsolutions.activities.UpdateProfileActivity;
import com.branovik.assamboardsolutions.authentication.LoginActivity;
import com.branovik.assamboardsolutions.models.users.Data;
import com.branovik.assamboardsolutions.models.users.UserDetailModel;
import com.branovik.assamboardsolutions.utils.Config;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import retrofit2.Response;









public final class LoginUserDetailCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * The Retrofit response captured at construction; create hands it on unchanged.
     */
    public final Response apiResult;
    public final LoginActivity activity;

    public LoginUserDetailCoroutine(Response result, LoginActivity loginActivity, Continuation continuation) {
        super(2, continuation);
        this.apiResult = result;
        this.activity = loginActivity;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new LoginUserDetailCoroutine(apiResult, activity, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        LoginUserDetailCoroutine coroutine = (LoginUserDetailCoroutine) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object outcome) {
        ResultKt.throwOnFailure(outcome);
        Response result = apiResult;
        Object body = result.body();
        LoginActivity loginActivity = activity;
        if (body != null) {
            loginActivity.dismissDialog();
            Intrinsics.checkNotNull(body);
            Data userData = ((UserDetailModel) body).getData();
            Intrinsics.checkNotNull(userData);
            Config config = Config.INSTANCE;
            // The id goes into a private preferences file named user, apart from the Config
            // setters; apply writes it in the background.
            SharedPreferences.Editor editor = loginActivity.getSharedPreferences("user", Context.MODE_PRIVATE).edit();
            editor.putString("userId", String.valueOf(userData.getId()));
            editor.apply();
            config.setName(loginActivity, userData.getName());
            config.setEmail(loginActivity, userData.getEmail());
            config.setNumber(loginActivity, userData.getMobile());
            config.setLogin(loginActivity, true);
            String userIdText = String.valueOf(userData.getId());
            // These checks throw on a null field, and by then name, email, mobile and the
            // logged-in flag are already saved, so a failure leaves those values written.
            String address = userData.getAddress();
            Intrinsics.checkNotNull(address);
            String pincode = String.valueOf(userData.getPincode());
            String state = userData.getState();
            Intrinsics.checkNotNull(state);
            String city = userData.getCity();
            Intrinsics.checkNotNull(city);
            String college = userData.getCollege();
            Intrinsics.checkNotNull(college);
            String classe = userData.getClasse();
            Intrinsics.checkNotNull(classe);
            String stream = userData.getStream();
            Intrinsics.checkNotNull(stream);
            String board = userData.getBoard();
            Intrinsics.checkNotNull(board);
            config.setMoreDetails(activity, userIdText, address, pincode, state, city, college, classe, stream, board);
            String userId = String.valueOf(userData.getId());
            // The subscription check runs on the IO dispatcher in a new scope not tied to the
            // activity, so it may still be running after finish below.
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new SubscriptionChecker(userId, loginActivity).check(continuation));
            // Any timedate other than the empty string sets status true; for example null is not
            // equal to "", so null counts as set.
            if (!Intrinsics.areEqual(userData.getTimedate(), "")) {
                config.setStatus(loginActivity, true);
            } else {
                config.setStatus(loginActivity, false);
            }
            loginActivity.dismissDialog();
            // With otpRequested set the screen just closes; otherwise UpdateProfileActivity is
            // started as well, after MainActivity when coming from the splash screen, so it lands
            // on top of it.
            if (loginActivity.otpRequested) {
                if (loginActivity.getIntent().getBooleanExtra("fromSplash", false)) {
                    loginActivity.startActivity(new Intent(loginActivity, MainActivity.class));
                }
                loginActivity.finish();
            } else {
                if (loginActivity.getIntent().getBooleanExtra("fromSplash", false)) {
                    loginActivity.startActivity(new Intent(loginActivity, MainActivity.class));
                }
                loginActivity.startActivity(new Intent(loginActivity, UpdateProfileActivity.class));
                loginActivity.finish();
            }
        } else {
            loginActivity.dismissDialog();
            // No body comes with an error status, so the status line's message is shown.
            Toast.makeText(loginActivity, "Something went wrong : " + result.message(), Toast.LENGTH_SHORT).show();
        }
        // Unit is returned from both branches; no value goes back to the caller.
        return Unit.INSTANCE;
    }
}
