// Stand-in for androidx.fragment (BackStackRecord): the FragmentTransaction that a FragmentManager
// hands out and keeps on its back stack.
package androidx.fragment.app;

final class BackStackRecord extends FragmentTransaction {

    final FragmentManager mManager;
    boolean mCommitted;

    BackStackRecord(FragmentManager manager) {
        mManager = manager;
    }

    @Override
    public int commit() {
        return commitInternal();
    }

    @Override
    public int commitAllowingStateLoss() {
        return commitInternal();
    }

    /**
     * Only enqueues here; the library's commitNow runs the transaction before returning and
     * refuses one added to the back stack.
     */
    @Override
    public void commitNow() {
        commitInternal();
    }

    @Override
    public void commitNowAllowingStateLoss() {
        commitInternal();
    }

    private int commitInternal() {
        if (mCommitted) {
            throw new IllegalStateException("commit already called");
        }
        mCommitted = true;
        mManager.enqueueAction(() -> mManager.executeOps(this, false));
        return mAddToBackStack ? mManager.mBackStack.size() : -1;
    }

    @Override
    public String toString() {
        return "BackStackEntry{" + Integer.toHexString(System.identityHashCode(this))
                + (mName != null ? " " + mName : "") + "}";
    }
}
