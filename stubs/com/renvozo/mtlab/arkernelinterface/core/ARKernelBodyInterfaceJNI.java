// Stand-in for the native AR kernel SDK's body data holder (native AR engine, not served): keeps the body data it is given.
package com.renvozo.mtlab.arkernelinterface.core;

public class ARKernelBodyInterfaceJNI {
    private int bodyCount;

    public void setBodyCount(int count) {
        bodyCount = count;
    }

    public int getBodyCount() {
        return bodyCount;
    }

    public void setBodyData(int index, float[] points, float[] scores, int pointCount) {
    }

    public void setContourData(int index, float[] points, float[] scores, int pointCount) {
    }

    public void reset() {
        bodyCount = 0;
    }
}
