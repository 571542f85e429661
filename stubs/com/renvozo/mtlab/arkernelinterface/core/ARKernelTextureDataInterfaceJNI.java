// Stand-in for the native AR kernel SDK's texture data (native AR engine, not served): takes the values, there is no engine to read them.
package com.renvozo.mtlab.arkernelinterface.core;

public class ARKernelTextureDataInterfaceJNI {
    public void pushTextureData(int type, int textureId, int width, int height) {
    }

    public void reset() {
    }
}
