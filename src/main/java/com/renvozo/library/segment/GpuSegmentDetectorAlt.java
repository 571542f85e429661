/*
 * Runs realtime segmentation through MTRealtimeSegmentGPU, passing each frame's snapshot texture,
 * input texture and size, byte array, flip, rotation and translation. It matches
 * GpuSegmentDetector argument for argument except for one flag.
 */
package com.renvozo.library.segment;

import android.content.Context;
import android.content.res.AssetManager;

import com.renvozo.core.realtimesegment.MTRealtimeSegmentGPU;
import com.renvozo.library.appcia.anr.AnrTracer;
import com.renvozo.library.gl.fbo.Framebuffer;
import com.renvozo.library.renderarch.arch.data.frame.FrameSnapshot;

final class GpuSegmentDetectorAlt implements RenderListener {
    private final MTRealtimeSegmentGPU segmentor;

    GpuSegmentDetectorAlt(AssetManager assetManager, String modelPath, String shaderPath, Context context) {
        segmentor = new MTRealtimeSegmentGPU(modelPath, shaderPath, assetManager, context);
    }

    @Override
    public void detect(FrameSnapshot snapshot, Framebuffer inputBuffer, boolean matrixFlipped, boolean yFlipped, int rotation, float translationX, float translationY) {
        AnrTracer.recordEnter(43698);
        final int count = snapshot.arrayInfo.count;
        final int stride = snapshot.arrayInfo.width;
        // Same argument list as GpuSegmentDetector except for the boolean after count, which is
        // false here instead of true.
        segmentor.RunWithGlTextureAndY(
                snapshot.texture.getTexture().getTextureId(),
                1,
                inputBuffer.getTexture().getTextureId(),
                inputBuffer.getTextureWidth(),
                inputBuffer.getTextureHeight(),
                snapshot.arrayInfo.bytes,
                count,
                false,
                stride,
                snapshot.arrayInfo.width,
                snapshot.arrayInfo.height,
                yFlipped,
                rotation,
                translationX,
                translationY);
        AnrTracer.recordExit(43698);
    }

    @Override
    public void release() {
        AnrTracer.recordEnter(43699);
        segmentor.release();
        AnrTracer.recordExit(43699);
    }
}
