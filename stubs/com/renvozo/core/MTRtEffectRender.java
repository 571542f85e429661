// Stand-in for the native real-time effect renderer (com.renvozo.core SDK, not served): no effect is drawn, and a render answers with the source texture.
package com.renvozo.core;

import java.nio.ByteBuffer;

public class MTRtEffectRender {
    public enum MLabRtEffectType {
        MLabRtEffectType_BeautyPlus, MLabRtEffectType_EasyEditor
    }

    public enum MTRTDevicePlatformType {
        Others
    }

    public enum MLabRtEffectFrameType {
        MLabRtEffectFrameType_VideoFrame, MLabRtEffectFrameType_CaptureFrame
    }

    public enum RtEffectExternDataType {
        kExternDataType_Common, kExternDataType_Common1, kExternDataType_Common2, kExternDataType_SkinMask
    }

    public interface MTRtEffectListener {
        void loadConfigFinish(boolean success, String message);

        void screenCapture(boolean success);

        void onError(int code, String message);

        boolean face3DReconstruct(int faceIndex, int flag, int width, int height, long faceHandle, boolean enable, boolean extra);

        boolean face2DReconstruct(int faceIndex, int meshFlag, long faceHandle, int width, int height, float scale, float extra);
    }

    public static class AnattaParameter implements Cloneable {
        public boolean acneCleanSwitch;
        public boolean fleckFlawSwitch;
        public boolean laughLineSwitch;
        public boolean shadowLightSwitch;
        public boolean sharpenSwitch;
        public boolean whiteTeethSwitch;
        public boolean needMidBrowProtect;
        public float acneCleanAlpha;
        public float ambianceAlpha;
        public float autoContrastAlpha;
        public float blurAlpha;
        public float bodyBlurAlpha;
        public float brightEyeAlpha;
        public float dodgeBurnAlpha;
        public float faceColorAlpha;
        public float faceColorHueAlpha;
        public float highlightColorAlpha;
        public float laughLineAlpha;
        public float laughLineNewAlpha;
        public float noiseAlpha;
        public float removePouchAlpha;
        public float saturationAlpha;
        public float shadowColorAlpha;
        public float shadowLightAlpha;
        public float shadowSmoothAlpha;
        public float sharpenAlpha;
        public float tearTroughAlpha;
        public float whiteTeethAlpha;
        public boolean autoContrastSwitch;
        public boolean blurSwitch;
        public boolean brightEyeSwitch;
        public boolean dodgeBurnSwitch;
        public boolean faceColorSwitch;
        public boolean removePouchSwitch;
        public boolean tearTroughSwitch;

        @Override
        public AnattaParameter clone() throws CloneNotSupportedException {
            return (AnattaParameter) super.clone();
        }
    }

    public static class CommonParameter {
        public float fAlpha1;
        public float fAlpha3;
    }

    public static class RtEffectConfig {
        public MLabRtEffectFrameType frameType = MLabRtEffectFrameType.MLabRtEffectFrameType_VideoFrame;
        public boolean isFrontCamera;
    }

    public static class RtEffectMaskTexture {
        public int skinMaskTexture;
        public int skinMaskTextureWidth;
        public int skinMaskTextureHeight;
        public int facialContourMaskTexture;
    }

    private final AnattaParameter anattaParameter = new AnattaParameter();
    private final CommonParameter commonParameter = new CommonParameter();
    private final RtEffectConfig rtEffectConfig = new RtEffectConfig();
    private final RtEffectMaskTexture rtEffectMaskTexture = new RtEffectMaskTexture();

    public MTRtEffectRender(MLabRtEffectType type, MTRTDevicePlatformType platform) {
    }

    public void init() {
    }

    public void release() {
    }

    public void activeEffect() {
    }

    public boolean loadBeautyConfig(String path) {
        return false;
    }

    public AnattaParameter getAnattaParameter() {
        return anattaParameter;
    }

    public CommonParameter getCommonParameter() {
        return commonParameter;
    }

    public RtEffectConfig getRtEffectConfig() {
        return rtEffectConfig;
    }

    public RtEffectMaskTexture getRtEffectMaskTexture() {
        return rtEffectMaskTexture;
    }

    public void flushAnattaParameter() {
    }

    public void flushCommonParameter() {
    }

    public void flushRtEffectConfig() {
    }

    public void flushRtEffectMaskTexture() {
    }

    public int getSkinSmoothType() {
        return 0;
    }

    public void setRtEffectListener(MTRtEffectListener listener) {
    }

    public void setDeviceOrientation(int orientation) {
    }

    public void setFaceData(MTRtEffectFaceData faceData) {
    }

    /** Hands the renderer a face's 2D mesh (native addresses and counts). */
    public void setFace2DStructData(int faceIndex, int vertexCount, int triangleCount, long standVertices, long triangleIndex, int meshFlag, long vertices, long textureCoordinates) {
    }

    public void setFaceIndex(int index) {
    }

    public void setExternalData(ByteBuffer data, int width, int height, RtEffectExternDataType type) {
    }

    public void setExternalTexture(int textureId, int width, int height, RtEffectExternDataType type, int index) {
    }

    public void setImageWithByteBuffer(ByteBuffer buffer, int format, int width, int height, int stride, int orientation) {
    }

    public void setImagePixelsData(byte[] pixels, int format, int width, int height, int stride, int orientation) {
    }

    /**
     * @return the texture that holds the result
     */
    public int renderToTexture(int srcFbo, int srcTexture, int dstFbo, int dstTexture, int width, int height) {
        return srcTexture;
    }
}
