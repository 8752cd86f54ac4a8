// Stand-in for com.github.barteksc.pdfviewer.source (android-pdf-viewer): FileSource, a PDF file.
package com.github.barteksc.pdfviewer.source;

import android.content.Context;

import java.io.File;
import java.io.IOException;

public class FileSource implements DocumentSource {

    private final File file;

    public FileSource(File file) {
        this.file = file;
    }

    @Override
    public File createDocument(Context context) throws IOException {
        return file;
    }
}
