// Stand-in for the native AR kernel SDK's hand data (native AR engine, not served): takes the values, there is no engine to read them.
package com.renvozo.mtlab.arkernelinterface.core;

public class ARKernelHandInterfaceJNI {
    public void setHandCount(int count) {
    }

    public void setHandID(int index, int id) {
    }

    public void setHandRect(int index, float left, float top, float width, float height) {
    }

    public void setHandPoint(int index, float x, float y) {
    }

    public void setHandGesture(int index, int gesture) {
    }

    public void setHandScore(int index, float score) {
    }

    public void setHandGestureScore(int index, float score) {
    }

    public void setHandKeyPoints(int index, float[] points) {
    }

    public void reset() {
    }
}
