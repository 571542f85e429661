// Stand-in for the native AR kernel SDK's 3D face reconstruction data (native AR engine, not served): takes the values, there is no engine to read them.
package com.renvozo.mtlab.arkernelinterface.core;

public class ARKernelFace3DReconstructorInterfaceJNI {
    public void setFaceCount(int count) {
    }

    public void setFaceID(int index, int id) {
    }

    public void setReconstructData(int index, long dataAddress, boolean withMesh) {
    }

    public void reset() {
    }
}
