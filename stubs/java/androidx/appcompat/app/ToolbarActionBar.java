// Stand-in for androidx.appcompat (app.ToolbarActionBar): the support action bar over a Toolbar. It
// shows the activity's title (unless the toolbar has its own or setTitle is called), shows the up
// button while DISPLAY_HOME_AS_UP is set (a click reaches the activity as the android.R.id.home
// options item), and puts the activity's options menu into the toolbar.
package androidx.appcompat.app;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.view.Menu;
import android.view.Window;

import androidx.appcompat.widget.Toolbar;

import com.android.internal.view.menu.ActionMenuItem;

final class ToolbarActionBar extends ActionBar {

    private final Toolbar mToolbar;
    private final AppCompatActivity mActivity;
    private final ActionMenuItem mNavItem;
    private int mDisplayOpts;
    private boolean mTitleSet;
    private CharSequence mTitle;
    private Drawable mNavIcon;
    private final Drawable mDefaultNavigationIcon;
    private CharSequence mHomeDescription;
    private final Runnable mMenuInvalidator = this::populateOptionsMenu;

    ToolbarActionBar(Toolbar toolbar, CharSequence title, AppCompatActivity activity) {
        mToolbar = toolbar;
        mActivity = activity;
        Context context = toolbar.getContext();
        mTitle = toolbar.getTitle();
        mTitleSet = mTitle != null;
        Drawable defaultIcon = toolbar.getNavigationIcon();
        if (defaultIcon == null) {
            // The default up icon comes from the theme's platform android:homeAsUpIndicator;
            // AppCompat reads its own app homeAsUpIndicator attribute instead.
            TypedArray a = context.obtainStyledAttributes(new int[] {android.R.attr.homeAsUpIndicator});
            defaultIcon = a.getDrawable(0);
            a.recycle();
        }
        mDefaultNavigationIcon = defaultIcon;
        mDisplayOpts = DISPLAY_SHOW_TITLE | DISPLAY_SHOW_HOME;
        if (toolbar.getNavigationIcon() != null) {
            mDisplayOpts |= DISPLAY_HOME_AS_UP;
        }
        mNavItem = new ActionMenuItem(context, 0, android.R.id.home, 0, 0, mTitle);
        toolbar.setNavigationOnClickListener(v -> mActivity.onMenuItemSelected(Window.FEATURE_OPTIONS_PANEL, mNavItem));
        toolbar.setOnMenuItemClickListener(item -> mActivity.onMenuItemSelected(Window.FEATURE_OPTIONS_PANEL, item));
        setWindowTitle(title);
        updateNavigationIcon();
        invalidateOptionsMenu();
    }

    void setWindowTitle(CharSequence title) {
        if (!mTitleSet) {
            setTitleInt(title);
        }
    }

    private void setTitleInt(CharSequence title) {
        mTitle = title;
        if ((mDisplayOpts & DISPLAY_SHOW_TITLE) != 0) {
            mToolbar.setTitle(title);
        }
    }

    void invalidateOptionsMenu() {
        mToolbar.removeCallbacks(mMenuInvalidator);
        mToolbar.post(mMenuInvalidator);
    }

    private void populateOptionsMenu() {
        Menu menu = mToolbar.getMenu();
        menu.clear();
        if (!mActivity.onCreatePanelMenu(Window.FEATURE_OPTIONS_PANEL, menu)
                || !mActivity.onPreparePanel(Window.FEATURE_OPTIONS_PANEL, null, menu)) {
            menu.clear();
        }
    }

    @Override
    public void setDisplayOptions(int options) {
        int changed = mDisplayOpts ^ options;
        mDisplayOpts = options;
        if (changed != 0) {
            if ((changed & DISPLAY_HOME_AS_UP) != 0) {
                updateHomeAccessibility();
                updateNavigationIcon();
            }
            if ((changed & DISPLAY_SHOW_TITLE) != 0) {
                mToolbar.setTitle((options & DISPLAY_SHOW_TITLE) != 0 ? mTitle : null);
            }
        }
    }

    @Override
    public void setDisplayOptions(int options, int mask) {
        setDisplayOptions((options & mask) | (mDisplayOpts & ~mask));
    }

    @Override
    public int getDisplayOptions() {
        return mDisplayOpts;
    }

    @Override
    public void setDisplayHomeAsUpEnabled(boolean showHomeAsUp) {
        setDisplayOptions(showHomeAsUp ? DISPLAY_HOME_AS_UP : 0, DISPLAY_HOME_AS_UP);
    }

    @Override
    public void setDisplayShowTitleEnabled(boolean showTitle) {
        setDisplayOptions(showTitle ? DISPLAY_SHOW_TITLE : 0, DISPLAY_SHOW_TITLE);
    }

    @Override
    public void setDisplayShowHomeEnabled(boolean showHome) {
        // The flag is only stored, and with no icon or logo support it shows nothing; AppCompat
        // shows the set icon or logo while this flag is on.
        setDisplayOptions(showHome ? DISPLAY_SHOW_HOME : 0, DISPLAY_SHOW_HOME);
    }

    @Override
    public void setTitle(CharSequence title) {
        mTitleSet = true;
        setTitleInt(title);
    }

    @Override
    public void setTitle(int resId) {
        setTitle(resId != 0 ? mToolbar.getContext().getText(resId) : null);
    }

    @Override
    public CharSequence getTitle() {
        return mToolbar.getTitle();
    }

    @Override
    public void setSubtitle(CharSequence subtitle) {
        mToolbar.setSubtitle(subtitle);
    }

    @Override
    public void setSubtitle(int resId) {
        setSubtitle(resId != 0 ? mToolbar.getContext().getText(resId) : null);
    }

    @Override
    public CharSequence getSubtitle() {
        return mToolbar.getSubtitle();
    }

    @Override
    public void setHomeAsUpIndicator(Drawable indicator) {
        mNavIcon = indicator;
        updateNavigationIcon();
    }

    @Override
    public void setHomeAsUpIndicator(int resId) {
        setHomeAsUpIndicator(resId != 0 ? mToolbar.getContext().getDrawable(resId) : null);
    }

    @Override
    public void setHomeActionContentDescription(CharSequence description) {
        mHomeDescription = description;
        updateHomeAccessibility();
    }

    @Override
    public void setHomeActionContentDescription(int resId) {
        setHomeActionContentDescription(resId != 0 ? mToolbar.getContext().getText(resId) : null);
    }

    private void updateNavigationIcon() {
        if ((mDisplayOpts & DISPLAY_HOME_AS_UP) != 0) {
            mToolbar.setNavigationIcon(mNavIcon != null ? mNavIcon : mDefaultNavigationIcon);
        } else {
            mToolbar.setNavigationIcon((Drawable) null);
        }
    }

    private void updateHomeAccessibility() {
        if ((mDisplayOpts & DISPLAY_HOME_AS_UP) != 0) {
            // The fallback is fixed English text; AppCompat uses its localized up-description
            // string resource.
            mToolbar.setNavigationContentDescription(mHomeDescription != null && mHomeDescription.length() > 0
                    ? mHomeDescription : "Navigate up");
        }
    }

    @Override
    public void show() {
        mToolbar.setVisibility(android.view.View.VISIBLE);
    }

    @Override
    public void hide() {
        mToolbar.setVisibility(android.view.View.GONE);
    }

    @Override
    public boolean isShowing() {
        return mToolbar.getVisibility() == android.view.View.VISIBLE;
    }

    @Override
    public Context getThemedContext() {
        return mToolbar.getContext();
    }
}
