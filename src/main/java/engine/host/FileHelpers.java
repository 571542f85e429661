/*
 * Empty utility holder; its private constructor blocks instantiation, and nothing else is
 * declared.
 */
package engine.host;

public final class FileHelpers {

  private FileHelpers() {
  }
}
