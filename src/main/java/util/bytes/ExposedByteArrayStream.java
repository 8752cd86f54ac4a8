/*
 * ByteArrayOutputStream that hands out its backing array directly; only the first size() bytes of
 * that array hold written data.
 */
package util.bytes;

import java.io.ByteArrayOutputStream;

import kotlin.jvm.internal.Intrinsics;

public final class ExposedByteArrayStream extends ByteArrayOutputStream {
    // Returns the internal buffer without copying it
    public final byte[] getBuffer() {
        byte[] buffer = this.buf;
        Intrinsics.checkNotNullExpressionValue(buffer, "buf");
        return buffer;
    }

    public ExposedByteArrayStream(int size) {
        super(size);
    }
}
