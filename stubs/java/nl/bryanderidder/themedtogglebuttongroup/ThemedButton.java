// Stand-in for nl.bryanderidder.themedtogglebuttongroup (ThemedButton): a RelativeLayout holding a
// rounded card (RoundedCornerLayout) with the button's text (android:text), drawn in the selected
// colours while the button is selected. A tap selects it in its ThemedToggleButtonGroup, then runs
// its click listener.
package nl.bryanderidder.themedtogglebuttongroup;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class ThemedButton extends RelativeLayout {

    private static final int LIGHT_GRAY = Color.parseColor("#EBEBEB");
    private static final int DENIM = Color.parseColor("#5E6FED");
    private static final int DARK_GRAY = Color.parseColor("#5E5E5E");

    private final RoundedCornerLayout cvCard;
    private final TextView tvText;
    private int bgColor = LIGHT_GRAY;
    private int selectedBgColor = DENIM;
    private int textColor = DARK_GRAY;
    private int selectedTextColor = Color.WHITE;

    public ThemedButton(Context context) {
        super(context);
        cvCard = new RoundedCornerLayout(context);
        tvText = new TextView(context);
        initialiseViews();
    }

    public ThemedButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        cvCard = new RoundedCornerLayout(context);
        tvText = new TextView(context);
        initialiseViews();
        // Only android:text is read here; the library takes its text from toggle_text and its
        // colours, icon and border from other toggle_ attributes, so all of those are ignored and
        // a button given only toggle_text shows no text.
        TypedArray a = context.obtainStyledAttributes(attrs, new int[] {android.R.attr.text});
        CharSequence text = a.getText(0);
        a.recycle();
        setText(text == null ? "" : text.toString());
    }

    private void initialiseViews() {
        float density = getResources().getDisplayMetrics().density;
        cvCard.setCornerRadius(21 * density);
        tvText.setGravity(Gravity.CENTER);
        tvText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        tvText.setPadding(Math.round(14 * density), Math.round(8 * density), Math.round(14 * density),
                Math.round(8 * density));
        cvCard.addView(tvText, new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.CENTER));
        cvCard.setOnClickListener(v -> performClick());
        addView(cvCard, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        applyColours();
    }

    private void applyColours() {
        // Selection swaps the colours at once, without the library's select animation.
        cvCard.setBackgroundColor(isSelected() ? selectedBgColor : bgColor);
        tvText.setTextColor(isSelected() ? selectedTextColor : textColor);
    }

    // The card fills a button of fixed size and wraps its text otherwise.
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        LayoutParams lp = (LayoutParams) cvCard.getLayoutParams();
        lp.width = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.EXACTLY
                ? LayoutParams.MATCH_PARENT : LayoutParams.WRAP_CONTENT;
        lp.height = MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY
                ? LayoutParams.MATCH_PARENT : LayoutParams.WRAP_CONTENT;
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
        if (cvCard != null) {
            applyColours();
        }
    }

    // A click selects the button in its group first, as the library's touch handling does.
    @Override
    public boolean performClick() {
        ViewParent parent = getParent();
        if (parent instanceof ThemedToggleButtonGroup) {
            ((ThemedToggleButtonGroup) parent).selectButton(this);
        }
        return super.performClick();
    }

    public String getText() {
        return tvText.getText().toString();
    }

    public void setText(String text) {
        tvText.setText(text);
    }

    public int getBgColor() {
        return bgColor;
    }

    public void setBgColor(int color) {
        bgColor = color;
        applyColours();
    }

    public int getSelectedBgColor() {
        return selectedBgColor;
    }

    public void setSelectedBgColor(int color) {
        selectedBgColor = color;
        applyColours();
    }

    public int getTextColor() {
        return textColor;
    }

    public void setTextColor(int color) {
        textColor = color;
        applyColours();
    }

    public int getSelectedTextColor() {
        return selectedTextColor;
    }

    public void setSelectedTextColor(int color) {
        selectedTextColor = color;
        applyColours();
    }

    public int getBtnHeight() {
        return cvCard.getHeight();
    }

    public int getBtnWidth() {
        return cvCard.getWidth();
    }
}
