// Stand-in for com.google.android.material (navigation.NavigationBarView): a row with one item view
// (icon over label, with the menu item's id) for each visible item of its menu (app:menu, or
// inflateMenu/getMenu). A tap selects the item unless the OnItemSelectedListener returns false; the
// selected (checked) item is shown in the theme's primary colour.
package com.google.android.material.navigation;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.internal.view.menu.MenuBuilder;
import com.android.internal.view.menu.MenuItemImpl;

public abstract class NavigationBarView extends FrameLayout {

    public interface OnItemSelectedListener {
        boolean onNavigationItemSelected(MenuItem item);
    }

    public interface OnItemReselectedListener {
        void onNavigationItemReselected(MenuItem item);
    }

    private final MenuBuilder menu;
    private final LinearLayout menuView;
    private OnItemSelectedListener selectedListener;
    private OnItemReselectedListener reselectedListener;
    private int selectedItemId;
    private boolean updating;
    private final int selectedColor;
    private final int unselectedColor = 0x99000000;

    public NavigationBarView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        // No theme check here; the library throws IllegalArgumentException when the app theme is
        // not a Material Components theme.
        super(context, attrs, defStyleAttr, defStyleRes);
        TypedValue tv = new TypedValue();
        int primary = 0xFF6200EE;
        // Checked items take colorPrimary and unchecked ones a fixed colour; the library instead
        // reads itemIconTint and itemTextColor, falling back to its own theme defaults.
        if (context.getTheme().resolveAttribute(android.R.attr.colorPrimary, tv, true)) {
            primary = tv.resourceId != 0 ? context.getColor(tv.resourceId) : tv.data;
        }
        selectedColor = primary;
        menuView = new LinearLayout(context);
        menuView.setOrientation(LinearLayout.HORIZONTAL);
        addView(menuView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.CENTER_VERTICAL));
        menu = new MenuBuilder(context) {
            @Override
            public void onItemsChanged(boolean structureChanged) {
                super.onItemsChanged(structureChanged);
                updateMenuView();
            }
        };
        menu.setCallback(new MenuBuilder.Callback() {
            @Override
            public boolean onMenuItemSelected(MenuBuilder builder, MenuItem item) {
                if (reselectedListener != null && item.getItemId() == getSelectedItemId()) {
                    reselectedListener.onNavigationItemReselected(item);
                    return true;
                }
                return selectedListener != null && !selectedListener.onNavigationItemSelected(item);
            }

            @Override
            public void onMenuModeChange(MenuBuilder builder) {
            }
        });
        if (attrs != null) {
            int menuAttr = context.getResources().getIdentifier("menu", "attr", context.getPackageName());
            if (menuAttr != 0) {
                TypedArray a = context.obtainStyledAttributes(attrs, new int[] {menuAttr});
                int menuRes = a.getResourceId(0, 0);
                a.recycle();
                if (menuRes != 0) {
                    inflateMenu(menuRes);
                }
            }
        }
    }

    public abstract int getMaxItemCount();

    public Menu getMenu() {
        return menu;
    }

    public void inflateMenu(int resId) {
        new MenuInflater(getContext()).inflate(resId, menu);
        // Checked after the whole menu is inflated, so the extra items stay in it; the library
        // throws when the extra item is added.
        if (menu.size() > getMaxItemCount()) {
            throw new IllegalArgumentException("Maximum number of items supported by "
                    + getClass().getSimpleName() + " is " + getMaxItemCount()
                    + ". Limit can be checked with " + getClass().getSimpleName() + "#getMaxItemCount()");
        }
        updating = true;
        for (int i = 0; i < menu.size(); i++) {
            MenuItemImpl item = (MenuItemImpl) menu.getItem(i);
            item.setCheckable(true);
            item.setExclusiveCheckable(true);
        }
        if (menu.size() > 0) {
            menu.getItem(0).setChecked(true);
        }
        updating = false;
        updateMenuView();
    }

    public int getSelectedItemId() {
        return selectedItemId;
    }

    public void setSelectedItemId(int itemId) {
        MenuItem item = menu.findItem(itemId);
        if (item != null && !menu.performItemAction(item, 0)) {
            item.setChecked(true);
        }
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        selectedListener = listener;
    }

    public void setOnItemReselectedListener(OnItemReselectedListener listener) {
        reselectedListener = listener;
    }

    private void updateMenuView() {
        if (updating) {
            return;
        }
        // Every item view is rebuilt on each menu change, with none of the library's animated
        // transition between states.
        menuView.removeAllViews();
        int padding = dp(8);
        for (int i = 0; i < menu.size(); i++) {
            final MenuItem item = menu.getItem(i);
            if (item.isChecked()) {
                selectedItemId = item.getItemId();
            }
            if (!item.isVisible()) {
                continue;
            }
            int color = item.isChecked() ? selectedColor : unselectedColor;
            LinearLayout itemView = new LinearLayout(getContext());
            itemView.setOrientation(LinearLayout.VERTICAL);
            itemView.setGravity(Gravity.CENTER);
            itemView.setPadding(0, padding, 0, padding);
            itemView.setId(item.getItemId());
            itemView.setContentDescription(item.getTitle());
            itemView.setSelected(item.isChecked());
            itemView.setEnabled(item.isEnabled());
            if (item.getIcon() != null) {
                ImageView icon = new ImageView(getContext());
                icon.setImageDrawable(item.getIcon());
                icon.setImageTintList(ColorStateList.valueOf(color));
                itemView.addView(icon, new LinearLayout.LayoutParams(dp(24), dp(24)));
            }
            // Every label is always shown; the library's default auto mode shows only the selected
            // label when there are more than three items.
            TextView label = new TextView(getContext());
            label.setText(item.getTitle());
            label.setTextSize(TypedValue.COMPLEX_UNIT_SP, item.isChecked() ? 14 : 12);
            label.setTextColor(color);
            label.setGravity(Gravity.CENTER);
            label.setSingleLine(true);
            itemView.addView(label);
            itemView.setOnClickListener(v -> {
                if (!menu.performItemAction(item, 0)) {
                    item.setChecked(true);
                }
            });
            menuView.addView(itemView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        }
    }

    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }
}
