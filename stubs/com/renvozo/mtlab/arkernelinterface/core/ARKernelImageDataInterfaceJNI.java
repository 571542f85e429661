// Stand-in for the native AR kernel SDK's image data (native AR engine, not served): keeps no image, so every push answers -1 (no slot).
package com.renvozo.mtlab.arkernelinterface.core;

import java.nio.ByteBuffer;

public class ARKernelImageDataInterfaceJNI {
    public int pushSourceGrayImageData(byte[] data, int width, int height, int stride, int orientation) {
        return -1;
    }

    public int pushImageDataWithByteBuffer(int format, int type, ByteBuffer buffer, int width, int height, int stride, int orientation) {
        return -1;
    }

    public void setImageValidRect(int index, int x, int y, int width, int height) {
    }

    public void reset() {
    }
}
