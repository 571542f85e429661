/*
 * Non-instantiable final holder with no fields or methods of its own.
 */
package lib.core.common.util;

public final class StaticHelpers {

  private StaticHelpers() {
  }
}
