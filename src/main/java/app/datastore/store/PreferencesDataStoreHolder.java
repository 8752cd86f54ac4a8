package app.datastore.store;

import download.CorruptionHandler;
import download.MigrationsWrapper;
import download.SingleProcessStore;

import app.functional.CallbackAdapter;

import preferences.FileProducer;
import preferences.PreferencesDataStore;

import handlers.NoOpCorruptionHandler;

import functions.ValueCallback;

import android.content.Context;

import reflect.KProperty;

import scopes.LaunchScope;

import java.util.List;

import checks.KotlinChecks;
import checks.ViewModelFactoryHelper;

public final class PreferencesDataStoreHolder {
    public final String name;
    public final CallbackAdapter corruptionHandler;
    public final ValueCallback produceMigrations;
    public final LaunchScope scope;
    public final Object lock;
    public volatile PreferencesDataStore instance;

    public PreferencesDataStoreHolder(String name, CallbackAdapter corruptionHandler, ValueCallback produceMigrations, LaunchScope scope) {
        KotlinChecks.checkNotNullParameter(name, "name");
        this.name = name;
        this.corruptionHandler = corruptionHandler;
        this.produceMigrations = produceMigrations;
        this.scope = scope;
        this.lock = new Object();
    }

    // Creates the store on first access and reuses it afterwards
    public final PreferencesDataStore getStore(Object thisRef, KProperty property) {
        PreferencesDataStore preferencesDataStore;
        Context context = (Context) thisRef;
        KotlinChecks.checkNotNullParameter(context, "thisRef");
        KotlinChecks.checkNotNullParameter(property, "property");
        PreferencesDataStore cachedStore = this.instance;
        if (cachedStore == null) {
            synchronized (this.lock) {
                if (this.instance == null) {
                    Context applicationContext = context.getApplicationContext();
                    CorruptionHandler handler = this.corruptionHandler;
                    ValueCallback migrationsProducer = this.produceMigrations;
                    KotlinChecks.checkNotNullExpressionValue(applicationContext, "applicationContext");
                    List list = (List) migrationsProducer.invoke(applicationContext);
                    LaunchScope scope = this.scope;
                    DataStoreLazyProvider produceFile = new DataStoreLazyProvider(0, applicationContext, this);
                    KotlinChecks.checkNotNullParameter(list, "migrations");
                    KotlinChecks.checkNotNullParameter(scope, "scope");
                    FileProducer fileProducer = new FileProducer(produceFile, 0);
                    if (handler == null) {
                        handler = new NoOpCorruptionHandler();
                    }
                    List migrations = ViewModelFactoryHelper.listOf(new MigrationsWrapper(list, null));
                    this.instance = new PreferencesDataStore(new SingleProcessStore(fileProducer, migrations, handler, scope));
                }
                preferencesDataStore = this.instance;
                KotlinChecks.checkNotNull(preferencesDataStore);
            }
            return preferencesDataStore;
        }
        return cachedStore;
    }
}
