package com.branovik.assamboardsolutions.api;

import functions.NoArgFunction;

import collections.LambdaBase;

final class ApiInterfaceInitializer extends LambdaBase implements NoArgFunction {
    public static final ApiInterfaceInitializer INSTANCE = new ApiInterfaceInitializer();

    public ApiInterfaceInitializer() {
        super(0);
    }
    
    @Override
    public final ApiInterface invoke() {
        // Runs once, from the lazy API delegate, and reaches the provider through
        // RetrofitInstance, building it first if needed.
        return (ApiInterface) RetrofitInstance.INSTANCE.getRetrofit().createApi();
    }
}
