/*
 * Adapts one of two targets to OutputStream, chosen by constructor: mode 0 forwards writes and
 * flush to a FileOutputStream, and mode 1 forwards bytes to a J6.g_2 sink through X and U. close
 * is empty in both modes, so the wrapped stream stays open and whoever created it must close it.
 */
package app.download;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import kotlin.jvm.internal.Intrinsics;

public final class StreamWrapper extends OutputStream {

    public final int mode;

    public final Object target;

    public StreamWrapper(J6.g_2 byteSink) {
        super();
        mode = 1;
        target = byteSink;
    }

    public StreamWrapper(FileOutputStream fileOutputStream) {
        super();
        mode = 0;
        target = fileOutputStream;
    }

    @Override
    public void close() {
    }

    @Override
    public void flush() throws IOException {
        // Only mode 0 flushes; in mode 1 flush does nothing.
        final int mode = this.mode;
        switch (mode) {
            case 0: {
                FileOutputStream out = (FileOutputStream) target;
                out.flush();
                break;
            }
        }
    }

    @Override
    public String toString() {
        final int mode = this.mode;
        switch (mode) {
            // Mode 1 reads as the sink's own text plus ".outputStream()"; mode 0 falls back to
            // Object.toString.
            case 1: {
                Object target = this.target;
                return (J6.g_2) target + ".outputStream()";
            }
        }
        return super.toString();
    }

    @Override
    public void write(int i) throws IOException {
        final int mode = this.mode;
        switch (mode) {
            case 0: {
                Object target = this.target;
                ((FileOutputStream) target).write(i);
                return;
            }
        }
        // Mode 1 passes the full int to X; in mode 0 FileOutputStream keeps only its low 8 bits,
        // so 0x1FF writes 0xFF.
        Object target = this.target;
        ((J6.g_2) target).X(i);
    }

    @Override
    public void write(byte[] b) throws IOException {
        final int mode = this.mode;
        switch (mode) {
            case 0: {
                Intrinsics.checkNotNullParameter(b, "b");
                Object target = this.target;
                ((FileOutputStream) target).write(b);
                return;
            }
        }
        // In mode 1, OutputStream.write(byte[]) calls write(b, 0, b.length), which reaches the
        // sink's U below.
        super.write(b);
    }

    @Override
    public void write(byte[] data, int offset, int length) throws IOException {
        final int mode = this.mode;
        switch (mode) {
            case 0: {
                Intrinsics.checkNotNullParameter(data, "bytes");
                Object target = this.target;
                ((FileOutputStream) target).write(data, offset, length);
                return;
            }
        }
        Intrinsics.checkNotNullParameter(data, "data");
        // The sink takes offset first, then data, then length; e.g. write(buf, 4, 10) becomes U(4,
        // buf, 10).
        Object target = this.target;
        ((J6.g_2) target).U(offset, data, length);
    }
}
