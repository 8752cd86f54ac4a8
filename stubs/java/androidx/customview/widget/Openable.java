// Stand-in for androidx.customview (widget.Openable): a layout that can be opened and closed (a
// DrawerLayout), as navigation-ui uses it.
package androidx.customview.widget;

public interface Openable {
    boolean isOpen();

    void open();

    void close();
}
