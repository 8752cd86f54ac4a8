/*
 * Holds only a factory, unlike firebase-components' Component, which also lists its provided
 * interfaces and dependencies.
 */
package components;

/** Placeholder for firebase-components' Component (its factory); nothing in the app makes one. */
public final class Component {
    public final ComponentFactory factory;

    public Component(ComponentFactory factory) {
        this.factory = factory;
    }
}
