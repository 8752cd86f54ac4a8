/*
 * Builds Retrofit clients for the app's network calls. getInstance makes a fresh OkHttpClient that
 * logs full request and response bodies and points it at the base URL from Config.baseUrlFromJNI.
 * The two gateway methods use Retrofit's default HTTP client: one at a configurable base URL, one
 * at a fixed one.
 */
package com.branovik.assamboardsolutions.api;




import android.content.Context;

import com.branovik.assamboardsolutions.utils.Config;


import kotlin.jvm.internal.Intrinsics;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public final class ApiUtilities {
    
    public static final ApiUtilities INSTANCE = new ApiUtilities();
    
    private ApiUtilities() {

    }
    
    public final Retrofit getInstance(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        HttpLoggingInterceptor headerInterceptor = new HttpLoggingInterceptor();

        headerInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        OkHttpClient.Builder builder = new OkHttpClient.Builder();

        builder.interceptors().add(headerInterceptor);

        OkHttpClient client = builder.build();

        // A new client and Retrofit are built on every call, with nothing cached; if building
        // throws, for example on a base URL Retrofit rejects, null is returned, which is why the
        // activities above run checkNotNull on the result.
        Retrofit retrofit = null;
        try {
            Retrofit.Builder retrofitBuilder = new Retrofit.Builder();

            retrofitBuilder.baseUrl(Config.baseUrlFromJNI());
            retrofitBuilder.client(client);
            retrofitBuilder.addConverterFactory(GsonConverterFactory.create());

            retrofit = retrofitBuilder.build();
        } catch (Exception e) {

        }
        return retrofit;
    }

    public final ApiInterface getRazorpayInstance() {
        // Failures here are also swallowed and give null, while the fixed-URL method below lets
        // exceptions from building propagate to its caller.
        ApiInterface api = null;
        try {
            Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
            retrofitBuilder.baseUrl(razorpayBaseUrl());
            retrofitBuilder.addConverterFactory(GsonConverterFactory.create());

            Retrofit retrofit = retrofitBuilder.build();
            api = retrofit.create(ApiInterface.class);
        } catch (Exception e) {
        }
        return api;
    }

    public final ApiInterface getPhonePeInstance() {
        Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
        retrofitBuilder.baseUrl("https://api.phonepe.com/");
        retrofitBuilder.addConverterFactory(GsonConverterFactory.create());

        Retrofit retrofit = retrofitBuilder.build();
        return retrofit.create(ApiInterface.class);
    }

    /**
     * The payment gateway's base URL: the setting app.razorpay.url (system property, else the
     * environment variable APP_RAZORPAY_URL), by default the gateway itself.
     */
    private static String razorpayBaseUrl() {
        // The environment variable is read on every call, even when the property is set, because
        // getProperty's default argument is evaluated first.
        String url = System.getProperty("app.razorpay.url", System.getenv("APP_RAZORPAY_URL"));
        return url != null ? url : "https://api.razorpay.com/";
    }
}
