/*
 * Drives face-reshaping rendering inside the AR kernel pipeline by acting as the kernel's part
 * callback. onStart2 lazily builds a FaceRenderHelper from the mode and the mirror, range and crop
 * settings, initializes an optional effect handler and registers itself with the kernel. onStop3
 * releases both and unregisters. Each onRender copies face detection results into the helper's
 * head-scale object and records the preview mirror state, and drawFrameCallback then optionally
 * pre-renders through the effect handler, draws the reshape at the current strength and pushes the
 * reshaped landmarks and face rect into the kernel's face interface.
 */
package com.elrovio.camera.newrender.renderproxy.ar;

import androidx.annotation.FloatRange;

import com.elrovio.camera.detect.FaceDataHolder;
import com.elrovio.camera.newrender.renderproxy.FaceRenderHelper;
import com.elrovio.camera.newrender.renderproxy.RenderProxy;
import com.renvozo.core.MTRtEffectFaceData;
import com.renvozo.core.facelift.MTHeadScale;
import com.renvozo.mtlab.arkernelinterface.callback.ARKernelCallbackPartCallback;
import com.renvozo.mtlab.arkernelinterface.core.ARKernelFaceInterfaceJNI;
import com.renvozo.mtlab.arkernelinterface.core.ARKernelInterfaceJNI;

/**
 * <b>功能描述 ：</b>美型相关效果代理类
 */

public class FaceRenderProxy extends RenderEffectBase implements ARKernelCallbackPartCallback {

  /**
   * Optional pre-pass: when set, drawFrameCallback renders the input through it first and its
   * texture feeds the reshape.
   */
  private RenderProxy effectHandler;
  private FaceRenderHelper renderer;
  /**
   * Allocated on the first fillFaceData call that gets past its checks, then refilled each frame.
   */
  private MTRtEffectFaceData faceData;

  /**
   * When false, drawFrameCallback returns 0 without drawing anything.
   */
  private boolean enabled;

  /**
   * Only values from 0 to 1 inclusive are drawn; anything outside skips rendering and returns 0.
   */
  private float strength;
  /**
   * Copied from previewMirror on each onRender and passed to the effect handler's render call.
   */
  private boolean flipOutput;
  /**
   * Applied to the helper as smart-face intensity only when the helper is created in onStart2.
   */
  private float rangeScale;
  /**
   * Like rangeScale, read only when the helper is created.
   */
  private boolean cropEnabled;

  // 创建 FaceRenderHelper 时使用的模式
  private int mode;

  /**
   * Passed with mode to setHeadScaleMode when the helper is created; changing it later does not
   * reach an existing helper.
   */
  private boolean mirrorFlag = false;

  /**
   * Starts enabled with strength 0, which passes the strength check, so drawing runs at zero
   * strength until setStrength is called.
   */
  public FaceRenderProxy(int mode) {
    this.renderer = null;
    this.strength = 0f;
    this.faceData = null;
    this.rangeScale = 0f;
    this.cropEnabled = false;

    this.enabled = true;
    this.mode = mode;
  }

  @Override
  public long createInstanceCallback(String fileName) {
    com.renvozo.library.appcia.anr.AnrTracer.enter(15181);
    com.renvozo.library.appcia.anr.AnrTracer.exit(15181);
    return 0;
  }

  @Override
  public void destroyInstanceCallback(long instanceAddress) {
    com.renvozo.library.appcia.anr.AnrTracer.enter(15182);
    com.renvozo.library.appcia.anr.AnrTracer.exit(15182);
  }

  @Override
  public boolean readConfigCallback(long instanceAddress, String configPath) {
    com.renvozo.library.appcia.anr.AnrTracer.enter(15183);
    com.renvozo.library.appcia.anr.AnrTracer.exit(15183);
    return true;
  }

  @Override
  public boolean prepareCallback(long instanceAddress) {
    com.renvozo.library.appcia.anr.AnrTracer.enter(15184);
    com.renvozo.library.appcia.anr.AnrTracer.exit(15184);
    return true;
  }

  @Override
  public int drawFrameCallback(long instanceAddress, int inTextureId, int inTextureCodeFormat,
      int outputFrameWidth, int outputFrameHeight, int rotation, int typeId) {
    com.renvozo.library.appcia.anr.AnrTracer.enter(15185);
    if (!enabled) {
      com.renvozo.library.appcia.anr.AnrTracer.exit(15185);
      return 0;
    }
    int outTexture = 0;
    if (renderer != null && strength >= 0 && strength <= 1) {
      ARKernelInterfaceJNI kernelInstance = getRenderProxy().getKernel();
      ARKernelFaceInterfaceJNI faceInterface = getRenderProxy().getFaceInterface();
      int effectTextureId = inTextureId;

      // The handler's texture replaces the input only if it differs from inTextureId, which
      // selects the width/height swap below.
      if (effectHandler != null) {
        effectTextureId = effectHandler.renderToTexture2(outputFrameWidth, outputFrameHeight, inTextureId, inTextureCodeFormat, rotation,
            typeId, flipOutput);
      }

      if (null != kernelInstance) {
        // 纹理未被替换时按原参数渲染，否则使用替换后的纹理并交换宽高参数
        if (effectTextureId == inTextureId) {
          // 美型渲染
          outTexture = renderer.drawFrame(inTextureId, inTextureCodeFormat, outputFrameWidth,
              outputFrameHeight, rotation, typeId, strength);
        } else {
          // 美型渲染
          outTexture = renderer.drawFrame(effectTextureId, inTextureCodeFormat, outputFrameHeight,
              outputFrameWidth, rotation, typeId, strength);
        }
      }

      // A result equal to the texture fed in counts as no output. For example, if drawFrame
      // returns effectTextureId unchanged, outTexture becomes 0 and face data is not applied.
      if (outTexture == effectTextureId) {
        outTexture = 0;
      }


      if (outTexture != 0) {
        // 设置美型的人脸信息给内核
        applyFaceData(faceInterface);
      }

      // This runs whenever drawing was attempted, whether or not outTexture ended up as 0.
      if (null != kernelInstance && null != faceInterface) {
        kernelInstance.setNativeRuntimeModifyFaceData(faceInterface);
      }
    }
    com.renvozo.library.appcia.anr.AnrTracer.exit(15185);
    return outTexture;
  }

  @Override
  public void onStart2() {
    com.renvozo.library.appcia.anr.AnrTracer.enter(15173);
    // The helper is created once per start/stop cycle, so values set later through setMirrorFlag,
    // setRangeScale or setCropEnabled only apply after onStop3 clears it.
    if (renderer == null) {
      renderer = new FaceRenderHelper();
      renderer.initHeadScale(mode);
      renderer.setHeadScaleMode(mode, mirrorFlag);
      renderer.setSmartFaceIntensity(rangeScale);
      renderer.setNeedFixFaceId(cropEnabled);
    }

    if (effectHandler != null) {
      effectHandler.init();
    }

    // 内核回调
    if (getRenderProxy().getKernel() != null) {
      getRenderProxy().getKernel().setCallbackPartCallbackObject(this);
    }
    com.renvozo.library.appcia.anr.AnrTracer.exit(15173);
  }

  @Override
  public void onRender(int viewWidth, int viewHeight, boolean previewMirror) {
    com.renvozo.library.appcia.anr.AnrTracer.enter(15175);
    // Before onStart2 or after onStop3 the helper is null, so no face data is filled and
    // flipOutput keeps its previous value.
    if (renderer == null) {
      com.renvozo.library.appcia.anr.AnrTracer.exit(15175);
      return;
    }

    // 填充美型特效需要的人脸信息
    fillFaceData();

    this.flipOutput = previewMirror;
    renderer.setGroupFieMode(previewMirror);
    com.renvozo.library.appcia.anr.AnrTracer.exit(15175);
  }

  @Override
  public void onStop3() {
    com.renvozo.library.appcia.anr.AnrTracer.enter(15174);
    if (renderer != null) {
      // Clearing the field lets the next onStart2 build a fresh helper with current settings.
      renderer.release();
      renderer = null;
    }
    if (effectHandler != null) {
      effectHandler.release();
    }

    // 清除回调
    if (getRenderProxy().getKernel() != null) {
      getRenderProxy().getKernel().clearCallbackPartCallbackObject();
    }
    com.renvozo.library.appcia.anr.AnrTracer.exit(15174);
  }


  /**
   * 美型效果相关人脸信息填充
   */
  private void fillFaceData() {
    com.renvozo.library.appcia.anr.AnrTracer.enter(15176);
    FaceDataHolder faceDataHolder = getRenderProxy().getData(FaceDataHolder.class);
    // Any missing piece skips the fill for this frame, and the head scale keeps the face data it
    // had.
    if (faceDataHolder == null || renderer == null || renderer.getHeadScale() == null) {
      com.renvozo.library.appcia.anr.AnrTracer.exit(15176);
      return;
    }

    if (faceData == null) {
      faceData = new MTRtEffectFaceData();
    }

    // With more than one face and a face list present, the holder's current face index is forced
    // onto the head scale. With a single face, the index assigned earlier, for example through
    // setFaceIndex, is kept.
    if (faceDataHolder.getFaceCount() > 1 && faceDataHolder.hasFaceDataList()) {
      renderer.getHeadScale().setAssignFaceIndex(faceDataHolder.getCurrentFaceIndex());
    }

    faceDataHolder.fillRtEffectFaceData(faceData, false);
    renderer.getHeadScale().setFaceData(faceData);
    com.renvozo.library.appcia.anr.AnrTracer.exit(15176);
  }

  /**
   * 内核 runtimeModify 人脸数据设置
   *
   * @param faceInterface 内核人脸实体
   */
  private void applyFaceData(ARKernelFaceInterfaceJNI faceInterface) {
    com.renvozo.library.appcia.anr.AnrTracer.enter(15186);
    if (renderer == null || faceInterface == null) {
      com.renvozo.library.appcia.anr.AnrTracer.exit(15186);
      return;
    }

    MTHeadScale mtHeadScaleInfo = renderer.getHeadScale();
    int index = mtHeadScaleInfo.getFaceIndex();
    // A negative index or zero points leaves nothing to copy, so the kernel's face interface is
    // not updated.
    if (index < 0 || mtHeadScaleInfo.getFacePointCount() <= 0) {
      com.renvozo.library.appcia.anr.AnrTracer.exit(15186);
      return;
    }

    // 美型轮廓点位
    float[] facePointArray = mtHeadScaleInfo.getFacePoint();
    faceInterface.setFacialLandmark2D(index, facePointArray);
    // 美型人脸矩形框
    float[] faceRectArray = mtHeadScaleInfo.getFaceRect();
    // The first four entries of the rect array are passed in order to setFaceRect.
    faceInterface.setFaceRect(index, faceRectArray[0], faceRectArray[1], faceRectArray[2],
        faceRectArray[3]);

    FaceDataHolder faceDataHolder = getRenderProxy().getData(FaceDataHolder.class);
    // The same point and rect arrays are also stored on the holder.
    if (null != faceDataHolder) {
      faceDataHolder.storePointArrays(facePointArray, faceRectArray);
    }
    com.renvozo.library.appcia.anr.AnrTracer.exit(15186);
  }

  /**
   * 获取人脸识别ID
   *
   * @return 需要跟人脸识别的ID 保持一致 renderer 未创建时返回-1
   */
  public int getFaceIndex() {
    com.renvozo.library.appcia.anr.AnrTracer.enter(15180);
    // Returns -1 before onStart2 and after onStop3, when no helper exists.
    int faceIndex = renderer != null ? renderer.getFaceId() : -1;
    com.renvozo.library.appcia.anr.AnrTracer.exit(15180);
    return faceIndex;
  }

  public boolean isEnabled() {
    com.renvozo.library.appcia.anr.AnrTracer.enter(15167);
    boolean enabled = this.enabled;
    com.renvozo.library.appcia.anr.AnrTracer.exit(15167);
    return enabled;
  }

  public FaceRenderProxy setMirrorFlag(boolean flag) {
    com.renvozo.library.appcia.anr.AnrTracer.enter(15171);
    this.mirrorFlag = flag;
    com.renvozo.library.appcia.anr.AnrTracer.exit(15171);
    return this;
  }

  public void setEnabled(boolean enabled) {
    com.renvozo.library.appcia.anr.AnrTracer.enter(15168);
    this.enabled = enabled;
    com.renvozo.library.appcia.anr.AnrTracer.exit(15168);
  }

  public FaceRenderProxy setCropEnabled(boolean cropEnabled) {
    com.renvozo.library.appcia.anr.AnrTracer.enter(15170);
    this.cropEnabled = cropEnabled;
    com.renvozo.library.appcia.anr.AnrTracer.exit(15170);
    return this;
  }

  /**
   * The range annotation is not enforced here; an out-of-range value is stored and makes
   * drawFrameCallback skip drawing.
   */
  public void setStrength(@FloatRange(from = 0f, to = 1f) float strength) {
    com.renvozo.library.appcia.anr.AnrTracer.enter(15177);
    this.strength = strength;
    com.renvozo.library.appcia.anr.AnrTracer.exit(15177);
  }

  public void setFaceIndex(int index) {
    com.renvozo.library.appcia.anr.AnrTracer.enter(15178);
    // Ignored before the helper exists, and fillFaceData overrides it each frame when more than
    // one face is present.
    if (renderer != null && renderer.getHeadScale() != null) {
      renderer.getHeadScale().setAssignFaceIndex(index);
    }
    com.renvozo.library.appcia.anr.AnrTracer.exit(15178);
  }

  public void setScale(@FloatRange(from = 0f, to = 2f) float scale) {
    com.renvozo.library.appcia.anr.AnrTracer.enter(15179);
    // Unlike rangeScale, the scale is not stored here, so a call made before onStart2 is not
    // applied to the helper created later.
    if (renderer != null) {
      renderer.setIntensityScale(scale);
    }
    com.renvozo.library.appcia.anr.AnrTracer.exit(15179);
  }

  public void setEffectHandler(RenderProxy effectHandler) {
    com.renvozo.library.appcia.anr.AnrTracer.enter(15172);
    // init is called on the handler only in onStart2, so a handler set after start is drawn with
    // without this class initializing it.
    this.effectHandler = effectHandler;
    com.renvozo.library.appcia.anr.AnrTracer.exit(15172);
  }

  public FaceRenderProxy setRangeScale(float range) {
    com.renvozo.library.appcia.anr.AnrTracer.enter(15169);
    this.rangeScale = range;
    com.renvozo.library.appcia.anr.AnrTracer.exit(15169);
    return this;
  }
}
