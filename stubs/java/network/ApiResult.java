// Not a library: network.ApiResult is the app's name for retrofit2.Response, read through R8's
// inlined fields (rawResponse / raw / status = the raw okhttp response, body / value / data = the
// decoded body). retrofit2.Response is final, so this thin class wraps one and hands each read to
// it, because renaming its call sites would change more of the app's lines than may change.
package network;

import retrofit2.Response;

public final class ApiResult {
    public final Response<?> response;
    public final okhttp3.Response rawResponse;
    public final okhttp3.Response raw;
    public final Status status;
    public final Object body;
    public final Object value;
    public final Object data;

    public ApiResult(Response<?> response) {
        this.response = response;
        this.rawResponse = response.raw();
        this.raw = rawResponse;
        this.status = new Status(rawResponse);
        this.body = response.body();
        this.value = body;
        this.data = body;
    }

    /** The raw response's success test under the two names the app calls it by. */
    public static final class Status {
        private final okhttp3.Response raw;

        Status(okhttp3.Response raw) {
            this.raw = raw;
        }

        public boolean isSuccessful() {
            return raw.isSuccessful();
        }

        public boolean isSuccess() {
            return raw.isSuccessful();
        }
    }
}
