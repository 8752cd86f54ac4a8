// Stand-in for androidx.fragment (FragmentContainerView): a FrameLayout that holds fragment views.
// Inflated by a FragmentActivity's layout inflater with android:name, it creates that fragment and
// adds it to the activity's FragmentManager at once, with itself as the fragment's container.
package androidx.fragment.app;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public final class FragmentContainerView extends FrameLayout {

    private static final int[] FRAGMENT_ATTRS = {android.R.attr.name, android.R.attr.tag};

    public FragmentContainerView(Context context) {
        super(context);
    }

    public FragmentContainerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FragmentContainerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (attrs != null) {
            String name = attrs.getClassAttribute();
            String attribute = "class";
            TypedArray a = context.obtainStyledAttributes(attrs, FRAGMENT_ATTRS);
            if (name == null) {
                name = a.getString(0);
                attribute = "android:name";
            }
            a.recycle();
            if (name != null && !isInEditMode()) {
                throw new UnsupportedOperationException("FragmentContainerView must be within a "
                        + "FragmentActivity to use " + attribute + "=\"" + name + "\"");
            }
        }
    }

    FragmentContainerView(Context context, AttributeSet attrs, FragmentManager fm) {
        super(context, attrs);
        String name = attrs.getClassAttribute();
        TypedArray a = context.obtainStyledAttributes(attrs, FRAGMENT_ATTRS);
        if (name == null) {
            name = a.getString(0);
        }
        String tag = a.getString(1);
        a.recycle();
        int id = getId();
        Fragment existingFragment = fm.findFragmentById(id);
        if (name != null && existingFragment == null) {
            if (id == View.NO_ID) {
                throw new IllegalStateException("FragmentContainerView must have an android:id to add Fragment "
                        + name + (tag != null ? " with tag " + tag : ""));
            }
            Fragment containerFragment;
            try {
                containerFragment = (Fragment) Class.forName(name, false, context.getClassLoader())
                        .getConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException("Unable to instantiate fragment " + name
                        + ": make sure class name exists, is public, and has an empty constructor that is public", e);
            }
            containerFragment.onInflate(context, attrs, null);
            fm.beginTransaction().setReorderingAllowed(true).add(this, containerFragment, tag)
                    .commitNowAllowingStateLoss();
        }
    }
}
