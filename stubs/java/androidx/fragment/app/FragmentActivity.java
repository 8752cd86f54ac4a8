// Stand-in for androidx.fragment (FragmentActivity): a ComponentActivity with a FragmentManager
// (getSupportFragmentManager) that it moves along with its own lifecycle: fragments are created with
// onCreate, get their views when the activity first starts, and are started, resumed, paused,
// stopped and destroyed with it. Its layout inflater makes each FragmentContainerView with this
// FragmentManager, so a container that names a fragment (android:name) hosts it at once.
package androidx.fragment.app;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.View;

import androidx.activity.ComponentActivity;

public class FragmentActivity extends ComponentActivity {

    final FragmentManager mFragmentManager = new FragmentManager();
    boolean mCreated;
    boolean mResumed;
    boolean mStopped = true;

    public FragmentActivity() {
        super();
    }

    public FragmentActivity(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        mFragmentManager.attachHost(this, null);
        super.onCreate(savedInstanceState);
        mFragmentManager.dispatchCreate();
    }

    @Override
    public View onCreateView(View parent, String name, Context context, AttributeSet attrs) {
        if (FragmentContainerView.class.getName().equals(name)) {
            return new FragmentContainerView(context, attrs, mFragmentManager);
        }
        return super.onCreateView(parent, name, context, attrs);
    }

    @Override
    protected void onStart() {
        mStopped = false;
        if (!mCreated) {
            mCreated = true;
            mFragmentManager.dispatchActivityCreated();
        }
        mFragmentManager.executePendingTransactions();
        super.onStart();
        mFragmentManager.dispatchStart();
    }

    @Override
    protected void onPostResume() {
        super.onPostResume();
        mResumed = true;
        mFragmentManager.dispatchResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mResumed = false;
        mFragmentManager.dispatchPause();
    }

    @Override
    protected void onStop() {
        super.onStop();
        mStopped = true;
        mFragmentManager.dispatchStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mFragmentManager.dispatchDestroy();
    }

    public FragmentManager getSupportFragmentManager() {
        return mFragmentManager;
    }
}
