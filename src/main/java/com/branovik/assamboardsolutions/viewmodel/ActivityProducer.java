/*
 * Answers each invoke from the activity held at construction. Kind 4 gives its default view-model
 * factory, and every other kind, not only 5, gives its view-model store, read fresh on each call.
 */
package com.branovik.assamboardsolutions.viewmodel;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * The producers that viewModels() hands to ViewModelLazy: kind 4 gives the activity's default
 * view-model factory, kind 5 its view-model store.
 */
public final class ActivityProducer extends Lambda implements Function0 {
    private final ComponentActivity activity;
    private final int kind;

    public ActivityProducer(ComponentActivity activity, int kind) {
        super(0);
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return kind == 4 ? activity.getDefaultViewModelProviderFactory() : activity.getViewModelStore();
    }
}
