// Stand-in for the native AR kernel SDK's AR input data (native AR engine, not served): takes the values, there is no engine to read them.
package com.renvozo.mtlab.arkernelinterface.core;

import java.nio.FloatBuffer;
import java.nio.ShortBuffer;

public class ARKernelAugmentedRealityDataInterfaceJNI {
    public void setDataSourceType(int type) {
    }

    public void setIsFrontCamera(boolean front) {
    }

    public void setDeviceOrientationType(int type) {
    }

    public void setAugmentedRealityMatrix(float[] viewMatrix, float[] projectionMatrix) {
    }

    public void setARPlaneInfo(int index, int state, int type, float[] translation, float[] extents, float[] pose) {
    }

    public void setInstantPlacementInfo(float[] pose, int poseCount, float[] points, int pointCount) {
    }

    public void setGyroscopeQuaternionData(float x, float y, float z, float w) {
    }

    public void setFaceMeshCount(int count) {
    }

    public void setFaceMeshData(int index, FloatBuffer vertices, FloatBuffer uvs, FloatBuffer normals, ShortBuffer indices) {
    }

    public void setFaceMeshTransformInfo(int index, float[] pose, float[] transform) {
    }

    public void reset() {
    }
}
