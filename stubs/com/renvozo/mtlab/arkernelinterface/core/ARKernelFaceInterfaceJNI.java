// Stand-in for the native AR kernel SDK's face data (native AR engine, not served): takes the values, there is no engine to read them.
package com.renvozo.mtlab.arkernelinterface.core;

import java.nio.ByteBuffer;

/**
 * All methods are empty, so face data is neither kept nor passed on; the SDK class hands it to
 * native code.
 */
public class ARKernelFaceInterfaceJNI {
    public void setFaceCount(int count) {
    }

    public void setFaceID(int index, int id) {
    }

    public void setFaceRect(int index, float left, float top, float width, float height) {
    }

    public void setPointCount2D(int index, int count) {
    }

    public void setFacialLandmark2D(int index, float[] points) {
    }

    public void setFacialLandmark2DVisible(int index, float[] visible) {
    }

    public void setAge(int index, int age) {
    }

    public void setGender(int index, int gender) {
    }

    public void setLeftEarPoint2D(int index, int count) {
    }

    public void setLeftEarLandmark2D(int index, float[] points) {
    }

    public void setRightEarPoint2D(int index, int count) {
    }

    public void setRightEarLandmark2D(int index, float[] points) {
    }

    public void setNeckRect(int index, float left, float top, float width, float height) {
    }

    public void setNeckPoints(int index, float[] points) {
    }

    public void SetSegmentMouthMaskInfo(int index, ByteBuffer mask, int width, int height, float[] matrix, int x, int y, int orientation) {
    }

    public void reset() {
    }
}
