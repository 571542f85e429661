/*
 * Captures a SoundRenderProxy and a flag at construction and, when run, calls setMusicEnabled with
 * that flag; both fields are final.
 */
package com.elrovio.camera.newrender.renderproxy.ar;

public final class FlagTaskRunnable
  implements Runnable
{
  public final SoundRenderProxy renderProxy;
  public final boolean enabled;
  
  public FlagTaskRunnable(SoundRenderProxy paramSoundRenderProxy, boolean paramBoolean)
  {
    this.renderProxy = paramSoundRenderProxy;
    this.enabled = paramBoolean;
  }
  
  @Override
  public final void run()
  {
    this.renderProxy.setMusicEnabled(this.enabled);
  }
}
