// Stand-in for firebase-components' ComponentContainer under the name the app imports
// (androidx.appcompat.widget.v1_2): a(Class) = get(Class), b(Qualified) = get(Qualified). Only
// MultiplexCallback's dead kinds (Firebase component factories) name it; nothing makes one here.
package androidx.appcompat.widget;

public interface v1_2 {
    Object a(Class<?> type);

    Object b(Object qualified);
}
