/*
 * Lazily produces one of two values chosen by kind. Kind 0 yields the preferences file of a named
 * store under the application files directory. Any other kind yields CreationExtras from a
 * supplied producer or, failing that, from the owner's defaults.
 */
package app.datastore.store;


import android.content.Context;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;


import java.io.File;

import androidx.lifecycle.viewmodel.CreationExtras;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;


public final class DataStoreLazyProvider extends Lambda implements Function0 {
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

    @Override
    public final Object invoke() {
        CreationExtras creationExtras;
        int kind = this.kind;
        Object owner = this.owner;
        Object source = this.source;
        switch (kind) {
            // Example: an owner whose string form is "settings" yields
            // filesDir/datastore/settings.preferences_pb; the name comes from String.valueOf, so a
            // null owner gives "null".
            case 0:
                Context context = (Context) source;
                Intrinsics.checkNotNullExpressionValue(context, "applicationContext");
                String name = String.valueOf(owner);
                Intrinsics.checkNotNullParameter(name, "name");
                String fileName = Intrinsics.stringPlus(name, ".preferences_pb");
                Intrinsics.checkNotNullParameter(fileName, "fileName");
                return new File(context.getApplicationContext().getFilesDir(), Intrinsics.stringPlus("datastore/", fileName));
            default:
                Function0 valueProvider = (Function0) source;
                // Falls back to the owner's default extras when no producer was given or it
                // returned null; the owner must then implement HasDefaultViewModelProviderFactory,
                // or the cast fails.
                if (valueProvider == null || (creationExtras = (CreationExtras) valueProvider.invoke()) == null) {
                    creationExtras = ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras();
                }
                return creationExtras;
        }
    }
}
