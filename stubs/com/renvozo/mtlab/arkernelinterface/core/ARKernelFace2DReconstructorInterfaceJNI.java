// Stand-in for the native AR kernel SDK's 2D face mesh data (native AR engine, not served): takes the values, there is no engine to read them.
package com.renvozo.mtlab.arkernelinterface.core;

public class ARKernelFace2DReconstructorInterfaceJNI {
    public void setFaceCount(int count) {
    }

    public void setFace2DReconstructorType(int type) {
    }

    public void setFaceID(int index, int id) {
    }

    public void setReconstructVertexs(int index, long address) {
    }

    public void setReconstructTextureCoordinates(int index, long address) {
    }

    public void setReconstructStandTextureCoordinates(int index, long address) {
    }

    public void setVertexNum(int index, int count) {
    }

    public void setReconstructTriangleIndex(int index, long address) {
    }

    public void setTriangleNum(int index, int count) {
    }

    public void reset() {
    }
}
