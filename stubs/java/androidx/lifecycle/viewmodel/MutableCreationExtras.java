// Stand-in for androidx.lifecycle:lifecycle-viewmodel (viewmodel.MutableCreationExtras).
package androidx.lifecycle.viewmodel;

public final class MutableCreationExtras extends CreationExtras {

    public MutableCreationExtras() {
        this(Empty.INSTANCE);
    }

    public MutableCreationExtras(CreationExtras initialExtras) {
        map.putAll(initialExtras.map);
    }

    public <T> void set(Key<T> key, T t) {
        map.put(key, t);
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T> T get(Key<T> key) {
        return (T) map.get(key);
    }
}
