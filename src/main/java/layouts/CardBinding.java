/*
 * Stores a root and two views under names chosen by variant. The pair of fields not chosen is set
 * to null, and callers cast the views they read to the concrete types they expect.
 */
package layouts;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * One binding class for two layouts of a root and two views, told apart by variant: 12
 * activity_pdf_view (linearLayout, pdfView) and 13 activity_subscribed (imageView2, textView as
 * label). The fields of the other layout stay null; callers cast the views they read.
 */
public final class CardBinding {
    public final ConstraintLayout root;
    public final int variant;
    public final View linearLayout;
    public final View pdfView;
    public final View imageView;
    public final View label;

    /** The last argument is unused (the callers pass 0). */
    public CardBinding(ConstraintLayout root, View first, View second, int variant, int unused) {
        this.root = root;
        this.variant = variant;
        // Only 12 is tested, so 13 and every other number take the else branch. For example,
        // variant 5 also fills imageView and label.
        if (variant == 12) {
            this.linearLayout = first;
            this.pdfView = second;
            this.imageView = null;
            this.label = null;
        } else {
            this.linearLayout = null;
            this.pdfView = null;
            this.imageView = first;
            this.label = second;
        }
    }
}
