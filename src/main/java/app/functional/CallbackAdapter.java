package app.functional;

import kotlin.jvm.functions.Function1;

import futures.CompleterResolver;
import futures.FutureCompleter;

/**
 * Resolves a completer by handing it to the wrapped callback.
 */
public final class CallbackAdapter implements CompleterResolver {
    public final Function1 function;

    public CallbackAdapter(Function1 function) {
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
