// Stand-in for com.github.barteksc.pdfviewer.listener (android-pdf-viewer): OnPageErrorListener.
package com.github.barteksc.pdfviewer.listener;

public interface OnPageErrorListener {
    /**
     * Called if error occurred while loading PDF page
     *
     * @param page the page that failed
     * @param t Throwable with error
     */
    void onPageError(int page, Throwable t);
}
