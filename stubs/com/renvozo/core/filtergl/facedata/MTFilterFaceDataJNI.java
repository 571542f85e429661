// Stand-in for the native filter engine's face data (com.renvozo.core SDK, not served): no engine reads it, so the values are not kept.
package com.renvozo.core.filtergl.facedata;

public class MTFilterFaceDataJNI {
    public void setFaceCount(int count) {
    }

    public void setFaceRect(int index, float left, float top, float width, float height) {
    }

    public void setPointCount2D(int index, int count) {
    }

    public void setFacialLandmark2D(int index, float[] landmarks) {
    }
}
