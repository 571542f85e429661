/*
 * Runs realtime segmentation through MTRealtimeSegmentGPU. Each detect call passes the snapshot's
 * own texture, the input framebuffer's texture and size, the snapshot's byte array and count, and
 * the caller's flip, rotation and translation values. The segmentor is built once in the
 * constructor and freed in release.
 */
package com.renvozo.library.segment;

import android.content.Context;
import android.content.res.AssetManager;

import com.renvozo.core.realtimesegment.MTRealtimeSegmentGPU;
import com.renvozo.library.appcia.anr.AnrTracer;
import com.renvozo.library.gl.fbo.Framebuffer;
import com.renvozo.library.renderarch.arch.data.frame.FrameSnapshot;

final class GpuSegmentDetector implements RenderListener {
    private final MTRealtimeSegmentGPU segmentor;

    GpuSegmentDetector(AssetManager assetManager, String modelPath, String shaderPath, Context context) {
        segmentor = new MTRealtimeSegmentGPU(modelPath, shaderPath, assetManager, context);
    }

    @Override
    public void detect(FrameSnapshot snapshot, Framebuffer inputBuffer, boolean matrixFlipped, boolean yFlipped, int rotation, float translationX, float translationY) {
        AnrTracer.recordEnter(43789);
        final int count = snapshot.arrayInfo.count;
        final int stride = snapshot.arrayInfo.width;
        // arrayInfo.width appears twice, once in the stride slot and once as the width. The
        // literal 1 and the true flag are passed unchanged on every frame.
        segmentor.RunWithGlTextureAndY(
                snapshot.texture.getTexture().getTextureId(),
                1,
                inputBuffer.getTexture().getTextureId(),
                inputBuffer.getTextureWidth(),
                inputBuffer.getTextureHeight(),
                snapshot.arrayInfo.bytes,
                count,
                true,
                stride,
                snapshot.arrayInfo.width,
                snapshot.arrayInfo.height,
                yFlipped,
                rotation,
                translationX,
                translationY);
        AnrTracer.recordExit(43789);
    }

    @Override
    public void release() {
        AnrTracer.recordEnter(43790);
        // Frees the segmentor. No GL objects are owned here, so nothing else is released.
        segmentor.release();
        AnrTracer.recordExit(43790);
    }
}
