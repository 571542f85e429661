/*
 * Drops suppressed exceptions: addSuppressed does nothing and never throws, even for null or
 * self-suppression.
 */
package com.google.android.play.core.internal;

final class NoOpSuppressionStrategy extends SuppressionHandler {
  @Override
  public final void addSuppressed(Throwable thrown, Throwable thrown2) {
  }
}
