// Stand-in for the native AR kernel SDK's custom part callback (native AR engine, not served): a part drawn by the app inside the kernel's frame.
package com.renvozo.mtlab.arkernelinterface.callback;

public interface ARKernelCallbackPartCallback {
    long createInstanceCallback(String fileName);

    void destroyInstanceCallback(long instanceAddress);

    boolean readConfigCallback(long instanceAddress, String configPath);

    boolean prepareCallback(long instanceAddress);

    int drawFrameCallback(long instanceAddress, int inTextureId, int inTextureFormat, int width, int height, int rotation, int typeId);
}
