/*
 * Final class with only a private constructor, so it has no instances.
 */
package engine.streams;

public final class StreamHelpers {

  private StreamHelpers() {
  }
}
