package M0;

import X0.i_2;

/**
 * Placeholder for a library-internal future completer (ErrorHandlerCallback's dead kind 1 finishes
 * its future); nothing in the app makes one.
 */
public final class k_2 {
    public final i_2 a;

    private k_2() {
        this.a = null;
    }
}
