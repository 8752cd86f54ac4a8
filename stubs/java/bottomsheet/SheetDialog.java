// Not a library: bottomsheet.SheetDialog is the app's other name for dialogs.SheetDialog (Material's
// BottomSheetDialog); this thin class is that dialog, because renaming its call sites would change
// more of the app's lines than may change.
package bottomsheet;

import android.content.Context;

public class SheetDialog extends dialogs.SheetDialog {
    public SheetDialog(Context context, int theme) {
        super(context, theme);
    }
}
