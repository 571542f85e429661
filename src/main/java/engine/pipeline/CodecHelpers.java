/*
 * Non-instantiable final class with no members beyond its private constructor.
 */
package engine.pipeline;

public final class CodecHelpers {

  private CodecHelpers() {
  }
}
