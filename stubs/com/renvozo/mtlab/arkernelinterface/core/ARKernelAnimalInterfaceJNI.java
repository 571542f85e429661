// Stand-in for the native AR kernel SDK's animal data (native AR engine, not served): takes the values, there is no engine to read them.
package com.renvozo.mtlab.arkernelinterface.core;

public class ARKernelAnimalInterfaceJNI {
    public void setAnimalCount(int count) {
    }

    public void setAnimalID(int index, int id) {
    }

    public void setScore(int index, float score) {
    }

    public void setAnimalLabel(int index, int label) {
    }

    public void setAnimalRect(int index, float left, float top, float width, float height) {
    }

    public void setLandmark2D(int index, float[] points) {
    }

    public void reset() {
    }
}
