/*
 * Wraps an MTRtEffectRender beauty effect as a RenderProxy stage. The constructor creates the
 * renderer and one reusable face-data object. init must run before any frame is drawn; it loads
 * and activates the config only when a config path is set. On each frame, renderToTexture2 pushes
 * the current face data, then the skin mask, then the derived body blur, and then renders.
 * updateFaceState feeds raw frame pixels separately, and every method is bracketed by matching
 * AnrTracer begin and end calls.
 */
package com.elrovio.studio.remold;

import com.elrovio.camera.detect.FaceBlurTexture;
import com.elrovio.camera.detect.FaceDataHolder;
import com.elrovio.camera.detect.LuminanceFrame;
import com.elrovio.camera.newrender.renderproxy.RenderProxy;
import com.renvozo.core.MTRtEffectFaceData;
import com.renvozo.core.MTRtEffectRender;
import com.renvozo.library.appcia.anr.AnrTracer;
import com.renvozo.library.renderarch.arch.data.frame.ArrayInfo;
import com.renvozo.library.renderarch.arch.data.frame.BufferInfo;
import com.renvozo.library.renderarch.arch.data.frame.FrameCache;

import java.nio.ByteBuffer;

public class BeautyRender extends RenderProxy {
   /**
    * Starts as true, so more than one face is handled until a caller turns it off.
    */
   private boolean needMultiFace = true;
   /**
    * A single instance is refilled on every applyFaceData call instead of being reallocated per
    * frame.
    */
   private final MTRtEffectFaceData mMTRtEffectFaceData;
   private MTRtEffectRender rtEffectRender;
   private String configPath;

   public BeautyRender(String configPath) {
      this.configPath = configPath;
      this.mMTRtEffectFaceData = new MTRtEffectFaceData();
      this.rtEffectRender = new MTRtEffectRender(MTRtEffectRender.MLabRtEffectType.MLabRtEffectType_BeautyPlus, MTRtEffectRender.MTRTDevicePlatformType.Others);
   }

   public final String getConfigPath() {
      AnrTracer.begin(27078);
      String configPath = this.configPath;
      AnrTracer.end(27078);
      return configPath;
   }

   public final MTRtEffectFaceData getFaceData() {
      AnrTracer.begin(27067);
      MTRtEffectFaceData faceData = this.mMTRtEffectFaceData;
      AnrTracer.end(27067);
      return faceData;
   }

   public final MTRtEffectRender getRtEffectRender() {
      AnrTracer.begin(27068);
      MTRtEffectRender rtEffectRender = this.rtEffectRender;
      AnrTracer.end(27068);
      return rtEffectRender;
   }

   public final boolean isNeedMultiFace() {
      AnrTracer.begin(27065);
      boolean needMultiFace = this.needMultiFace;
      AnrTracer.end(27065);
      return needMultiFace;
   }

   public final void setConfigPath(String configPath) {
      AnrTracer.begin(27079);
      this.configPath = configPath;
      AnrTracer.end(27079);
   }

   public final void setNeedMultiFace(boolean needMultiFace) {
      AnrTracer.begin(27066);
      this.needMultiFace = needMultiFace;
      AnrTracer.end(27066);
   }

   public final void setRtEffectRender(MTRtEffectRender rtEffectRender) {
      AnrTracer.begin(27069);
      this.rtEffectRender = rtEffectRender;
      AnrTracer.end(27069);
   }

   // Derives the body blur strength from the face blur strength, per skin smoothing type.
   public void adjustBodyBlur(boolean isCapture) {
      // Every branch reads the current face blurAlpha, so this has to run after that value is set.
      // Skin smoothing types not listed leave bodyBlurAlpha unchanged, but it is still flushed.
      AnrTracer.begin(27077);
      MTRtEffectRender.AnattaParameter anattaParameter = this.rtEffectRender.getAnattaParameter();
      int skinSmoothType = this.rtEffectRender.getSkinSmoothType();
      if (skinSmoothType == 7) {
         float scaledAlpha = anattaParameter.blurAlpha;
         // Example: blurAlpha 0.4 becomes 0.5, then 0.5 × 0.7692 ≈ 0.385. blurAlpha 0.8 becomes
         // 1.0, then (0.35 × 0.5714) + 0.5 = 0.7. The two branches meet near 0.5 at the 0.65
         // split.
         scaledAlpha *= 1.25F;
         if (scaledAlpha <= 0.65F) {
            anattaParameter.bodyBlurAlpha = scaledAlpha * 0.7692F;
         } else {
            anattaParameter.bodyBlurAlpha = (scaledAlpha - 0.65F) * 0.5714F + 0.5F;
         }
      } else if (skinSmoothType == 6) {
         float blurAlpha = anattaParameter.blurAlpha;
         // Both branches give 0.45 at blurAlpha 0.5. At 1.0 the result is (0.5 × 0.6) + 0.45 =
         // 0.75.
         if (blurAlpha <= 0.5F) {
            anattaParameter.bodyBlurAlpha = blurAlpha * 0.9F;
         } else {
            anattaParameter.bodyBlurAlpha = (blurAlpha - 0.5F) * 0.6F + 0.45F;
         }
      } else if (skinSmoothType == 3) {
         float blurAlpha = anattaParameter.blurAlpha;
         // A capture frame copies the face strength unchanged. A preview frame is damped more
         // steeply above 0.5, so 1.0 gives (0.5 × 0.3) + 0.45 = 0.6.
         if (isCapture) {
            anattaParameter.bodyBlurAlpha = blurAlpha;
         } else {
            if (blurAlpha <= 0.5F) {
               anattaParameter.bodyBlurAlpha = blurAlpha * 0.9F;
            } else {
               anattaParameter.bodyBlurAlpha = (blurAlpha - 0.5F) * 0.3F + 0.45F;
            }
         }
      } else if (skinSmoothType == 1) {
         anattaParameter.bodyBlurAlpha = anattaParameter.blurAlpha * 1.0F;
      }

      this.rtEffectRender.flushAnattaParameter();
      AnrTracer.end(27077);
   }

   public void applyFaceData(FaceDataHolder faceDataHolder) {
      AnrTracer.begin(27074);
      if (faceDataHolder != null) {
         // The face index changes only with multi-face on, more than one face, and a face list
         // present. Otherwise the renderer keeps whatever index it had before.
         if (this.needMultiFace && faceDataHolder.getFaceCount() > 1 && faceDataHolder.hasFaceDataList()) {
            this.rtEffectRender.setFaceIndex(faceDataHolder.getCurrentFaceIndex());
         }

         // With a null holder nothing is sent, so the renderer keeps the previous frame's face
         // data.
         faceDataHolder.fillRtEffectFaceData(this.mMTRtEffectFaceData, false);
         this.rtEffectRender.setFaceData(this.mMTRtEffectFaceData);
      }

      AnrTracer.end(27074);
   }

   public final void applyFaceMask(FaceBlurTexture faceMaskData) {
      AnrTracer.begin(27076);
      if (faceMaskData != null) {
         // A null mask leaves the previously flushed facial contour texture in place.
         MTRtEffectRender.RtEffectMaskTexture rtEffectMaskTexture = this.rtEffectRender.getRtEffectMaskTexture();
         rtEffectMaskTexture.facialContourMaskTexture = faceMaskData.getTextureId();
         this.rtEffectRender.flushRtEffectMaskTexture();
      }

      AnrTracer.end(27076);
   }

   public final void applySkinMask(LuminanceFrame skinMaskData) {
      AnrTracer.begin(27075);
      if (skinMaskData != null) {
         MTRtEffectRender.RtEffectMaskTexture rtEffectMaskTexture = this.rtEffectRender.getRtEffectMaskTexture();
         rtEffectMaskTexture.skinMaskTexture = skinMaskData.getTextureId();
         rtEffectMaskTexture.skinMaskTextureWidth = skinMaskData.getWidth();
         rtEffectMaskTexture.skinMaskTextureHeight = skinMaskData.getHeight();
         // The texture id and size are flushed before the same frame's YUV buffer is passed as
         // skin-mask external data.
         this.rtEffectRender.flushRtEffectMaskTexture();
         this.rtEffectRender.setExternalData(skinMaskData.getYuvBuffer(), skinMaskData.getWidth(), skinMaskData.getHeight(), MTRtEffectRender.RtEffectExternDataType.kExternDataType_SkinMask);
      }

      AnrTracer.end(27075);
   }

   @Override
   public void init() {
      AnrTracer.begin(27070);
      this.rtEffectRender.init();
      // The frame type is fixed to capture here for every frame and has to be flushed to take
      // effect.
      this.rtEffectRender.getRtEffectConfig().frameType = MTRtEffectRender.MLabRtEffectFrameType.MLabRtEffectFrameType_CaptureFrame;
      this.rtEffectRender.flushRtEffectConfig();
      String configPath = this.configPath;
      // With no config path, no config is loaded or activated. A path set after init is used only
      // if init runs again.
      if (configPath != null) {
         this.rtEffectRender.loadBeautyConfig(configPath);
         this.rtEffectRender.activeEffect();
      }

      AnrTracer.end(27070);
   }

   @Override
   public void release() {
      AnrTracer.begin(27071);
      this.rtEffectRender.release();
      AnrTracer.end(27071);
   }

   @Override
   public int renderToTexture2(int fboA, int fboB, int texA, int texB, int width, int height, boolean isCaptureFrame) {
      AnrTracer.begin(27073);
      // Order matters: face data and skin mask are applied before adjustBodyBlur, and all of them
      // before rendering.
      this.applyFaceData(this.getData(FaceDataHolder.class));
      this.applySkinMask(this.getData(LuminanceFrame.class));
      this.adjustBodyBlur(isCaptureFrame);
      // Arguments are passed to the renderer in a different order, pairing each FBO with its
      // texture: fboA, texA, fboB, texB.
      int resultTexture = this.rtEffectRender.renderToTexture(fboA, texA, fboB, texB, width, height);
      AnrTracer.end(27073);
      return resultTexture;
   }

   @Override
   public void updateFaceState(FrameCache effectFrameData) {
      AnrTracer.begin(27072);
      ArrayInfo arrayInfo = effectFrameData.arrayInfo;
      if (arrayInfo.bytes != null) {
         MTRtEffectRender render = this.rtEffectRender;
         byte[] bytes = arrayInfo.bytes;
         int width = arrayInfo.width;
         // The width is passed twice, serving both as the width and as the row stride of the byte
         // array.
         render.setImagePixelsData(bytes, 0, width, arrayInfo.height, width, arrayInfo.count);
      }

      BufferInfo bufferInfo = effectFrameData.bufferInfo;
      ByteBuffer buffer = bufferInfo.buffer;
      // Checked separately from the byte array, so when both sources are present both are handed
      // to the renderer.
      if (buffer != null) {
         this.rtEffectRender.setImageWithByteBuffer(buffer, 1, bufferInfo.width, bufferInfo.height, bufferInfo.stride, bufferInfo.count);
      }

      // The device orientation is reset to 0 on every update, whatever the frame holds.
      this.rtEffectRender.setDeviceOrientation(0);
      AnrTracer.end(27072);
   }
}
