// Stand-in for the native AR kernel SDK's learned 3D face data (native AR engine, not served): takes the values, there is no engine to read them.
package com.renvozo.mtlab.arkernelinterface.core;

public class ARKernelFaceDL3DReconstructorInterfaceJNI {
    public void setFaceCount(int count) {
    }

    public void setFaceID(int index, int id) {
    }

    public void setHasFaceDL3DReconstructorData(int index, boolean has) {
    }

    public void setMeshDataWithCopy(int index, int vertexCount, float[] vertices, float[] textureCoordinates, int triangleCount, int[] triangles) {
    }

    public void setMatrixDataWithCopy(int index, float[] a, float[] b, float[] c, float[] d, float[] e) {
    }

    public void SetExpressionWithCopy(int index, float[] a, float[] b, float[] c, float[] d) {
    }

    public void reset() {
    }
}
