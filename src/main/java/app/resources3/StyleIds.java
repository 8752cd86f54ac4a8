/*
 * The one style id is static but not final, so readers fetch its current value at run time rather
 * than an inlined constant.
 */
package app.resources3;

/**
 * The style that the coupon sheet of SubscriptionDetailClickListener falls back to when the theme
 * names no bottom-sheet theme. The app declares no such style, so it is 0 (the dialog's default
 * theme).
 */
public abstract class StyleIds {
    public static int Theme_Design_Light_BottomSheetDialog = 0;
}
