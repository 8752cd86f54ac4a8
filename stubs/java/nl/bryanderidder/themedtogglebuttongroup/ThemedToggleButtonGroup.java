// Stand-in for nl.bryanderidder.themedtogglebuttongroup (ThemedToggleButtonGroup): a group that
// lays its ThemedButtons out in rows (wrapping like the library's FlexboxLayout with wrap), lets
// selectableAmount of them be selected at a time (the earliest selected one is let go) and keeps
// requiredAmount selected; each change of selection is reported to the select listener.
package nl.bryanderidder.themedtogglebuttongroup;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * This extends a plain ViewGroup, not the library's FlexboxLayout, so flexbox attributes such as
 * justifyContent and alignItems are not read and rows always start at the left edge.
 */
public class ThemedToggleButtonGroup extends ViewGroup {

    private Function1<? super ThemedButton, Unit> selectListener;
    private int selectableAmount = 1;
    private int requiredAmount = 1;
    private final int horizontalSpacing;
    private final List<ThemedButton> buttons = new ArrayList<>();
    private final List<ThemedButton> selectedButtons = new ArrayList<>();

    public ThemedToggleButtonGroup(Context context) {
        this(context, null);
    }

    /**
     * No attributes are read here, unlike the library, which takes the selectable and required
     * amounts and the spacing from its toggle_ attributes; here they start at 1, 1 and a fixed
     * 10dp.
     */
    public ThemedToggleButtonGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
        horizontalSpacing = Math.round(10 * getResources().getDisplayMetrics().density);
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        if (child instanceof ThemedButton) {
            buttons.add((ThemedButton) child);
        }
    }

    @Override
    public void onViewRemoved(View child) {
        super.onViewRemoved(child);
        buttons.remove(child);
        selectedButtons.remove(child);
    }

    public boolean selectButton(ThemedButton btn) {
        return selectButton(btn, btn.getBtnWidth() / 2f, btn.getBtnHeight() / 2f, false);
    }

    // Selects or deselects btn; nothing changes when that would leave fewer than requiredAmount
    // selected or the button is disabled.
    public boolean selectButton(ThemedButton btn, float x, float y, boolean animate) {
        // x, y and animate are not used: where the library animates the change from that point,
        // here the colours change at once.
        if (!btn.isEnabled() || btn.isSelected() && selectedCount() <= requiredAmount) {
            return false;
        }
        btn.setSelected(!btn.isSelected());
        if (btn.isSelected()) {
            selectedButtons.add(btn);
        } else {
            selectedButtons.remove(btn);
        }
        if (selectedCount() > selectableAmount && !selectedButtons.isEmpty()) {
            ThemedButton removed = selectedButtons.remove(0);
            removed.setSelected(false);
        }
        if (selectListener != null) {
            selectListener.invoke(btn);
        }
        return true;
    }

    public boolean selectButton(int id) {
        return selectButton((ThemedButton) findViewById(id));
    }

    private int selectedCount() {
        int count = 0;
        for (ThemedButton button : buttons) {
            if (button.isSelected()) {
                count++;
            }
        }
        return count;
    }

    public void setOnSelectListener(Function1<? super ThemedButton, Unit> listener) {
        this.selectListener = listener;
    }

    public List<ThemedButton> getButtons() {
        return buttons;
    }

    public List<ThemedButton> getSelectedButtons() {
        return selectedButtons;
    }

    public int getSelectableAmount() {
        return selectableAmount;
    }

    public void setSelectableAmount(int selectableAmount) {
        this.selectableAmount = selectableAmount;
    }

    public int getRequiredAmount() {
        return requiredAmount;
    }

    public void setRequiredAmount(int requiredAmount) {
        this.requiredAmount = requiredAmount;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int maxWidth = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED
                ? Integer.MAX_VALUE : MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        int x = 0;
        int rowHeight = 0;
        int height = 0;
        int width = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0);
            int childWidth = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            int childHeight = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            if (x > 0 && x + childWidth > maxWidth) {
                height += rowHeight;
                x = 0;
                rowHeight = 0;
            }
            x += childWidth + horizontalSpacing;
            width = Math.max(width, x - horizontalSpacing);
            rowHeight = Math.max(rowHeight, childHeight);
        }
        height += rowHeight;
        setMeasuredDimension(resolveSize(width + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(height + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int maxRight = r - l - getPaddingRight();
        int x = getPaddingLeft();
        int y = getPaddingTop();
        int rowHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int childWidth = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            int childHeight = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            if (x > getPaddingLeft() && x + childWidth > maxRight) {
                y += rowHeight;
                x = getPaddingLeft();
                rowHeight = 0;
            }
            int left = x + lp.leftMargin;
            int top = y + lp.topMargin;
            child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
            x += childWidth + horizontalSpacing;
            rowHeight = Math.max(rowHeight, childHeight);
        }
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof MarginLayoutParams;
    }

    @Override
    protected ViewGroup.LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    public ViewGroup.LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof MarginLayoutParams ? new MarginLayoutParams((MarginLayoutParams) p)
                : new MarginLayoutParams(p);
    }
}
