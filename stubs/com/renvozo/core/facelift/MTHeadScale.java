// Stand-in for the native face-shaping renderer (com.renvozo.core SDK, not served): no face is shaped, and a frame answers with its input texture.
package com.renvozo.core.facelift;

import com.renvozo.core.MTRtEffectFaceData;

public class MTHeadScale {
    public void init() {
    }

    public void release() {
    }

    public void setDenseMesh(boolean dense) {
    }

    public void setHeadScale(int type) {
    }

    public void setGroupParaWeight(float weight) {
    }

    public void setGroupfieMode(int mode) {
    }

    public void setSmartFaceIntensity(float intensity) {
    }

    public void setIsNeedFixFaceID(boolean need) {
    }

    public void setFaceData(MTRtEffectFaceData faceData) {
    }

    public void setAssignFaceIndex(int index) {
    }

    public int drawFrame(int textureIn, int width, int height, int yuvTexture, int yuvWidth, int yuvHeight, float intensity) {
        return textureIn;
    }

    /**
     * -1: no face was shaped.
     */
    public int getFaceID() {
        return -1;
    }

    public int getFaceIndex() {
        return -1;
    }

    public int getFacePointCount() {
        return 0;
    }

    public float[] getFacePoint() {
        return new float[0];
    }

    public float[] getFaceRect() {
        return new float[4];
    }
}
