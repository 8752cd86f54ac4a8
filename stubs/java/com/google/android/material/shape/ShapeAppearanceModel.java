// Stand-in for com.google.android.material (shape.ShapeAppearanceModel): the family (rounded or cut)
// and size of each of the four corners of a MaterialShapeDrawable.
package com.google.android.material.shape;

/**
 * An immutable set of four corners, each a family and a plain float size; unlike the library, it
 * has no edge treatments and no relative or adjustable corner sizes.
 */
public class ShapeAppearanceModel {

    final int topLeftFamily;
    final int topRightFamily;
    final int bottomRightFamily;
    final int bottomLeftFamily;
    final float topLeftSize;
    final float topRightSize;
    final float bottomRightSize;
    final float bottomLeftSize;

    public ShapeAppearanceModel() {
        this(new Builder());
    }

    private ShapeAppearanceModel(Builder builder) {
        topLeftFamily = builder.topLeftFamily;
        topRightFamily = builder.topRightFamily;
        bottomRightFamily = builder.bottomRightFamily;
        bottomLeftFamily = builder.bottomLeftFamily;
        topLeftSize = builder.topLeftSize;
        topRightSize = builder.topRightSize;
        bottomRightSize = builder.bottomRightSize;
        bottomLeftSize = builder.bottomLeftSize;
    }

    public static Builder builder() {
        return new Builder();
    }

    public Builder toBuilder() {
        return new Builder(this);
    }

    public ShapeAppearanceModel withCornerSize(float cornerSize) {
        return toBuilder().setAllCornerSizes(cornerSize).build();
    }

    /**
     * Checks only that all four corners are rounded and takes no bounds, so corners of different
     * sizes still count; the library's isRoundRect takes the bounds and also needs equal corner
     * sizes and default edges.
     */
    public boolean isRoundRect() {
        return topLeftFamily == CornerFamily.ROUNDED && topRightFamily == CornerFamily.ROUNDED
                && bottomRightFamily == CornerFamily.ROUNDED && bottomLeftFamily == CornerFamily.ROUNDED;
    }

    public static final class Builder {
        int topLeftFamily = CornerFamily.ROUNDED;
        int topRightFamily = CornerFamily.ROUNDED;
        int bottomRightFamily = CornerFamily.ROUNDED;
        int bottomLeftFamily = CornerFamily.ROUNDED;
        float topLeftSize;
        float topRightSize;
        float bottomRightSize;
        float bottomLeftSize;

        public Builder() {
        }

        public Builder(ShapeAppearanceModel other) {
            topLeftFamily = other.topLeftFamily;
            topRightFamily = other.topRightFamily;
            bottomRightFamily = other.bottomRightFamily;
            bottomLeftFamily = other.bottomLeftFamily;
            topLeftSize = other.topLeftSize;
            topRightSize = other.topRightSize;
            bottomRightSize = other.bottomRightSize;
            bottomLeftSize = other.bottomLeftSize;
        }

        public Builder setAllCorners(int cornerFamily, float cornerSize) {
            return setTopLeftCorner(cornerFamily, cornerSize).setTopRightCorner(cornerFamily, cornerSize)
                    .setBottomRightCorner(cornerFamily, cornerSize).setBottomLeftCorner(cornerFamily, cornerSize);
        }

        public Builder setAllCornerSizes(float cornerSize) {
            topLeftSize = topRightSize = bottomRightSize = bottomLeftSize = cornerSize;
            return this;
        }

        public Builder setTopLeftCorner(int cornerFamily, float cornerSize) {
            topLeftFamily = cornerFamily;
            topLeftSize = cornerSize;
            return this;
        }

        public Builder setTopRightCorner(int cornerFamily, float cornerSize) {
            topRightFamily = cornerFamily;
            topRightSize = cornerSize;
            return this;
        }

        public Builder setBottomRightCorner(int cornerFamily, float cornerSize) {
            bottomRightFamily = cornerFamily;
            bottomRightSize = cornerSize;
            return this;
        }

        public Builder setBottomLeftCorner(int cornerFamily, float cornerSize) {
            bottomLeftFamily = cornerFamily;
            bottomLeftSize = cornerSize;
            return this;
        }

        public ShapeAppearanceModel build() {
            return new ShapeAppearanceModel(this);
        }
    }
}
