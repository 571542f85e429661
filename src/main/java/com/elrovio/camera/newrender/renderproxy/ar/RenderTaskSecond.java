/*
 * Runnable that, when run, calls runSecondTask on the RenderTaskHost supplied to its constructor.
 */
package com.elrovio.camera.newrender.renderproxy.ar;

public final class RenderTaskSecond implements Runnable {
  public final RenderTaskHost renderer;

  public RenderTaskSecond(RenderTaskHost renderer) {
    this.renderer = renderer;
  }

  @Override
  public final void run() {
    this.renderer.runSecondTask();
  }
}
