/*
 * Lazily builds and caches one PreferencesDataStore per holder, in the style of a property
 * delegate whose getter receives a Context. On first access it produces migrations from the
 * application context and wraps them in one MigrationsWrapper. It substitutes a no-op corruption
 * handler when none was given. It then assembles a SingleProcessStore over a file producer that
 * computes the file path lazily.
 */
package app.datastore.store;

import download.CorruptionHandler;
import download.MigrationsWrapper;
import download.SingleProcessStore;

import app.functional.CallbackAdapter;

import preferences.FileProducer;
import preferences.PreferencesDataStore;

import handlers.NoOpCorruptionHandler;

import kotlin.jvm.functions.Function1;

import android.content.Context;

import kotlin.reflect.KProperty;

import kotlinx.coroutines.CoroutineScope;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class PreferencesDataStoreHolder {
    public final String name;
    public final CallbackAdapter corruptionHandler;
    public final Function1 produceMigrations;
    public final CoroutineScope scope;
    public final Object lock;
    /**
     * Volatile so that a store published under the lock is seen by other threads on the unlocked
     * fast path.
     */
    public volatile PreferencesDataStore instance;

    public PreferencesDataStoreHolder(String name, CallbackAdapter corruptionHandler, Function1 produceMigrations, CoroutineScope scope) {
        Intrinsics.checkNotNullParameter(name, "name");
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
        Intrinsics.checkNotNullParameter(context, "thisRef");
        Intrinsics.checkNotNullParameter(property, "property");
        PreferencesDataStore cachedStore = this.instance;
        if (cachedStore == null) {
            // Double-checked: the field is read again under the lock, so two threads that both
            // passed the first null check still build the store only once.
            synchronized (this.lock) {
                if (this.instance == null) {
                    // The application context is used for the migrations and the file, so the
                    // store does not keep the passed Context, such as an Activity, alive.
                    Context applicationContext = context.getApplicationContext();
                    CorruptionHandler handler = this.corruptionHandler;
                    Function1 migrationsProducer = this.produceMigrations;
                    Intrinsics.checkNotNullExpressionValue(applicationContext, "applicationContext");
                    // produceMigrations is invoked without a null check and must return a List,
                    // since its result is cast.
                    List list = (List) migrationsProducer.invoke(applicationContext);
                    CoroutineScope scope = this.scope;
                    DataStoreLazyProvider produceFile = new DataStoreLazyProvider(0, applicationContext, this);
                    Intrinsics.checkNotNullParameter(list, "migrations");
                    Intrinsics.checkNotNullParameter(scope, "scope");
                    FileProducer fileProducer = new FileProducer(produceFile, 0);
                    if (handler == null) {
                        handler = new NoOpCorruptionHandler();
                    }
                    List migrations = CollectionsKt.listOf(new MigrationsWrapper(list, null));
                    this.instance = new PreferencesDataStore(new SingleProcessStore(fileProducer, migrations, handler, scope));
                }
                preferencesDataStore = this.instance;
                Intrinsics.checkNotNull(preferencesDataStore);
            }
            return preferencesDataStore;
        }
        return cachedStore;
    }
}
