package app.datastore.store;

import functions.ValueProvider;

import android.content.Context;

import activity.DefaultCreationExtrasOwner;

import collections.LambdaBase;

import java.io.File;

import viewmodel.CreationExtras;

import checks.KotlinChecks;

public final class DataStoreLazyProvider extends LambdaBase implements ValueProvider {
    // Selects which value invoke() produces
    public final int kind;
    public final Object source;
    public final Object owner;

    public DataStoreLazyProvider(int kind, Context context, Object owner) {
        super(0);
        this.kind = kind;
        this.source = context;
        this.owner = owner;
    }

    @Override // functions.ValueProvider
    public final Object invoke() {
        CreationExtras creationExtras;
        int kind = this.kind;
        Object owner = this.owner;
        Object source = this.source;
        switch (kind) {
            case 0:
                Context context = (Context) source;
                KotlinChecks.checkNotNullExpressionValue(context, "applicationContext");
                String name = ((PreferencesDataStoreHolder) owner).name;
                KotlinChecks.checkNotNullParameter(name, "name");
                String fileName = KotlinChecks.stringPlus(".preferences_pb", name);
                KotlinChecks.checkNotNullParameter(fileName, "fileName");
                return new File(context.getApplicationContext().getFilesDir(), KotlinChecks.stringPlus(fileName, "datastore/"));
            default:
                ValueProvider valueProvider = (ValueProvider) source;
                if (valueProvider == null || (creationExtras = (CreationExtras) valueProvider.invoke()) == null) {
                    creationExtras = ((DefaultCreationExtrasOwner) owner).getDefaultViewModelCreationExtras();
                }
                return creationExtras;
        }
    }
}
