package app.datastore.store;

import constants.UnitInstance;

import functions.ValueCallback;

import android.content.Context;

import collections.LambdaBase;

import checks.KotlinChecks;

public final class PreferencesStoreInitializer extends LambdaBase implements ValueCallback {
    public static final PreferencesStoreInitializer instance = new PreferencesStoreInitializer(1);

    @Override // functions.ValueCallback
    public final Object invoke(Object value) {
        Context context = (Context) value;
        KotlinChecks.checkNotNullParameter(context, "");
        return UnitInstance.INSTANCE;
    }

    public PreferencesStoreInitializer(int arity) {
        super(arity);
    }
}
