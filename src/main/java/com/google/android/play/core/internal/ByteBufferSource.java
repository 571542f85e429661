/*
 * Presents a byte buffer as a checksum source: size is the buffer's capacity, and updateDigests
 * feeds one byte range to every digest.
 */
package com.google.android.play.core.internal;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.security.MessageDigest;

final class ByteBufferSource implements ChecksumSource {
  private final ByteBuffer buffer;

  public ByteBufferSource(ByteBuffer byteBuffer) {
    // The slice makes offset 0 the caller's position at construction, so later position changes by
    // the caller don't shift offsets.
    this.buffer = byteBuffer.slice();
  }

  @Override
  public final long size() {
    return this.buffer.capacity();
  }

  @Override
  public final void updateDigests(MessageDigest[] messageDigestArr, long j, int i) throws IOException {
    ByteBuffer byteBufferSlice;
    synchronized (this.buffer) {
      ByteBuffer byteBuffer = this.buffer;
      byteBuffer.limit(byteBuffer.capacity());
      // Position and limit are moved under the lock before slicing, so concurrent calls don't
      // interleave; e.g. j=10, i=4 selects bytes 10 to 13.
      byteBuffer.position((int) j);
      this.buffer.limit(((int) j) + i);
      byteBufferSlice = this.buffer.slice();
    }
    for (MessageDigest messageDigest : messageDigestArr) {
      // Each digest's update consumes the slice, so it is rewound before the next one.
      byteBufferSlice.position(0);
      messageDigest.update(byteBufferSlice);
    }
  }
}
