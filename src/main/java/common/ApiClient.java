/*
 * Cannot be instantiated; getApiInterface returns whatever ApiUtilities.getRazorpayInstance gives,
 * on every call.
 */
package common;

import com.branovik.assamboardsolutions.api.ApiInterface;
import com.branovik.assamboardsolutions.api.ApiUtilities;

/** The billing API client of the payment page: ApiUtilities' Razorpay instance. */
public final class ApiClient {
    private ApiClient() {
    }

    public static ApiInterface getApiInterface() {
        return ApiUtilities.INSTANCE.getRazorpayInstance();
    }
}
