/*
 * Both ids are static but not final, so Java reads their current values at run time instead of
 * inlining them as constants.
 */
package app.resources3;

/**
 * The theme attributes that the coupon sheet of SubscriptionDetailClickListener reads (the Material
 * bottom sheet's own theme lookup). The app declares neither attribute, so both are 0: the theme
 * resolves nothing and the sheet keeps its default look.
 */
public abstract class AttrIds {
    public static int bottomSheetDialogTheme = 0;
    public static int enableEdgeToEdge = 0;
}
