// Stand-in for androidx.fragment (Fragment): a piece of an activity's screen with its own lifecycle.
// Its FragmentManager moves it through attach, create, view creation (onCreateView, the view is put
// into its container, onViewCreated), start, resume and back down; the Fragment and its view each
// have a LifecycleRegistry that follows, and its child FragmentManager follows the Fragment.
package androidx.fragment.app;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

public class Fragment implements LifecycleOwner, ViewModelStoreOwner, HasDefaultViewModelProviderFactory {

    static final int INITIALIZING = -1;
    static final int ATTACHED = 0;
    static final int CREATED = 1;
    static final int ACTIVITY_CREATED = 2;
    static final int STARTED = 3;
    static final int RESUMED = 4;

    int mState = INITIALIZING;
    Bundle mArguments;
    FragmentActivity mHost;
    FragmentManager mFragmentManager;
    FragmentManager mChildFragmentManager = new FragmentManager();
    Fragment mParentFragment;
    int mFragmentId;
    int mContainerId;
    String mTag;
    boolean mAdded;
    boolean mRemoving;
    boolean mHidden;
    int mBackStackNesting;
    ViewGroup mContainer;
    View mView;
    private int mContentLayoutId;
    private LayoutInflater mLayoutInflater;
    private LifecycleRegistry mLifecycleRegistry = new LifecycleRegistry(this);
    private ViewLifecycleOwner mViewLifecycleOwner;
    private ViewModelStore mViewModelStore;

    public Fragment() {
    }

    public Fragment(int contentLayoutId) {
        this();
        mContentLayoutId = contentLayoutId;
    }

    @Override
    public Lifecycle getLifecycle() {
        return mLifecycleRegistry;
    }

    public LifecycleOwner getViewLifecycleOwner() {
        if (mViewLifecycleOwner == null) {
            throw new IllegalStateException("Can't access the Fragment View's LifecycleOwner when "
                    + "getView() is null i.e., before onCreateView() or after onDestroyView()");
        }
        return mViewLifecycleOwner;
    }

    @Override
    public ViewModelStore getViewModelStore() {
        if (mFragmentManager == null) {
            throw new IllegalStateException("Can't access ViewModels from detached fragment");
        }
        // The store is kept on this fragment and cleared by performDestroy, unlike the library,
        // which keeps it in the FragmentManager so that it outlives a configuration change.
        if (mViewModelStore == null) {
            mViewModelStore = new ViewModelStore();
        }
        return mViewModelStore;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Always the no-argument factory, unlike the library, whose default is a
        // SavedStateViewModelFactory that can also build ViewModels taking an Application or a
        // SavedStateHandle.
        return ViewModelProvider.NewInstanceFactory.getInstance();
    }

    public final int getId() {
        return mFragmentId;
    }

    public final String getTag() {
        return mTag;
    }

    public void setArguments(Bundle args) {
        // Takes new arguments at any time, unlike the library, which throws once the fragment is
        // added and its state has been saved.
        mArguments = args;
    }

    public final Bundle getArguments() {
        return mArguments;
    }

    public final Bundle requireArguments() {
        Bundle arguments = getArguments();
        if (arguments == null) {
            throw new IllegalStateException("Fragment " + this + " does not have any arguments.");
        }
        return arguments;
    }

    public Context getContext() {
        return mHost;
    }

    public final Context requireContext() {
        Context context = getContext();
        if (context == null) {
            throw new IllegalStateException("Fragment " + this + " not attached to a context.");
        }
        return context;
    }

    public final FragmentActivity getActivity() {
        return mHost;
    }

    public final FragmentActivity requireActivity() {
        FragmentActivity activity = getActivity();
        if (activity == null) {
            throw new IllegalStateException("Fragment " + this + " not attached to an activity.");
        }
        return activity;
    }

    public final Resources getResources() {
        return requireContext().getResources();
    }

    public final String getString(int resId) {
        return getResources().getString(resId);
    }

    public final String getString(int resId, Object... formatArgs) {
        return getResources().getString(resId, formatArgs);
    }

    public final FragmentManager getParentFragmentManager() {
        FragmentManager fragmentManager = mFragmentManager;
        if (fragmentManager == null) {
            throw new IllegalStateException("Fragment " + this + " not associated with a fragment manager.");
        }
        return fragmentManager;
    }

    public final FragmentManager getChildFragmentManager() {
        if (mHost == null) {
            throw new IllegalStateException("Fragment " + this + " has not been attached yet.");
        }
        return mChildFragmentManager;
    }

    public final Fragment getParentFragment() {
        return mParentFragment;
    }

    public final boolean isAdded() {
        return mHost != null && mAdded;
    }

    public final boolean isRemoving() {
        return mRemoving;
    }

    public final boolean isResumed() {
        return mState >= RESUMED;
    }

    public final boolean isHidden() {
        return mHidden;
    }

    public final boolean isVisible() {
        return isAdded() && !isHidden() && mView != null
                && mView.getWindowToken() != null && mView.getVisibility() == View.VISIBLE;
    }

    public View getView() {
        return mView;
    }

    public final View requireView() {
        View view = getView();
        if (view == null) {
            throw new IllegalStateException("Fragment " + this + " did not return a View from"
                    + " onCreateView() or this was called before onCreateView().");
        }
        return view;
    }

    public final LayoutInflater getLayoutInflater() {
        if (mLayoutInflater == null) {
            mLayoutInflater = onGetLayoutInflater(null);
        }
        return mLayoutInflater;
    }

    /**
     * Unlike the library, the inflater gets no factory from the child FragmentManager, so a
     * FragmentContainerView in this fragment's layout hosts its fragment in the activity's
     * FragmentManager rather than in getChildFragmentManager.
     */
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        if (mHost == null) {
            throw new IllegalStateException("onGetLayoutInflater() cannot be executed until the "
                    + "Fragment is attached to the FragmentManager.");
        }
        // The activity's inflater (clones keep its factory, which makes FragmentContainerViews).
        return mHost.getLayoutInflater().cloneInContext(mHost);
    }

    public void startActivity(Intent intent) {
        startActivity(intent, null);
    }

    public void startActivity(Intent intent, Bundle options) {
        if (mHost == null) {
            throw new IllegalStateException("Fragment " + this + " not attached to Activity");
        }
        mHost.startActivity(intent, options);
    }

    public void onInflate(Context context, AttributeSet attrs, Bundle savedInstanceState) {
    }

    public void onAttach(Context context) {
        if (mHost != null) {
            onAttach((Activity) mHost);
        }
    }

    @Deprecated
    public void onAttach(Activity activity) {
    }

    public void onCreate(Bundle savedInstanceState) {
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (mContentLayoutId != 0) {
            return inflater.inflate(mContentLayoutId, container, false);
        }
        return null;
    }

    public void onViewCreated(View view, Bundle savedInstanceState) {
    }

    @Deprecated
    public void onActivityCreated(Bundle savedInstanceState) {
    }

    public void onStart() {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onStop() {
    }

    public void onDestroyView() {
    }

    public void onDestroy() {
    }

    public void onDetach() {
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder(128);
        sb.append(getClass().getSimpleName()).append("{")
                .append(Integer.toHexString(System.identityHashCode(this))).append("}");
        if (mFragmentId != 0) {
            sb.append(" id=0x").append(Integer.toHexString(mFragmentId));
        }
        if (mTag != null) {
            sb.append(" tag=").append(mTag);
        }
        return sb.toString();
    }

    // ---- driven by FragmentManager ----

    void performAttach(FragmentActivity host, FragmentManager fragmentManager, Fragment parent) {
        mHost = host;
        mFragmentManager = fragmentManager;
        mParentFragment = parent;
        if (mLifecycleRegistry.getCurrentState() == Lifecycle.State.DESTROYED) {
            mLifecycleRegistry = new LifecycleRegistry(this);
        }
        mChildFragmentManager.attachHost(host, this);
        onAttach((Context) host);
        mState = ATTACHED;
    }

    void performCreate(Bundle savedInstanceState) {
        // The real Fragment.onCreate brings its child FragmentManager to CREATED.
        mChildFragmentManager.dispatchCreate();
        mState = CREATED;
        onCreate(savedInstanceState);
        mLifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
    }

    void performCreateView(ViewGroup container) {
        mContainer = container;
        mViewLifecycleOwner = new ViewLifecycleOwner();
        // savedInstanceState is always null for onCreateView and onViewCreated here, unlike the
        // library, which passes the fragment's saved state to both.
        mView = onCreateView(getLayoutInflater(), container, null);
        if (mView == null) {
            mViewLifecycleOwner = null;
            return;
        }
        if (container != null) {
            ViewGroup oldParent = (ViewGroup) mView.getParent();
            if (oldParent != null) {
                oldParent.removeView(mView);
            }
            container.addView(mView);
        }
        if (mHidden) {
            mView.setVisibility(View.GONE);
        }
        onViewCreated(mView, null);
    }

    void performActivityCreated() {
        mState = ACTIVITY_CREATED;
        onActivityCreated(null);
        if (mViewLifecycleOwner != null) {
            mViewLifecycleOwner.mRegistry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
        }
        mChildFragmentManager.dispatchActivityCreated();
    }

    void performStart() {
        mState = STARTED;
        onStart();
        mLifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_START);
        if (mViewLifecycleOwner != null) {
            mViewLifecycleOwner.mRegistry.handleLifecycleEvent(Lifecycle.Event.ON_START);
        }
        mChildFragmentManager.dispatchStart();
    }

    void performResume() {
        mState = RESUMED;
        onResume();
        mLifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
        if (mViewLifecycleOwner != null) {
            mViewLifecycleOwner.mRegistry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
        }
        mChildFragmentManager.dispatchResume();
    }

    void performPause() {
        mChildFragmentManager.dispatchPause();
        if (mViewLifecycleOwner != null) {
            mViewLifecycleOwner.mRegistry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
        }
        mLifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
        mState = STARTED;
        onPause();
    }

    void performStop() {
        mChildFragmentManager.dispatchStop();
        if (mViewLifecycleOwner != null) {
            mViewLifecycleOwner.mRegistry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        }
        mLifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        mState = ACTIVITY_CREATED;
        onStop();
    }

    void performDestroyView() {
        mChildFragmentManager.dispatchDestroyView();
        if (mViewLifecycleOwner != null) {
            mViewLifecycleOwner.mRegistry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
        }
        mState = CREATED;
        onDestroyView();
        if (mView != null && mView.getParent() instanceof ViewGroup) {
            ((ViewGroup) mView.getParent()).removeView(mView);
        }
        mContainer = null;
        mView = null;
        mViewLifecycleOwner = null;
    }

    void performDestroy() {
        mChildFragmentManager.dispatchDestroy();
        mLifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
        mState = ATTACHED;
        onDestroy();
        if (mViewModelStore != null) {
            mViewModelStore.clear();
            mViewModelStore = null;
        }
    }

    /**
     * mFragmentManager stays set after detach here, so getParentFragmentManager and
     * getViewModelStore keep answering, unlike the library, which clears it on detach so that both
     * throw.
     */
    void performDetach() {
        mState = INITIALIZING;
        onDetach();
        mLayoutInflater = null;
        mHost = null;
        mParentFragment = null;
        mChildFragmentManager = new FragmentManager();
    }

    private final class ViewLifecycleOwner implements LifecycleOwner {
        final LifecycleRegistry mRegistry = new LifecycleRegistry(this);

        @Override
        public Lifecycle getLifecycle() {
            return mRegistry;
        }
    }
}
