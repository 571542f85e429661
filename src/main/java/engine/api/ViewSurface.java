/*
 * Declares a surface with visibility control, release, readiness, width and height.
 */
package engine.api;

public interface ViewSurface {

  void setVisible(boolean visible);

  void release();

  boolean isReady();

  int getHeight();

  int getWidth();
}
