// Stand-in for com.github.barteksc.pdfviewer.listener (android-pdf-viewer): OnRenderListener.
package com.github.barteksc.pdfviewer.listener;

public interface OnRenderListener {
    /**
     * Called only once, when document is rendered
     *
     * @param nbPages number of pages
     */
    void onInitiallyRendered(int nbPages);
}
