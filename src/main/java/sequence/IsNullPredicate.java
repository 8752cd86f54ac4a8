/*
 * A shared one-argument predicate that returns Boolean true exactly when its argument is null.
 * FilteringSequence uses it to drop null elements.
 */
package sequence;

import collections.FunctionBase;

import functions.ValueCallback;

public final class IsNullPredicate extends FunctionBase implements ValueCallback {
    public static final IsNullPredicate IS_NULL;

    public IsNullPredicate(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object value) {
        return Boolean.valueOf(value == null);
    }

    static {
        IsNullPredicate isNullPredicate = new IsNullPredicate(1);
        IS_NULL = isNullPredicate;
    }
}
