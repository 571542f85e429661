// Stand-in for the native real-time segmentation SDK's CPU segmentor (native engine, not served): writes no mask.
package com.renvozo.core.realtimesegment;

import android.content.Context;
import android.content.res.AssetManager;

import java.nio.ByteBuffer;

public class MTRealtimeSegmentCPU {

    public MTRealtimeSegmentCPU(String modelPath, AssetManager assetManager, Context context) {
    }

    public void RunWithRgbaBuffer(ByteBuffer rgba, int rgbaStride, int width, int height, byte[] y,
            int yWidth, int yStride, int frameCount, boolean async, int outputTexture,
            int outputWidth, int outputHeight, boolean yFlipped, int rotation, float translationX,
            float translationY) {
    }

    public void RunWithRGBA(byte[] rgba, int rgbaStride, int width, int height, byte[] y,
            int yWidth, int yStride, int frameCount, boolean async, int outputTexture,
            int outputWidth, int outputHeight, boolean yFlipped, int rotation, float translationX,
            float translationY) {
    }

    public void RunWithNV21(byte[] nv21, int width, int yStride, int uvStride, int height,
            int frameCount, boolean async, int outputTexture, int outputWidth, int outputHeight,
            boolean yFlipped, int rotation, float translationX, float translationY) {
    }

    public void release() {
    }
}
