/*
 * Gives each thread its own 32-byte heap ByteBuffer, so threads never share a buffer; the w00
 * argument is ignored.
 */
package com.google.android.gms.internal.ads;

import java.nio.ByteBuffer;

final class vz extends ThreadLocal {
    vz(w00 owner) {}

    @Override
    protected final Object initialValue() {
        return ByteBuffer.allocate(32);
    }
}
