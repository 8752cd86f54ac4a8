/*
 * Supplies the zero-argument factory that the api lazy value in RetrofitInstance calls once to
 * build the ApiInterface proxy from the shared Retrofit client.
 */
package com.branovik.assamboardsolutions.api;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;



final class ApiInterfaceInitializer extends Lambda implements Function0 {
    public static final ApiInterfaceInitializer INSTANCE = new ApiInterfaceInitializer();

    public ApiInterfaceInitializer() {
        super(0);
    }
    
    @Override
    public final ApiInterface invoke() {
        return RetrofitInstance.INSTANCE.getRetrofit().create(ApiInterface.class);
    }
}
