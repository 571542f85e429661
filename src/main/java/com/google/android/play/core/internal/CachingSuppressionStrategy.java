/*
 * Keeps suppressed exceptions in a side cache rather than on the Throwable, while keeping its
 * rules: self-suppression throws IllegalArgumentException and a null suppressed exception throws
 * NullPointerException.
 */
package com.google.android.play.core.internal;

import java.util.Objects;

final class CachingSuppressionStrategy extends SuppressionHandler {
  private final SuppressedExceptionCache suppressionCache = new SuppressedExceptionCache();

  @Override
  public final void addSuppressed(Throwable thrown, Throwable thrown2) {
    if (thrown2 != thrown) {
      Objects.requireNonNull(thrown2, "The suppressed exception cannot be null.");
      suppressionCache.getOrCreateSuppressed(thrown).add(thrown2);
      return;
    }
    throw new IllegalArgumentException("Self suppression is not allowed.", thrown2);
  }
}
