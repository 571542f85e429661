// Stand-in for the native GL filter renderer (com.renvozo.core SDK, not served): nothing is drawn, and a render answers with the source texture.
package com.renvozo.core;

import com.renvozo.core.filtergl.facedata.MTFilterFaceDataJNI;
import com.renvozo.parse.FilterData;

public class MTFilterGLRender {
    public boolean setFilterData(FilterData data) {
        return false;
    }

    public void setFaceData(MTFilterFaceDataJNI faceData) {
    }

    public void changeUniformValue(int filterId, String name, float value, int type) {
    }

    public void changeUniformValue(String name, float value) {
    }

    public void changeUniformValue_floatArray(int filterId, String name, float[] values, int type) {
    }

    public void setInputCustomMask(String name, int textureId) {
    }

    /**
     * @return the texture that holds the result
     */
    public int renderToTexture(int srcFbo, int srcTexture, int dstFbo, int dstTexture, int width, int height) {
        return srcTexture;
    }

    public void releaseGL() {
    }

    public void setOrientation(int orientation) {
    }

    public void setDisPlayView(android.graphics.RectF rect) {
    }

    public void setFilterScaleType(MTFilterType.MTFilterScaleType scaleType) {
    }

    public void setBodyTexture(int textureId) {
    }

    public void setHairTexture(int textureId) {
    }
}
