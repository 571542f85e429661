package com.google.android.play.core.internal;

import java.io.IOException;
import java.io.InputStream;

/**
 * An input source which operates on a subrange of an input source.
 *
 */
public final class x0 extends w0 {
  private final long c;
  private final w0 a;
  private final long b;

  public x0(w0 rangedInputSource, long offset, long length) {
    this.a = rangedInputSource;
    this.b = d(offset);
    // Both ends are clamped to the parent's bounds. For example, with a parent length of 100,
    // offset 90 and length 20, the slice is 90..100.
    this.c = d(this.b + length);
  }

  private final long d(long value) {
    if (value < 0) {
      return 0;
    }
    if (value > this.a.a()) {
      return this.a.a();
    }
    return value;
  }

  @Override // com.google.android.play.core.internal.w0
  public final long a() {
    // In that example this gives 10 rather than the requested 20.
    return this.c - this.b;
  }

  @Override // com.google.android.play.core.internal.w0
  protected final InputStream b(long offset, long length) throws IOException {
    // The range begins at the requested offset, measured from the slice start.
    long clampOffset = d(this.b + offset);
    long clampOffset2 = d(clampOffset + length);
    return this.a.b(clampOffset, clampOffset2 - clampOffset);
  }

  @Override // java.io.Closeable
  public final void close() throws IOException {
  }
}
