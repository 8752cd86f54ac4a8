// Not a library: sheets.BottomSheetHolder is the app's name for Material's BottomSheetDialog; this
// thin class is that dialog, because renaming its call sites would change more of the app's lines
// than may change.
package sheets;

import android.content.Context;

import com.google.android.material.bottomsheet.BottomSheetDialog;

public class BottomSheetHolder extends BottomSheetDialog {
    public BottomSheetHolder(Context context, int theme) {
        super(context, theme);
    }
}
