// Stand-in for com.shashank.sony.fancygifdialoglib (FancyGifDialog): Builder.build() shows a dialog
// with the image, title, message and a negative and a positive button; a button runs its listener
// and dismisses the dialog.
package com.shashank.sony.fancygifdialoglib;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class FancyGifDialog {

    private final Dialog dialog;

    private FancyGifDialog(Dialog dialog) {
        this.dialog = dialog;
    }

    public static class Builder {
        private final Activity activity;
        private String title;
        private String message;
        private String positiveBtnText;
        private String negativeBtnText;
        private int titleTextColor;
        private int descriptionTextColor;
        private int pBtnColor;
        private int nBtnColor;
        private int gifImageResource;
        private boolean cancel;
        private FancyGifDialogListener pListener;
        private FancyGifDialogListener nListener;

        public Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        public Builder setTitleTextColor(int titleTextColor) {
            this.titleTextColor = titleTextColor;
            return this;
        }

        public Builder setDescriptionTextColor(int descriptionTextColor) {
            this.descriptionTextColor = descriptionTextColor;
            return this;
        }

        public Builder setPositiveBtnText(String positiveBtnText) {
            this.positiveBtnText = positiveBtnText;
            return this;
        }

        public Builder setPositiveBtnBackground(int pBtnColor) {
            this.pBtnColor = pBtnColor;
            return this;
        }

        public Builder setNegativeBtnText(String negativeBtnText) {
            this.negativeBtnText = negativeBtnText;
            return this;
        }

        public Builder setNegativeBtnBackground(int nBtnColor) {
            this.nBtnColor = nBtnColor;
            return this;
        }

        public Builder setGifResource(int gifImageResource) {
            this.gifImageResource = gifImageResource;
            return this;
        }

        public Builder isCancellable(boolean cancel) {
            this.cancel = cancel;
            return this;
        }

        public Builder setOnPositiveClicked(FancyGifDialogListener pListener) {
            this.pListener = pListener;
            return this;
        }

        public Builder setOnNegativeClicked(FancyGifDialogListener nListener) {
            this.nListener = nListener;
            return this;
        }

        private int dp(int value) {
            return Math.round(value * activity.getResources().getDisplayMetrics().density);
        }

        private Button button(String text, int colorRes, String fallback) {
            Button button = new Button(activity);
            button.setText(text != null ? text : fallback);
            button.setTextColor(Color.WHITE);
            GradientDrawable shape = new GradientDrawable();
            shape.setCornerRadius(dp(20));
            shape.setColor(colorRes != 0 ? activity.getResources().getColor(colorRes, activity.getTheme())
                    : Color.GRAY);
            button.setBackground(shape);
            return button;
        }

        public FancyGifDialog build() {
            final Dialog dialog = new Dialog(activity);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setCancelable(cancel);

            LinearLayout root = new LinearLayout(activity);
            root.setOrientation(LinearLayout.VERTICAL);
            GradientDrawable background = new GradientDrawable();
            background.setColor(Color.WHITE);
            background.setCornerRadius(dp(12));
            root.setBackground(background);
            root.setPadding(0, 0, 0, dp(16));

            // A plain ImageView, so a GIF resource shows unanimated here, while the library plays
            // it in a GIF view.
            ImageView gifImageView = new ImageView(activity);
            gifImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            if (gifImageResource != 0) {
                gifImageView.setImageResource(gifImageResource);
            }
            root.addView(gifImageView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(180)));

            TextView titleView = new TextView(activity);
            titleView.setText(title);
            titleView.setTextSize(20);
            titleView.setTypeface(Typeface.DEFAULT_BOLD);
            titleView.setGravity(Gravity.CENTER);
            if (titleTextColor != 0) {
                titleView.setTextColor(activity.getResources().getColor(titleTextColor, activity.getTheme()));
            }
            LinearLayout.LayoutParams titleParams = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            titleParams.setMargins(dp(16), dp(12), dp(16), 0);
            root.addView(titleView, titleParams);

            TextView messageView = new TextView(activity);
            messageView.setText(message);
            messageView.setGravity(Gravity.CENTER);
            if (descriptionTextColor != 0) {
                messageView.setTextColor(activity.getResources().getColor(descriptionTextColor, activity.getTheme()));
            }
            LinearLayout.LayoutParams messageParams = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            messageParams.setMargins(dp(16), dp(8), dp(16), dp(16));
            root.addView(messageView, messageParams);

            LinearLayout buttons = new LinearLayout(activity);
            buttons.setOrientation(LinearLayout.HORIZONTAL);
            buttons.setGravity(Gravity.CENTER);
            Button nBtn = button(negativeBtnText, nBtnColor, "Cancel");
            Button pBtn = button(positiveBtnText, pBtnColor, "Ok");
            LinearLayout.LayoutParams buttonParams = new LinearLayout.LayoutParams(0,
                    ViewGroup.LayoutParams.WRAP_CONTENT, 1f);
            buttonParams.setMargins(dp(16), 0, dp(16), 0);
            buttons.addView(nBtn, buttonParams);
            buttons.addView(pBtn, new LinearLayout.LayoutParams(buttonParams));
            root.addView(buttons, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));

            pBtn.setOnClickListener(view -> {
                if (pListener != null) {
                    pListener.onClick();
                }
                dialog.dismiss();
            });
            if (nListener != null) {
                nBtn.setVisibility(View.VISIBLE);
                nBtn.setOnClickListener(view -> {
                    nListener.onClick();
                    dialog.dismiss();
                });
            } else {
                nBtn.setVisibility(View.GONE);
            }

            dialog.setContentView(root);
            if (dialog.getWindow() != null) {
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }
            dialog.show();
            return new FancyGifDialog(dialog);
        }
    }
}
