package com.branovik.assamboardsolutions.api;

import interceptors.HttpInterceptor;

import rest.ApiProvider;
import rest.ApiProviderBuilder;

import converters.JsonConverterFactory;

import android.content.Context;

import com.branovik.assamboardsolutions.utils.Config;

import helpers.KotlinChecks;

import httpclient.HttpClient;
import httpclient.HttpClientBuilder;

public final class ApiUtilities {
    
    public static final ApiUtilities INSTANCE = new ApiUtilities();
    
    private ApiUtilities() {

    }
    
    public final ApiProvider getInstance(Context context) {
        KotlinChecks.checkNotNullParameter(context, "context");
        HttpInterceptor headerInterceptor = new HttpInterceptor();

        headerInterceptor.level = 4;
        HttpClientBuilder builder = new HttpClientBuilder();

        builder.interceptors.add(headerInterceptor);

        HttpClient client = new HttpClient(builder);

        ApiProvider retrofit = null;
        try {
            ApiProviderBuilder retrofitBuilder = new ApiProviderBuilder();

            retrofitBuilder.baseUrl(Config.baseUrlFromJNI());
            retrofitBuilder.client = client;
            retrofitBuilder.addConverterFactory(JsonConverterFactory.create());

            retrofit = retrofitBuilder.build();
        } catch (Exception e) {

        }
        return retrofit;
    }

    public final ApiInterface getRazorpayInstance() {
        ApiInterface retrofit = null;
        try {
            ApiProviderBuilder retrofitBuilder = new ApiProviderBuilder();
            retrofitBuilder.baseUrl("https://api.razorpay.com/");
            retrofitBuilder.addConverterFactory(JsonConverterFactory.create());

            ApiProvider retrofit2 = retrofitBuilder.build();
            retrofit = (ApiInterface) retrofit2.createService();
        } catch (Exception e) {
        }
        return retrofit;
    }

    public final ApiInterface getPhonePeInstance() {
        ApiProviderBuilder retrofitBuilder = new ApiProviderBuilder();
        retrofitBuilder.baseUrl("https://api.phonepe.com/");
        retrofitBuilder.addConverterFactory(JsonConverterFactory.create());

        ApiProvider retrofit = retrofitBuilder.build();
        return (ApiInterface) retrofit.createService();
    }
}
