/*
 * Holds no members; the private constructor blocks creating instances.
 */
package com.renvozo.library.util;

public final class Utils {

  private Utils() {
  }
}
