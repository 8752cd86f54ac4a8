/*
 * Computes display sizes for two page sizes inside a view under a FitPolicy, keeping each page's
 * aspect ratio. The constructor branches on the policy's ordinal: 1 fits heights, 2 fits within
 * both bounds, and any other value fits widths. In each branch one page is fitted to the view and
 * the other scaled by the ratio found, so both share a scale; the height branch sets only
 * secondRatio and the width branch only firstRatio, leaving the other at 0.
 */
package pdf.fit;

import com.shockwave.pdfium.util.Size;

import geometry.FloatSize;

public final class PageFitter {

    public final FitPolicy fitPolicy;

    public final Size viewSize;

    public final boolean vertical;
    public final FloatSize firstSize;
    public final FloatSize secondSize;
    public float firstRatio;
    public float secondRatio;

    public PageFitter(FitPolicy fitPolicy, Size firstSize, Size secondSize, Size viewSize, boolean vertical) {
        this.fitPolicy = fitPolicy;
        this.viewSize = viewSize;
        this.vertical = vertical;

        int viewWidth = viewSize.width;
        int viewHeight = viewSize.height;

        switch (fitPolicy.ordinal()) {
            case 1:
                // Height
                this.secondSize = fitHeight(secondSize, viewHeight);
                secondRatio = this.secondSize.height / secondSize.height;
                this.firstSize = fitHeight(firstSize, firstSize.height * secondRatio);
                break;
            case 2:
                // Both
                // Calculate view size for first page
                FloatSize firstPage = fitWithinBounds(firstSize, viewWidth, viewHeight);
                // Example: a 600x800 first page in a 1080x1920 view fits to 1080x1440, so
                // firstRatio is 1.8; an equal second page then also gets 1080x1440 and secondRatio
                // 1.8.
                firstRatio = firstPage.width / firstSize.width;
                // Next, calculate view size for second page
                this.secondSize = fitWithinBounds(secondSize, secondSize.width * firstRatio, viewHeight);
                secondRatio = this.secondSize.height / secondSize.height;
                // Update our first page dimensions with new ratio
                this.firstSize = fitWithinBounds(firstSize, viewWidth, firstSize.height * secondRatio);
                firstRatio = this.firstSize.width / firstSize.width;
                break;
            default:
                // Width
                this.firstSize = fitWidth(firstSize, viewWidth);
                firstRatio = this.firstSize.width / firstSize.width;
                this.secondSize = fitWidth(secondSize, secondSize.width * firstRatio);
        }
    }

    /**
     * Fits the width first and falls back to the height when the result is too tall: a 1000x500
     * page in a 300x100 view gives height 150 > 100, so it becomes 200x100.
     */
    public static FloatSize fitWithinBounds(Size fitSize,
                                            float viewWidth,
                                            float viewHeight) {
        float fitRatio = (float) fitSize.width / fitSize.height;

        // First we fit into the width
        float w = viewWidth;
        float h = (float) Math.floor(viewWidth / fitRatio);

        // Since, we are going outside of bounds, fit towards the height
        if (h > viewHeight) {
            w = (float) Math.floor(fitRatio * viewHeight);
            h = viewHeight;
        }

        return new FloatSize(w, h);
    }

    /**
     * Keeps the given height and floors the width: a 500x1000 page fitted to height 800 becomes
     * 400x800.
     */
    public static FloatSize fitHeight(Size fitSize, float height) {
        float ratio = fitSize.height / (float) fitSize.width;
        float h = height;
        float w = (float) Math.floor(h / ratio);

        return new FloatSize(w, h);
    }

    /**
     * Keeps the given width and floors the height: a 1000x500 page fitted to width 300 becomes
     * 300x150.
     */
    public static FloatSize fitWidth(Size fitSize, float width) {
        float ratio = (float) fitSize.width / (float) fitSize.height;
        float w = width;
        float h = (float) Math.floor(w / ratio);

        return new FloatSize(w, h);
    }

}
