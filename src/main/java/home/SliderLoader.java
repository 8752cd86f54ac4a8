/*
 * Runs the suspending call loadBanner, with the stored api and fragment, as a coroutine body.
 * label marks progress: 0 before loadBanner is called and 1 after. Each launch goes through
 * create, which makes a new instance holding the same api and fragment, and invoke, which starts
 * it.
 */
package home;

import app.home.loader.BannerRequestKt;

import com.branovik.assamboardsolutions.api.ApiInterface;
import com.branovik.assamboardsolutions.fragments.HomeFragment;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * The coroutine HomeFragment launches when no banner is cached: it runs loadBanner, whose
 * answer BannerLoader puts into the banner slider.
 */
public final class SliderLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    public final ApiInterface api;
    public final HomeFragment fragment;

    public SliderLoader(ApiInterface api, HomeFragment fragment, Continuation continuation) {
        super(2, continuation);
        this.api = api;
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new SliderLoader(this.api, this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((SliderLoader) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(value);
                this.label = 1;
                // label is set to 1 first, so a resume after suspension goes to case 1 and
                // loadBanner is never called twice by one instance.
                if (BannerRequestKt.loadBanner(this.api, this.fragment, this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                // A failure from the suspended loadBanner is delivered here as value and rethrown
                // to the launching scope.
                ResultKt.throwOnFailure(value);
                break;
            default:
                // Reached only if resumed before it was started or after it finished, since only 0
                // and 1 are ever set.
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
