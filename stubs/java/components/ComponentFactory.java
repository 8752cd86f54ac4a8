package components;

import androidx.appcompat.widget.v1_2;

/**
 * Placeholder for firebase-components' ComponentFactory, which R8 merged into MultiplexCallback
 * (its create). Nothing in the app registers components.
 */
public interface ComponentFactory {
    Object create(v1_2 container);
}
