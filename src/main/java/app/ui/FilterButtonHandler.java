package app.ui;

import com.branovik.assamboardsolutions.activities.UserFilterActivity;

import k4.W_2;

import nl.bryanderidder.themedtogglebuttongroup.ThemedButton;

/** Reveals the filter panel that belongs to the selected themed button. */
public final class FilterButtonHandler extends Z5.j_2 implements Y5.l_2 {
    public final UserFilterActivity activity;
    public final int i;
    public FilterButtonHandler(final UserFilterActivity activity, final int type) {
        super(1);
        this.i = type;
        this.activity = activity;
    }

    /**
     * Type 0 shows firstPanel and any other type shows secondPanel; 0 is View.VISIBLE. Panels are
     * never hidden here.
     */
    public final void revealPanel(ThemedButton it) {
        switch (i) {
            case 0:
                W_2.h(it, "it");
                activity.getBinding().firstPanel.setVisibility(0);

                return ;
            default:
                W_2.h(it, "it");
                activity.getBinding().secondPanel.setVisibility(0);

                return ;
        }
    }

    /**
     * Both branches call revealPanel, which makes the choice by type, and return the same shared
     * value.
     */
    @Override
    public final Object invoke(final Object p1) {
        L5.l_2 unitValue = L5.l_2.a;
        switch (i) {
            case 0:
                this.revealPanel((ThemedButton)p1);
                return unitValue;
            default:
                this.revealPanel((ThemedButton)p1);
                return unitValue;
        }
    }
}
