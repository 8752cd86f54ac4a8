/*
 * Keeps one process-wide singleton that lazily builds a single Retrofit client and one
 * ApiInterface proxy from it. Callers use provideApi or getApi, and building the API first forces
 * the Retrofit value through getRetrofit.
 */
package com.branovik.assamboardsolutions.api;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;
import retrofit2.Retrofit;




public final class RetrofitInstance {
    public static final RetrofitInstance INSTANCE = new RetrofitInstance();
    // Both the client and the API are created on first access
    private static final Lazy retrofitDelegate = LazyKt.lazy(RetrofitProviderInitializer.INSTANCE);
    /**
     * LazyKt.lazy without a mode is synchronized, so each value is built at most once even if
     * threads race on first access.
     */
    private static final Lazy apiDelegate = LazyKt.lazy(ApiInterfaceInitializer.INSTANCE);

    private RetrofitInstance() {}

    final Retrofit getRetrofit() {
        return (Retrofit) retrofitDelegate.getValue();
    }

    public static final ApiInterface provideApi() {
        return INSTANCE.getApi();
    }

    public final ApiInterface getApi() {
        Object value = apiDelegate.getValue();
        // Throws if the factory produced null, so callers always receive a non-null ApiInterface.
        Intrinsics.checkNotNullExpressionValue(value, "<get-api>(...)");
        return (ApiInterface) value;
    }
}
