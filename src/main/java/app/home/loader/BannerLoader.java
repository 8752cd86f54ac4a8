/*
 * Kotlin coroutine body that turns a banner API response into home-screen slider content. invoke
 * builds a fresh copy through create, bound to the given continuation, and runs invokeSuspend once
 * with Unit. invokeSuspend walks the response data, appends each banner's image URL to Common's
 * slider list and its link to Common's link list, then asks the fragment to set up its slider.
 */
package app.home.loader;






import com.denzcoskun.imageslider.models.SlideModel;

import com.branovik.assamboardsolutions.fragments.HomeFragment;
import com.branovik.assamboardsolutions.models.banner.BannerModel;
import com.branovik.assamboardsolutions.models.banner.Data;
import com.branovik.assamboardsolutions.utils.Common;
import com.branovik.assamboardsolutions.utils.Config;

import java.util.List;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import retrofit2.Response;


public final class BannerLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Response result;
    public final HomeFragment fragment;

    public BannerLoader(Response result, HomeFragment fragment, Continuation continuation) {
        // Arity 2 matches the two arguments of Function2.invoke.
        super(2, continuation);
        this.result = result;
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new BannerLoader(this.result, this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        BannerLoader loader = (BannerLoader) create(scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        loader.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        ResultKt.throwOnFailure(value);
        Response apiResult = this.result;
        Object body = apiResult.body();
        // When data is null, neither list changes and setupSlider is not called.
        if (((BannerModel) body).getData() != null) {
            Object banner = apiResult.body();
            // Fill the shared slider images and their links from the banner response.
            for (Data data : ((BannerModel) banner).getData()) {
                Common common = Common.INSTANCE;
                List<SlideModel> sliderList = common.getSliderList();
                String baseUrl = Config.baseUrlFromJNI();
                // Example: a path of "banners" and an image of "a.jpg" give the base URL followed
                // by "banners/a.jpg".
                String imageUrl = baseUrl + ((BannerModel) banner).getPath() + "/" + data.getImage();
                sliderList.add(new SlideModel(imageUrl));
                // The link goes in at the same index as its slide, which LinkClickListener relies
                // on when it looks a link up by slider position.
                common.getLinkList().add(data.getLink());
            }
            this.fragment.setupSlider();
        }
        return Unit.INSTANCE;
    }
}
