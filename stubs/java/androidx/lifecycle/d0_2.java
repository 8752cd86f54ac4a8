// Not a library: androidx.lifecycle.d0_2 is the app's (R8's) name for androidx.lifecycle.ViewModelLazy;
// this thin class hands each call to it, because renaming its call sites would change more of the
// app's lines than may change.
package androidx.lifecycle;

import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

public final class d0_2<VM extends ViewModel> implements Lazy<VM> {

    private final ViewModelLazy<VM> lazy;

    public d0_2(KClass<VM> viewModelClass, Function0<ViewModelStore> storeProducer,
            Function0<ViewModelProvider.Factory> factoryProducer, Function0<CreationExtras> extrasProducer) {
        lazy = new ViewModelLazy<>(viewModelClass, storeProducer, factoryProducer, extrasProducer);
    }

    @Override
    public VM getValue() {
        return lazy.getValue();
    }

    @Override
    public boolean isInitialized() {
        return lazy.isInitialized();
    }
}
