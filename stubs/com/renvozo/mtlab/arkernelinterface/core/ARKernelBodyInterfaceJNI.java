// Stand-in for the native AR kernel SDK's body data (native AR engine, not served): takes the values, there is no engine to read them.
package com.renvozo.mtlab.arkernelinterface.core;

public class ARKernelBodyInterfaceJNI {
    public void setBodyCount(int count) {
    }

    public void setBodyData(int index, float[] points, float[] scores, int count) {
    }

    public void setContourData(int index, float[] points, float[] scores, int count) {
    }

    public void reset() {
    }
}
