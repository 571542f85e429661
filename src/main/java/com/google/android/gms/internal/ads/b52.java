/*
 * A box of a given type that records where its header and payload lie in a data source and then
 * skips the payload. b works out the header start and form and then calls c, which records the
 * positions and moves the source past the contents.
 */
package com.google.android.gms.internal.ads;

import java.io.IOException;
import java.nio.ByteBuffer;

public class b52 extends d52 implements z30 {
    private c70 L;
    private String M;

    private boolean N;

    private long O;


    public b52(String str) {
        this.M = str;
    }

    @Override
    public final String getType() {
        return M;
    }

    @Override
    public final void a(c70 parent) {
        this.L = parent;
    }

    @Override
    public final void b(f52 dataSource, ByteBuffer byteBuffer, long j, y20 boxParser) throws IOException {
        // The header start is the source position minus the bytes still unread in the buffer;
        // exactly 16 remaining bytes mark the long header form.
        this.O = dataSource.O2() - ((long) byteBuffer.remaining());
        boolean large = true;
        if (byteBuffer.remaining() != 16) {
            large = false;
        }
        this.N = large;
        c(dataSource, j, boxParser);
    }

    @Override
    public final void c(f52 dataSource, long j, y20 boxParser) throws IOException {
        this.b = dataSource;
        long position = dataSource.O2();
        this.d = position;
        // 8-byte header, or 16 bytes when the size does not fit in 32 bits
        int i = !this.N && j + 8L < 4294967296L ? 8 : 16;
        // f is the header start; for example, a payload at 100 with an 8-byte header gives 92.
        this.f = position - ((long) i);
        // Jumps over j payload bytes, so g records the position where the box ends.
        dataSource.m2(dataSource.O2() + j);
        this.g = dataSource.O2();
        this.a = boxParser;
    }
}
