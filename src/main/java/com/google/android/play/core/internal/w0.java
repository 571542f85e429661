package com.google.android.play.core.internal;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;

/** An input source from which byte ranges can be opened as streams. */
public abstract class w0 implements Closeable {

  /** Returns an InputStream over the entire source. */
  public final InputStream c() throws IOException {
    // Locks this instance so the length read and the stream opening are not interleaved with other
    // code synchronized on it.
    synchronized (this) {
      // The whole source is the range starting at 0 and spanning a() bytes.
      return b(0, a());
    }
  }

  /** Returns an InputStream over a range defined by segment start and length. */
  protected abstract InputStream b(long start, long length) throws IOException;

  /** Returns the length of the source. */
  public abstract long a();
}
