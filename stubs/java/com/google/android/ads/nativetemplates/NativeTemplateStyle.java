// Stand-in for com.google.android.ads.nativetemplates (Google's native ad templates module): NativeTemplateStyle and its Builder.
package com.google.android.ads.nativetemplates;

/** Text sizes for a TemplateView (0 keeps the default). */
public class NativeTemplateStyle {
    private float primaryTextSize;
    private float secondaryTextSize;
    private float tertiaryTextSize;
    private float callToActionTextSize;

    public float getPrimaryTextSize() {
        return primaryTextSize;
    }

    public float getSecondaryTextSize() {
        return secondaryTextSize;
    }

    public float getTertiaryTextSize() {
        return tertiaryTextSize;
    }

    public float getCallToActionTextSize() {
        return callToActionTextSize;
    }

    /** Builds a NativeTemplateStyle. */
    public static class Builder {
        private final NativeTemplateStyle styles = new NativeTemplateStyle();

        public Builder() {
        }

        public Builder withPrimaryTextSize(float primaryTextSize) {
            styles.primaryTextSize = primaryTextSize;
            return this;
        }

        public Builder withSecondaryTextSize(float secondaryTextSize) {
            styles.secondaryTextSize = secondaryTextSize;
            return this;
        }

        public Builder withTertiaryTextSize(float tertiaryTextSize) {
            styles.tertiaryTextSize = tertiaryTextSize;
            return this;
        }

        public Builder withCallToActionTextSize(float callToActionTextSize) {
            styles.callToActionTextSize = callToActionTextSize;
            return this;
        }

        public NativeTemplateStyle build() {
            return styles;
        }
    }
}
