/*
 * Runnable that, when run, calls runFirstTask on the RenderTaskHost given at construction.
 */
package com.elrovio.camera.newrender.renderproxy.ar;

public final class RenderTaskFirst implements Runnable {
  public final RenderTaskHost renderer;

  public RenderTaskFirst(RenderTaskHost renderer) {
    this.renderer = renderer;
  }

  @Override
  public final void run() {
    this.renderer.runFirstTask();
  }
}
