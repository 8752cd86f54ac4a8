package com.branovik.assamboardsolutions.api;

import network.ApiProviderBuilder;
import network.ApiProvider;

import functions.NoArgFunction;

import collections.LambdaBase;

import converter.JsonConverterFactory;

import com.branovik.assamboardsolutions.utils.Config;

final class RetrofitProviderInitializer extends LambdaBase implements NoArgFunction {
    public static final RetrofitProviderInitializer INSTANCE = new RetrofitProviderInitializer();

    public RetrofitProviderInitializer() {
        super(0);
    }
    
    @Override
    public final ApiProvider invoke() {
        ApiProviderBuilder builder = new ApiProviderBuilder();
        // The base URL from native code must end in "/", because "api/" is appended directly; a
        // base of ".../" yields ".../api/".
        builder.baseUrl(Config.baseUrlFromJNI() + "api/");
        builder.addConverterFactory(JsonConverterFactory.create());
        return builder.build();
    }
}
