/*
 * Final class that cannot be instantiated and declares no other members.
 */
package engine.resources;

public final class ResourceHelpers {

  private ResourceHelpers() {
  }
}
