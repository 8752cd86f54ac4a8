// Not a library: k4.W_2 is R8's name for kotlin.jvm.internal.Intrinsics, with h = checkNotNullParameter,
// J = throwUninitializedPropertyAccessException and e = checkNotNull; this thin class hands each call
// to the real one, because renaming its call sites would change more of the app's lines than may
// change.
package k4;

import kotlin.jvm.internal.Intrinsics;

public final class W_2 {
    private W_2() {
    }

    public static void h(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static void J(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    public static void e(Object value) {
        Intrinsics.checkNotNull(value);
    }
}
