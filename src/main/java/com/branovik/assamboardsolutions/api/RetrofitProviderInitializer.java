/*
 * Builds the single Retrofit client used by RetrofitInstance, pointing it at the native-provided
 * base URL plus an api path and decoding bodies with Gson.
 */
package com.branovik.assamboardsolutions.api;





import com.branovik.assamboardsolutions.utils.Config;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

final class RetrofitProviderInitializer extends Lambda implements Function0 {
    public static final RetrofitProviderInitializer INSTANCE = new RetrofitProviderInitializer();

    public RetrofitProviderInitializer() {
        super(0);
    }
    
    @Override
    public final Retrofit invoke() {
        Retrofit.Builder builder = new Retrofit.Builder();
        // Retrofit rejects a base URL that doesn't end in a slash, and the api/ suffix supplies
        // one, so endpoint paths resolve beneath it.
        builder.baseUrl(Config.baseUrlFromJNI() + "api/");
        builder.addConverterFactory(GsonConverterFactory.create());
        return builder.build();
    }
}
