/*
 * Runnable holding a fragment and a Kotlin Function0; running it calls the fragment's
 * startExitAnimation with that callback, deferring the call until the runnable executes.
 */
package com.elrovio.beautyplus.armaterial;

public final class ArMaterialCallbackRunnable
  implements Runnable
{
  public final ArGiphyMaterialFragment fragment;
  public final kotlin.jvm.functions.Function0 callback;

  public ArMaterialCallbackRunnable(ArGiphyMaterialFragment fragment, kotlin.jvm.functions.Function0 callback) {
    this.fragment = fragment;
    this.callback = callback;
  }
  
  @Override
  public final void run()
  {
    this.fragment.startExitAnimation(this.callback);
  }
}
