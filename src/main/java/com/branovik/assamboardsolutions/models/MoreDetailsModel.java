/*
 * Holds a PDF reference and a title for one entry; both stay non-null, and the no-argument
 * constructor starts both as empty strings.
 */
package com.branovik.assamboardsolutions.models;
import kotlin.jvm.internal.DefaultConstructorMarker;


public final class MoreDetailsModel {
    private String category_pdf;
    private String title;

    public MoreDetailsModel() {

        this(null, null, 3, null);
    }

    /**
     * Each set bit in mask replaces its argument with "". Bit 1 replaces category_pdf and bit 2
     * replaces title, so the default constructor's mask of 3 ignores both nulls it passes.
     */
    public MoreDetailsModel(String category_pdf, String title, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? "" : category_pdf, (mask & 2) != 0 ? "" : title);
    }

    public MoreDetailsModel(String category_pdf, String title) {
        // The getClass calls throw NullPointerException on a null argument before any field is
        // written; the setters check the same way.
        category_pdf.getClass();
        title.getClass();
        this.category_pdf = category_pdf;
        this.title = title;
    }

    public final String getCategory_pdf() {
        return this.category_pdf;
    }

    public final String getTitle() {
        return this.title;
    }

    public final void setCategory_pdf(String category_pdf) {
        category_pdf.getClass();
        this.category_pdf = category_pdf;
    }

    public final void setTitle(String title) {
        title.getClass();
        this.title = title;
    }
}
