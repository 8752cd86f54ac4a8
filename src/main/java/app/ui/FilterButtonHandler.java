/*
 * Serves as a one-argument Kotlin function for a themed toggle button callback. invoke casts its
 * argument to ThemedButton and calls revealPanel, which makes selectBoardRl visible for type 0 and
 * saveLBC visible for any other type, then returns Unit.
 */
package app.ui;

import android.view.View;

import com.branovik.assamboardsolutions.activities.UserFilterActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import nl.bryanderidder.themedtogglebuttongroup.ThemedButton;

/** Reveals the filter panel that belongs to the selected themed button. */
public final class FilterButtonHandler extends Lambda implements Function1 {
    public final UserFilterActivity activity;
    public final int type;
    public FilterButtonHandler(final UserFilterActivity activity, final int type) {
        super(1);
        this.type = type;
        this.activity = activity;
    }

    /**
     * Type 0 shows firstPanel and any other type shows secondPanel. Panels are never hidden here.
     */
    public final void revealPanel(ThemedButton it) {
        switch (type) {
            case 0:
                // checkNotNullParameter throws if the button is null, although the button is not
                // otherwise used.
                Intrinsics.checkNotNullParameter(it, "it");
                activity.getBinding().selectBoardRl.setVisibility(View.VISIBLE);

                return ;
            default:
                Intrinsics.checkNotNullParameter(it, "it");
                activity.getBinding().saveLBC.setVisibility(View.VISIBLE);

                return ;
        }
    }

    @Override
    public final Object invoke(final Object p1) {
        Unit unitValue = Unit.INSTANCE;
        // Both cases do the same thing, because revealPanel does the branching on type.
        switch (type) {
            case 0:
                this.revealPanel((ThemedButton)p1);
                return unitValue;
            default:
                this.revealPanel((ThemedButton)p1);
                return unitValue;
        }
    }
}
