/*
 * Has no members and cannot be made, unlike firebase-components' Qualified, which pairs a type
 * with a qualifier.
 */
package components;

/**
 * Placeholder for firebase-components' Qualified key (an executor's qualifier in MultiplexCallback's
 * dead kind 0); nothing in the app makes one.
 */
public final class DownloadFragment {
    private DownloadFragment() {
    }
}
