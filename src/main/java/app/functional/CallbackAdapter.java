package app.functional;

import functions.ValueCallback;

import futures.CompleterResolver;
import futures.FutureCompleter;

/**
 * Resolves a completer by handing it to the wrapped callback.
 */
public final class CallbackAdapter implements CompleterResolver {
    public final ValueCallback function;

    public CallbackAdapter(ValueCallback function) {
        this.function = function;
    }

    /**
     * Passes the completer to the callback unchanged and returns whatever the callback returns.
     */
    @Override
    public final Object resolve(FutureCompleter completer) {
        return function.invoke(completer);
    }
}
