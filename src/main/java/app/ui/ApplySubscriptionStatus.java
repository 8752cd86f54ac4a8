/*
 * Coroutine body that applies a subscription lookup to the detail page. A status of 1 stores an
 * active flag and the validity days in Config, then restarts MainActivity as a fresh task and
 * closes the page. Any other status stores an inactive flag. create copies the captured model and
 * page into a new instance bound to the completion, and invoke runs that instance at once with
 * Unit, so all the work finishes inside the invoke call.
 */
package app.ui;

import android.content.Intent;

import com.branovik.assamboardsolutions.MainActivity;
import com.branovik.assamboardsolutions.activities.SubscriptionDetailPage;
import com.branovik.assamboardsolutions.models.subcriptiondata.SubcriptionGetDataModel;
import com.branovik.assamboardsolutions.utils.Config;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ApplySubscriptionStatus extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SubcriptionGetDataModel model;
    public final SubscriptionDetailPage page;

    public ApplySubscriptionStatus(SubcriptionGetDataModel model, SubscriptionDetailPage page, Continuation completion) {
        super(2, completion);
        this.model = model;
        this.page = page;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ApplySubscriptionStatus(model, page, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        ApplySubscriptionStatus lambda = (ApplySubscriptionStatus) create(scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the resumed value carries a failure, so the Config writes happen only on a
        // normal start.
        ResultKt.throwOnFailure(result);
        SubcriptionGetDataModel model = this.model;
        int status = model.getStatus();
        SubscriptionDetailPage page = this.page;
        if (status == 1) {
            Config config = Config.INSTANCE;
            config.setStatus(page, true);
            // Validity days are stored as decimal text, so 30 becomes "30".
            config.setDuration(page, String.valueOf(model.getData().getSubscription_validity_days()));
            Intent intent = new Intent(page, MainActivity.class);
            // NEW_TASK combined with CLEAR_TASK drops every activity in the task, this page
            // included, so Back cannot return to the purchase screen. finish() then ends the page
            // explicitly.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            page.startActivity(intent);
            page.finish();
        } else {
            Config.INSTANCE.setStatus(page, false);
        }
        return Unit.INSTANCE;
    }
}
