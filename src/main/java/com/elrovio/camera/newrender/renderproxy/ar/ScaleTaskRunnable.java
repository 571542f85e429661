/*
 * Captures a MakeupEffectModule and a level at construction and, when run, passes that level to
 * applySmoothLevel; both fields are final.
 */
package com.elrovio.camera.newrender.renderproxy.ar;

public final class ScaleTaskRunnable
  implements Runnable
{
  public final MakeupEffectModule effectModule;
  public final float smoothLevel;
  
  public ScaleTaskRunnable(MakeupEffectModule paramMakeupEffectModule, float paramFloat)
  {
    this.effectModule = paramMakeupEffectModule;
    this.smoothLevel = paramFloat;
  }
  
  @Override
  public final void run()
  {
    this.effectModule.applySmoothLevel(this.smoothLevel);
  }
}
