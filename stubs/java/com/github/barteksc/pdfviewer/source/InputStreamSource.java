// Stand-in for com.github.barteksc.pdfviewer.source (android-pdf-viewer): InputStreamSource, a PDF read
// from a stream (copied to a temporary file in the cache directory, which PDFView deletes on recycle).
package com.github.barteksc.pdfviewer.source;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class InputStreamSource implements DocumentSource {

    private final InputStream inputStream;

    public InputStreamSource(InputStream inputStream) {
        this.inputStream = inputStream;
    }

    @Override
    public File createDocument(Context context) throws IOException {
        if (inputStream == null) {
            throw new IOException("The input stream is null");
        }
        File file = File.createTempFile("pdfview", ".pdf", context.getCacheDir());
        try (OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            int count;
            while ((count = inputStream.read(buffer)) != -1) {
                out.write(buffer, 0, count);
            }
        } catch (IOException e) {
            file.delete();
            throw e;
        }
        return file;
    }
}
