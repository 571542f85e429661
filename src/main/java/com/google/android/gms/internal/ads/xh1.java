/*
 * Turns an InputStream into a readable file descriptor. It creates a pipe, hands the stream and
 * the write end to a wh1 task on dq.a, and returns the read end without waiting.
 */
package com.google.android.gms.internal.ads;

import android.os.ParcelFileDescriptor;

import java.io.IOException;
import java.io.InputStream;

public final class xh1 {
    public static ParcelFileDescriptor a(InputStream stream) throws IOException {
        ParcelFileDescriptor[] pipe = ParcelFileDescriptor.createPipe();
        ParcelFileDescriptor readSide = pipe[0];
        ParcelFileDescriptor writeSide = pipe[1];
        dq.a.execute(new wh1(stream, writeSide));
        return readSide;
    }
}
