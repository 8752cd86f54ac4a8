// Not a library: bottomsheet.SheetInsetsCallback is the app's name for the bottom-sheet callback that
// BottomSheetDialog's constructor makes for itself (R8 inlined that constructor into the caller).
// The dialog stand-in needs none, so this thin class only holds its dialog.
package bottomsheet;

public class SheetInsetsCallback {
    public final SheetDialog dialog;

    public SheetInsetsCallback(SheetDialog dialog) {
        this.dialog = dialog;
    }
}
