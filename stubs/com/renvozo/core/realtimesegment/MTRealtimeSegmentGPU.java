// Stand-in for the native real-time segmentation SDK's GPU segmentor (native engine, not served): no GL3 support, no shader, no mask.
package com.renvozo.core.realtimesegment;

import android.content.Context;
import android.content.res.AssetManager;

public class MTRealtimeSegmentGPU {

    public MTRealtimeSegmentGPU(String modelPath, String shaderPath, AssetManager assetManager,
            Context context) {
    }

    public static boolean checkGL3Support() {
        return false;
    }

    public static boolean PrepareShader(String shaderName, String modelPath,
            AssetManager assetManager, Context context) {
        return false;
    }

    public void RunWithGlTextureAndY(int inputTexture, int inputCount, int outputTexture,
            int outputWidth, int outputHeight, byte[] y, int frameCount, boolean async, int yStride,
            int yWidth, int yHeight, boolean yFlipped, int rotation, float translationX,
            float translationY) {
    }

    public void release() {
    }
}
