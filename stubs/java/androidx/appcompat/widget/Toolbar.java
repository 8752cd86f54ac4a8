// Stand-in for androidx.appcompat (widget.Toolbar): a bar that shows an optional navigation button,
// its title (and subtitle), the views that its layout puts inside it, and its menu: items shown as
// actions get a button, the others an overflow button that opens a popup menu. Item clicks go to the
// OnMenuItemClickListener. Reads app:title, app:subtitle, app:titleTextColor, app:navigationIcon,
// app:navigationContentDescription and app:menu (attrs declared in res/values/attrs.xml).
package androidx.appcompat.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;

import com.android.internal.view.menu.MenuBuilder;
import com.android.internal.view.menu.MenuItemImpl;

import java.util.ArrayList;

/**
 * This is a plain LinearLayout, unlike AppCompat's Toolbar, which lays out its children itself
 * with content insets and Toolbar.LayoutParams gravity.
 */
public class Toolbar extends LinearLayout {

    public interface OnMenuItemClickListener {
        boolean onMenuItemClick(MenuItem item);
    }

    private final ImageButton mNavButtonView;
    private final LinearLayout mTitleBlock;
    private final TextView mTitleTextView;
    private final TextView mSubtitleTextView;
    private final LinearLayout mMenuView;
    private ImageButton mOverflowButton;
    private MenuBuilder mMenu;
    private final ArrayList<MenuItem> mOverflowItems = new ArrayList<>();
    private OnMenuItemClickListener mOnMenuItemClickListener;
    private CharSequence mTitleText;
    private CharSequence mSubtitleText;

    public Toolbar(Context context) {
        this(context, null);
    }

    public Toolbar(Context context, AttributeSet attrs) {
        // This passes defStyleAttr 0, so the theme's toolbarStyle is never applied; AppCompat's
        // two-argument constructor uses that style.
        this(context, attrs, 0);
    }

    public Toolbar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        int size = dp(48);

        mNavButtonView = new ImageButton(context);
        mNavButtonView.setBackground(null);
        mNavButtonView.setScaleType(ImageView.ScaleType.CENTER);
        mNavButtonView.setVisibility(GONE);
        addView(mNavButtonView, new LayoutParams(size, size));

        mTitleBlock = new LinearLayout(context);
        mTitleBlock.setOrientation(VERTICAL);
        mTitleBlock.setPadding(dp(16), 0, dp(16), 0);
        mTitleTextView = new TextView(context);
        mTitleTextView.setSingleLine(true);
        mTitleTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
        mTitleTextView.setTypeface(Typeface.DEFAULT_BOLD);
        mTitleTextView.setVisibility(GONE);
        TypedValue tv = new TypedValue();
        if (context.getTheme().resolveAttribute(android.R.attr.textColorPrimary, tv, true)) {
            mTitleTextView.setTextColor(tv.resourceId != 0
                    ? context.getColorStateList(tv.resourceId) : android.content.res.ColorStateList.valueOf(tv.data));
        }
        mSubtitleTextView = new TextView(context);
        mSubtitleTextView.setSingleLine(true);
        mSubtitleTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        mSubtitleTextView.setVisibility(GONE);
        mTitleBlock.addView(mTitleTextView);
        mTitleBlock.addView(mSubtitleTextView);
        addView(mTitleBlock, new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));

        mMenuView = new LinearLayout(context);
        mMenuView.setOrientation(HORIZONTAL);
        mMenuView.setGravity(Gravity.CENTER_VERTICAL);
        addView(mMenuView, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));

        if (getMinimumHeight() == 0) {
            // There is a fixed 56dp floor here; AppCompat's default style sets the minimum height
            // to ?attr/actionBarSize.
            setMinimumHeight(dp(56));
        }

        CharSequence title = getAppText(context, attrs, "title");
        if (title != null) {
            setTitle(title);
        }
        CharSequence subtitle = getAppText(context, attrs, "subtitle");
        if (subtitle != null) {
            setSubtitle(subtitle);
        }
        TypedArray a = obtainAppAttr(context, attrs, "titleTextColor");
        if (a != null && a.hasValue(0)) {
            setTitleTextColor(a.getColor(0, 0));
        }
        recycle(a);
        a = obtainAppAttr(context, attrs, "navigationIcon");
        if (a != null && a.hasValue(0)) {
            setNavigationIcon(a.getDrawable(0));
        }
        recycle(a);
        CharSequence navDesc = getAppText(context, attrs, "navigationContentDescription");
        if (navDesc != null) {
            setNavigationContentDescription(navDesc);
        }
        a = obtainAppAttr(context, attrs, "menu");
        if (a != null && a.hasValue(0)) {
            inflateMenu(a.getResourceId(0, 0));
        }
        recycle(a);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Views from the layout go between the title and the menu.
        if (indexOfChild(mMenuView) != getChildCount() - 1) {
            removeView(mMenuView);
            addView(mMenuView);
        }
    }

    public void setTitle(int resId) {
        setTitle(getContext().getText(resId));
    }

    public void setTitle(CharSequence title) {
        mTitleText = title;
        mTitleTextView.setText(title);
        mTitleTextView.setVisibility(title == null || title.length() == 0 ? GONE : VISIBLE);
    }

    public CharSequence getTitle() {
        return mTitleText;
    }

    public void setSubtitle(int resId) {
        setSubtitle(getContext().getText(resId));
    }

    public void setSubtitle(CharSequence subtitle) {
        mSubtitleText = subtitle;
        mSubtitleTextView.setText(subtitle);
        mSubtitleTextView.setVisibility(subtitle == null || subtitle.length() == 0 ? GONE : VISIBLE);
    }

    public CharSequence getSubtitle() {
        return mSubtitleText;
    }

    public void setTitleTextColor(int color) {
        mTitleTextView.setTextColor(color);
    }

    public void setSubtitleTextColor(int color) {
        mSubtitleTextView.setTextColor(color);
    }

    public void setNavigationIcon(int resId) {
        setNavigationIcon(getContext().getDrawable(resId));
    }

    public void setNavigationIcon(Drawable icon) {
        mNavButtonView.setImageDrawable(icon);
        mNavButtonView.setVisibility(icon != null ? VISIBLE : GONE);
    }

    public Drawable getNavigationIcon() {
        return mNavButtonView.getVisibility() == VISIBLE ? mNavButtonView.getDrawable() : null;
    }

    public void setNavigationContentDescription(int resId) {
        setNavigationContentDescription(resId != 0 ? getContext().getText(resId) : null);
    }

    public void setNavigationContentDescription(CharSequence description) {
        mNavButtonView.setContentDescription(description);
    }

    public CharSequence getNavigationContentDescription() {
        return mNavButtonView.getContentDescription();
    }

    public void setNavigationOnClickListener(View.OnClickListener listener) {
        mNavButtonView.setOnClickListener(listener);
    }

    public android.view.Menu getMenu() {
        ensureMenu();
        return mMenu;
    }

    public void inflateMenu(int resId) {
        // The platform MenuInflater reads only android:showAsAction, so items marked with
        // app:showAsAction end up in the overflow; AppCompat inflates with its own inflater, which
        // reads the app attribute.
        new MenuInflater(getContext()).inflate(resId, getMenu());
    }

    public void setOnMenuItemClickListener(OnMenuItemClickListener listener) {
        mOnMenuItemClickListener = listener;
    }

    public boolean showOverflowMenu() {
        if (mOverflowButton == null || mOverflowItems.isEmpty()) {
            return false;
        }
        PopupMenu popup = new PopupMenu(getContext(), mOverflowButton);
        for (int i = 0; i < mOverflowItems.size(); i++) {
            MenuItem item = mOverflowItems.get(i);
            // Only group, id, title and enabled state reach the popup, so check marks and submenus
            // of overflow items do not show as they do in AppCompat.
            popup.getMenu().add(item.getGroupId(), item.getItemId(), i, item.getTitle())
                    .setEnabled(item.isEnabled());
        }
        popup.setOnMenuItemClickListener(popupItem ->
                mMenu.performItemAction(mOverflowItems.get(popupItem.getOrder()), 0));
        popup.show();
        return true;
    }

    private void ensureMenu() {
        if (mMenu != null) {
            return;
        }
        mMenu = new MenuBuilder(getContext()) {
            @Override
            public void onItemsChanged(boolean structureChanged) {
                super.onItemsChanged(structureChanged);
                updateMenuView();
            }
        };
        mMenu.setCallback(new MenuBuilder.Callback() {
            @Override
            public boolean onMenuItemSelected(MenuBuilder menu, MenuItem item) {
                return mOnMenuItemClickListener != null && mOnMenuItemClickListener.onMenuItemClick(item);
            }

            @Override
            public void onMenuModeChange(MenuBuilder menu) {
            }
        });
    }

    private void updateMenuView() {
        mMenuView.removeAllViews();
        mOverflowItems.clear();
        mOverflowButton = null;
        int size = dp(48);
        for (MenuItemImpl item : mMenu.getVisibleItems()) {
            // Every ifRoom item gets a button whatever the width; AppCompat moves ifRoom items
            // into the overflow when the bar runs out of space.
            boolean action = item.requiresActionButton() || item.requestsActionButton();
            if (!action) {
                mOverflowItems.add(item);
                continue;
            }
            View button;
            if (item.getIcon() != null) {
                ImageButton imageButton = new ImageButton(getContext());
                imageButton.setBackground(null);
                imageButton.setImageDrawable(item.getIcon());
                imageButton.setContentDescription(item.getTitle());
                button = imageButton;
            } else {
                TextView textButton = new TextView(getContext());
                textButton.setText(item.getTitle());
                textButton.setGravity(Gravity.CENTER);
                textButton.setPadding(dp(12), 0, dp(12), 0);
                button = textButton;
            }
            button.setEnabled(item.isEnabled());
            button.setOnClickListener(v -> mMenu.performItemAction(item, 0));
            mMenuView.addView(button, new LayoutParams(item.getIcon() != null ? size : ViewGroup.LayoutParams.WRAP_CONTENT, size));
        }
        if (!mOverflowItems.isEmpty()) {
            mOverflowButton = new ImageButton(getContext());
            mOverflowButton.setBackground(null);
            mOverflowButton.setImageResource(android.R.drawable.ic_menu_more);
            // This is fixed English text; AppCompat takes a localized description from its
            // resources.
            mOverflowButton.setContentDescription("More options");
            mOverflowButton.setOnClickListener(v -> showOverflowMenu());
            mMenuView.addView(mOverflowButton, new LayoutParams(size, size));
        }
    }

    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                getResources().getDisplayMetrics());
    }

    // The app: attributes are looked up by name in the app's package (res/values/attrs.xml).
    static TypedArray obtainAppAttr(Context context, AttributeSet attrs, String name) {
        if (attrs == null) {
            return null;
        }
        int id = context.getResources().getIdentifier(name, "attr", context.getPackageName());
        if (id == 0) {
            return null;
        }
        return context.obtainStyledAttributes(attrs, new int[] {id});
    }

    static CharSequence getAppText(Context context, AttributeSet attrs, String name) {
        TypedArray a = obtainAppAttr(context, attrs, name);
        if (a == null) {
            return null;
        }
        CharSequence text = a.getText(0);
        a.recycle();
        return text;
    }

    private static void recycle(TypedArray a) {
        if (a != null) {
            a.recycle();
        }
    }
}
