// Not a library: androidx.lifecycle.G_2 is the app's (R8's) name for androidx.lifecycle.MutableLiveData,
// and d() its name for observe(); this thin class hands each call to it, because renaming its call
// sites would change more of the app's lines than may change.
package androidx.lifecycle;

public class G_2<T> extends MutableLiveData<T> {

    public G_2() {
        super();
    }

    public void d(LifecycleOwner owner, Observer<? super T> observer) {
        observe(owner, observer);
    }
}
