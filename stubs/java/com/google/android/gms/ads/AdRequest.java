// Stand-in for com.google.android.gms.ads (Google Mobile Ads SDK): AdRequest and its Builder.
package com.google.android.gms.ads;

/** A request for an ad, made with new AdRequest.Builder().build(). */
public class AdRequest {
    /**
     * The builder is ignored and the request carries nothing, unlike the SDK's request.
     */
    protected AdRequest(Builder builder) {
    }

    /** Builds an AdRequest. */
    public static class Builder {
        public Builder() {
        }

        public AdRequest build() {
            return new AdRequest(this);
        }
    }
}
