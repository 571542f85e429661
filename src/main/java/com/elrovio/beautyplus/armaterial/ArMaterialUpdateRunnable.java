/*
 * Runnable whose run calls the fragment's startEnterAnimation, so the enter animation starts
 * whenever the runnable is executed.
 */
package com.elrovio.beautyplus.armaterial;

public final class ArMaterialUpdateRunnable
  implements Runnable
{
  public final ArGiphyMaterialFragment fragment;

  public ArMaterialUpdateRunnable(ArGiphyMaterialFragment fragment) {
    this.fragment = fragment;
  }
  
  @Override
  public final void run()
  {
    this.fragment.startEnterAnimation();
  }
}
