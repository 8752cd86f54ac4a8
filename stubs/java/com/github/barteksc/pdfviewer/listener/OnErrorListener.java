// Stand-in for com.github.barteksc.pdfviewer.listener (android-pdf-viewer): OnErrorListener.
package com.github.barteksc.pdfviewer.listener;

public interface OnErrorListener {
    /**
     * Called if error occurred while opening PDF
     *
     * @param t Throwable with error
     */
    void onError(Throwable t);
}
