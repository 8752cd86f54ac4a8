/*
 * Holds one shared x4.d_2 instance, created once at class initialization.
 */
package app.download;

public abstract class DefaultScopeHolder {

    public static final x4.d_2 defaultScope;

    static {
        defaultScope = new x4.d_2();
    }
}
