package com.branovik.assamboardsolutions.api;

import delegates.LazyValue;

import network.ApiProvider;

import checks.KotlinChecks;

public final class RetrofitInstance {
    public static final RetrofitInstance INSTANCE = new RetrofitInstance();
    // Both the client and the API are created on first access
    private static final LazyValue retrofitDelegate = KotlinChecks.lazy(RetrofitProviderInitializer.INSTANCE);
    /**
     * The API delegate reads the provider through getRetrofit, so the first getApi call also
     * builds the provider if it does not exist yet.
     */
    private static final LazyValue apiDelegate = KotlinChecks.lazy(ApiInterfaceInitializer.INSTANCE);

    private RetrofitInstance() {}

    final ApiProvider getRetrofit() {
        return (ApiProvider) retrofitDelegate.getValue();
    }

    public static final ApiInterface provideApi() {
        return INSTANCE.getApi();
    }

    public final ApiInterface getApi() {
        Object value = apiDelegate.getValue();
        KotlinChecks.checkNotNullExpressionValue(value, "<get-api>(...)");
        return (ApiInterface) value;
    }
}
