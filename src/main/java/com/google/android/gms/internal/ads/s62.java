/*
 * Exposes a byte range of a FileChannel, starting at offset b with length c, so that a chunk of it
 * can be fed to several MessageDigests from a single mapping.
 */
package com.google.android.gms.internal.ads;

import java.io.IOException;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;
import java.security.MessageDigest;

final class s62 implements jf0
{
    @Override
    public final void a(final MessageDigest[] array, final long n, final int n2) throws IOException {
        // n is relative to the start of the range. For example, with b = 100, a call with n = 10
        // and n2 = 4096 maps file bytes 110 through 4205.
        final MappedByteBuffer map = this.a.map(FileChannel.MapMode.READ_ONLY, this.b + n, n2);
        map.load();
        for (final MessageDigest messageDigest : array) {
            // The position is reset before each digest because update consumes the buffer up to
            // its limit. Without the reset, every digest after the first would receive no bytes.
            map.position(0);
            messageDigest.update(map);
        }
    }
    
    @Override
    public final long size() {
        return this.c;
    }
    
    public s62(final FileChannel channel, final long offset, final long length) {
        this.a = channel;
        this.b = offset;
        this.c = length;
    }
    
    private final FileChannel a;
    private final long b;
    private final long c;
}
