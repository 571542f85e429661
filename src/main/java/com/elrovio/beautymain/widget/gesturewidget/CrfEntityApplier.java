/*
 * Wraps an EditRotateCropView so its refresh can be run wherever a Runnable is accepted; each run
 * calls refresh once on the held view.
 */
package com.elrovio.beautymain.widget.gesturewidget;

/**
 * <p>
 *     采用Runnable的包装容器来包装EditRotateCropView实体,从而执行其中的refresh方法
 * </p>
 */

public final class CrfEntityApplier implements Runnable {
  public final EditRotateCropView view;
  public CrfEntityApplier(EditRotateCropView view) {
    this.view = view;
  }

  @Override
  public final void run() {
    view.refresh();
  }
}
