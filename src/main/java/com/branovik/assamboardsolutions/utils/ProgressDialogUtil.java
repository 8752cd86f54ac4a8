/*
 * Builds and shows a non-cancelable loading dialog with a transparent window, then returns it so
 * the caller can dismiss it when its work ends.
 */
package com.branovik.assamboardsolutions.utils;

import app.resources2.LayoutIds;

import android.app.Dialog;
import android.content.Context;
import android.view.KeyEvent;

import org.jetbrains.annotations.NotNull;

public final class ProgressDialogUtil {

    public static final ProgressDialogUtil INSTANCE = new ProgressDialogUtil();

    private ProgressDialogUtil() {
    }

    @NotNull
    public final Dialog showLoadingDialog(@NotNull Context context) {

        Dialog dialog = new Dialog(context);

        // Replaces the window background with a transparent one so only the progress_dialog layout
        // is drawn.
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawable(new android.graphics.drawable.ColorDrawable(android.graphics.Color.TRANSPARENT));
        }

        dialog.setContentView(LayoutIds.progress_dialog);
        // Cancel and touch-outside are both turned off, so apart from the caller's dismiss, the
        // back key handled below is the only way to close it.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);

        // Back dismisses the dialog; every key event is consumed.
        dialog.setOnKeyListener((dialog1, keyCode, event) -> {
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                dialog.dismiss();
            }

            return true;
        });

        dialog.show();

        // The caller owns the returned dialog and must dismiss it. The back key may already have
        // dismissed it.
        return dialog;
    }

}
