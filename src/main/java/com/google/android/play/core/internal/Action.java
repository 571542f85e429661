/*
 * Declares a single callback, execute, that takes no arguments and returns nothing.
 */
package com.google.android.play.core.internal;

public interface Action {
  void execute();
}
