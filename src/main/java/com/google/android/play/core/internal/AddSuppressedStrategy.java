/*
 * Stores the suppressed exception on the thrown one through the standard Throwable.addSuppressed.
 */
package com.google.android.play.core.internal;

final class AddSuppressedStrategy extends SuppressionHandler {
  @Override
  public final void addSuppressed(Throwable thrown, Throwable thrown2) {
    thrown.addSuppressed(thrown2);
  }
}
