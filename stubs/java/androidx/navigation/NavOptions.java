// Stand-in for androidx.navigation:navigation-common (NavOptions): how to navigate: pop up to a
// destination first, and whether a destination already on top is reused (single top).
package androidx.navigation;

/**
 * This class holds no enter, exit or pop animation resources and no route-based pop-up target, and
 * it has no equals or hashCode. The library's NavOptions has all of these.
 */
public final class NavOptions {

    private final boolean singleTop;
    private final boolean restoreState;
    private final int popUpToId;
    private final boolean popUpToInclusive;
    private final boolean popUpToSaveState;

    NavOptions(boolean singleTop, boolean restoreState, int popUpToId, boolean popUpToInclusive,
            boolean popUpToSaveState) {
        this.singleTop = singleTop;
        this.restoreState = restoreState;
        this.popUpToId = popUpToId;
        this.popUpToInclusive = popUpToInclusive;
        this.popUpToSaveState = popUpToSaveState;
    }

    public boolean shouldLaunchSingleTop() {
        return singleTop;
    }

    public boolean shouldRestoreState() {
        return restoreState;
    }

    public int getPopUpToId() {
        return popUpToId;
    }

    public boolean isPopUpToInclusive() {
        return popUpToInclusive;
    }

    public boolean shouldPopUpToSaveState() {
        return popUpToSaveState;
    }

    public static final class Builder {
        private boolean singleTop;
        private boolean restoreState;
        private int popUpToId = -1;
        private boolean popUpToInclusive;
        private boolean popUpToSaveState;

        public Builder setLaunchSingleTop(boolean singleTop) {
            this.singleTop = singleTop;
            return this;
        }

        public Builder setRestoreState(boolean restoreState) {
            this.restoreState = restoreState;
            return this;
        }

        public Builder setPopUpTo(int destinationId, boolean inclusive) {
            return setPopUpTo(destinationId, inclusive, false);
        }

        public Builder setPopUpTo(int destinationId, boolean inclusive, boolean saveState) {
            popUpToId = destinationId;
            popUpToInclusive = inclusive;
            popUpToSaveState = saveState;
            return this;
        }

        public NavOptions build() {
            return new NavOptions(singleTop, restoreState, popUpToId, popUpToInclusive, popUpToSaveState);
        }
    }
}
