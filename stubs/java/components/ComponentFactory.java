package components;

import androidx.appcompat.widget.v1_2;

/**
 * Placeholder for firebase-components' ComponentFactory, whose code MultiplexCallback's dead kinds hold
 * (its create). Nothing in the app registers components.
 */
public interface ComponentFactory {
    Object create(v1_2 container);
}
