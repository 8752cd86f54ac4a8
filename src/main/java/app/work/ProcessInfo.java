/*
 * Returns the current process name from the static platform call Application.getProcessName.
 */
package app.work;

import android.app.Application;

public final class ProcessInfo {
    public static final ProcessInfo INSTANCE = new ProcessInfo();

    public final String currentProcessName() {
        return Application.getProcessName();
    }
}
