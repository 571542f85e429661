/*
 * Captures a FaceLiftRenderProxy and an intensity at construction and, when run, passes that
 * intensity to setIntensity; both fields are final.
 */
package com.elrovio.camera.newrender.renderproxy.ar;

public final class ScaleTargetRunnable
  implements Runnable
{
  public final FaceLiftRenderProxy renderProxy;
  public final float intensity;
  
  public ScaleTargetRunnable(FaceLiftRenderProxy paramFaceLiftRenderProxy, float paramFloat)
  {
    this.renderProxy = paramFaceLiftRenderProxy;
    this.intensity = paramFloat;
  }
  
  @Override
  public final void run()
  {
    this.renderProxy.setIntensity(this.intensity);
  }
}
