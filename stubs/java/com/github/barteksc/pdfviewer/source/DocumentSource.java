// Stand-in for com.github.barteksc.pdfviewer.source (android-pdf-viewer): DocumentSource. The library's
// sources build a Pdfium document; here a source gives the PDF file that PDFView opens with
// android.graphics.pdf.PdfRenderer.
package com.github.barteksc.pdfviewer.source;

import android.content.Context;

import java.io.File;
import java.io.IOException;

public interface DocumentSource {
    /** Returns the PDF file of this source (a copy in the cache directory for a stream). */
    File createDocument(Context context) throws IOException;
}
