package s6;

/**
 * Placeholder for the toggle-button library's internal shape builder (ErrorHandlerCallback's dead
 * kind 10 rounds a button's corners); nothing in the app makes one, and it says so if reached.
 */
public final class e_2 {
    private e_2() {
    }

    public void setCornerRadius(float radius) {
        throw new UnsupportedOperationException("no toggle-button shape builder here");
    }
}
