/*
 * A contract for types that receive a MainActivity through one method.
 */
package app.resources2;

import com.branovik.assamboardsolutions.MainActivity;

public interface MainActivityInjectable {
    void injectMainActivity(MainActivity activity);
}
