/*
 * Empty final utility class; the private constructor prevents creating instances.
 */
package engine.scheduler;

public final class ThreadHelpers {

  private ThreadHelpers() {
  }
}
