/*
 * Supplies a shared single-argument function that requires a non-null Context, does nothing else
 * and returns Unit.
 */
package app.datastore.store;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import android.content.Context;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

public final class PreferencesStoreInitializer extends Lambda implements Function1 {
    public static final PreferencesStoreInitializer instance = new PreferencesStoreInitializer(1);

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object value) {
        Context context = (Context) value;
        // A non-Context argument fails the cast above and a null one fails this check.
        Intrinsics.checkNotNullParameter(context, "");
        return Unit.INSTANCE;
    }

    public PreferencesStoreInitializer(int arity) {
        super(arity);
    }
}
