// Stand-in for the native AR kernel SDK's preview data (native AR engine, not served): takes the values, there is no engine to read them.
package com.renvozo.mtlab.arkernelinterface.core;

public class ARKernelPreviewDataInterfaceJNI {
    public void setPreviewSize(int width, int height) {
    }

    public void setPreviewResolution(int height, int width) {
    }

    public void setIsCaptureFrame(boolean capture) {
    }

    public void reset() {
    }
}
