/*
 * Declares three no-argument callbacks: resume, pause and dispose.
 */
package engine.api;

public interface Lifecycle {

  void resume();

  void pause();

  void dispose();
}
