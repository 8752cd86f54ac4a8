// Not a library: dialogs.SheetDialog is the app's name for Material's BottomSheetDialog, where R8
// inlined the dialog's constructor into the caller: the caller writes the constructor's own fields
// (cancelable and canceledOnTouchOutside are applied when the sheet shows) and asks the delegate for
// no title (d().g(1)). This thin class carries those names, because renaming its call sites would
// change more of the app's lines than may change.
package dialogs;

import android.content.Context;

import sheets.BottomSheetHolder;

public class SheetDialog extends BottomSheetHolder {
    public boolean cancelable = true;
    public boolean canceledOnTouchOutside = true;
    public boolean edgeToEdgeEnabled;
    public Object sheetCallback;

    public SheetDialog(Context context, int theme) {
        super(context, theme);
    }

    @Override
    public void show() {
        setCancelable(cancelable);
        setCanceledOnTouchOutside(canceledOnTouchOutside);
        super.show();
    }

    /** The dialog's delegate (AppCompatDialog.getDelegate()), here the dialog itself. */
    public SheetDialog d() {
        return this;
    }

    /** The delegate's requestWindowFeature. */
    public boolean g(int featureId) {
        return supportRequestWindowFeature(featureId);
    }
}
