// Not a library: M6.U_2 is R8's name for retrofit2.Response, whose fields the app reads: a (the raw
// OkHttp response: l() = isSuccessful(), d = message) and b (the body). This thin class holds a
// Retrofit response under those names, because renaming its call sites would change more of the
// app's lines than may change.
package M6;

import retrofit2.Response;

public final class U_2 {
    public final Raw a;
    public final Object b;

    public U_2(Response<?> response) {
        this.a = new Raw(response.raw());
        this.b = response.body();
    }

    /** The raw OkHttp response under R8's names. */
    public static final class Raw {
        private final okhttp3.Response raw;
        public final String d;

        Raw(okhttp3.Response raw) {
            this.raw = raw;
            this.d = raw.message();
        }

        public boolean l() {
            return raw.isSuccessful();
        }
    }
}
