/*
 * Runnable whose run calls the fragment's search, so the search happens whenever the runnable is
 * executed.
 */
package com.elrovio.beautyplus.armaterial;

public final class ArMaterialTaskRunnable
  implements Runnable
{
  public final ArGiphyMaterialFragment fragment;

  public ArMaterialTaskRunnable(ArGiphyMaterialFragment fragment) {
    this.fragment = fragment;
  }
  
  @Override
  public final void run()
  {
    this.fragment.search();
  }
}
