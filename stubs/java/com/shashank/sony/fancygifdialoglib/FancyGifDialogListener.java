// Stand-in for com.shashank.sony.fancygifdialoglib (FancyGifDialogListener): a dialog button's action.
package com.shashank.sony.fancygifdialoglib;

public interface FancyGifDialogListener {
    void onClick();
}
