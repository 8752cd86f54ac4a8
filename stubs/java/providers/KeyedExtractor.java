package providers;

import platform.ValueExtractor;

/** Placeholder for firebase-common's version extractors, told apart by kind (MultiplexCallback). */
public final class KeyedExtractor implements ValueExtractor {
    public final int kind;

    public KeyedExtractor(int kind) {
        this.kind = kind;
    }
}
