// Not a library: z3.b_2 is R8's name for com.google.android.material.dialog.MaterialAlertDialogBuilder
// (h = setView(int), e = setCancelable(false) with its constant argument folded in, c = create);
// this thin class hands each call to it, because renaming its call sites would change more of the
// app's lines than may change.
package z3;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

public class b_2 extends MaterialAlertDialogBuilder {
    public b_2(Context context) {
        super(context);
    }

    public b_2 h(int layoutResId) {
        setView(layoutResId);
        return this;
    }

    public b_2 e() {
        setCancelable(false);
        return this;
    }

    public AlertDialog c() {
        return create();
    }
}
