package app.ui;

import androidx.lifecycle.Observer;

import core.FunctionType;
import functional.ValueCallback;
import functions.FunctionHolder;
import helpers.KotlinChecks;
import state.StateCallback;

public final class FunctionObserver implements Observer, FunctionHolder {
    public final ValueCallback function;

    public FunctionObserver(StateCallback stateCallback) {
        this.function = stateCallback;
    }

    @Override
    public final FunctionType getFunction() {
        return this.function;
    }

    @Override
    public final boolean equals(Object obj) {
        if ((obj instanceof Observer) && (obj instanceof FunctionHolder)) {
            return KotlinChecks.areEqual(this.function, ((FunctionHolder) obj).getFunction());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.function.hashCode();
    }

    @Override
    public final void onChanged(Object obj) {
        this.function.invoke(obj);
    }
}
