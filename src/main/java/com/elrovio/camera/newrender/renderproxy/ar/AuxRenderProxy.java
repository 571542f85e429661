/*
 * Asks the AR kernel whether the current effect requires data type 9 and switches NeckResult
 * delivery on or off to match. Rendering adds no work beyond the tracer enter/exit pair.
 */
package com.elrovio.camera.newrender.renderproxy.ar;

import com.elrovio.camera.neck.NeckResult;
import com.elrovio.camera.newrender.renderproxy.MakeupRenderProxy;
import com.renvozo.mtlab.arkernelinterface.core.ARKernelPlistDataInterfaceJNI;

import java.util.Map;

/**
 * <b>功能描述 ：</b>AR相关辅助道具
 */

public class AuxRenderProxy extends RenderEffectBase {

  private float[] lastValues;

  @Override
  public void onRender(int viewWidth, int viewHeight, boolean previewMirror) {
    com.renvozo.library.appcia.anr.AnrTracer.enter(10304);
    com.renvozo.library.appcia.anr.AnrTracer.exit(10304);
  }

  @Override
  public void requestData(Map<Integer, ARKernelPlistDataInterfaceJNI> effectItems,
                          MakeupRenderProxy.ApplyTask applyTask) {
    com.renvozo.library.appcia.anr.AnrTracer.enter(10303);
    boolean request = getRenderProxy().getKernel().needDataRequireType(9);
    // The kernel's answer is passed straight through, so NeckResult collection is turned off again
    // once the effect stops requiring it.
    getRenderProxy().setDataEnabled(request, NeckResult.class);
    com.renvozo.library.appcia.anr.AnrTracer.exit(10303);
  }

}
