/*
 * Background step that prepares shader files for one model index of a SegmentDetector. If the
 * configured shader path is set, GPU use is ready and the asset or file exists, it loads the
 * shader files against that index's model file. On success it creates the shader lock. It then
 * posts a check to the owner's handler that may reset the detector.
 */
package com.renvozo.library.segment;

import android.text.TextUtils;

import com.renvozo.library.appcia.anr.AnrTracer;
import com.renvozo.library.camera.util.thread.NamedRunnable;

class ModelExtractTask extends NamedRunnable {
    final int index;
    final SegmentDetector owner;

    ModelExtractTask(SegmentDetector owner, String tag, int index) {
        super(tag);
        this.owner = owner;
        this.index = index;
    }

    @Override
    public void doWork() {
        AnrTracer.recordEnter(43702);
        final FileEntry shaderConfig = SegmentDetector.peekShaderConfig(owner, index);
        final String assetShader = shaderConfig.getPath();
        // All three checks must pass. An empty path, GPU not ready or a missing shader skips both
        // the loading and the posted reset.
        if (!TextUtils.isEmpty(assetShader)
                && SegmentDetector.isGpuReady(owner)
                && SegmentFileUtils.assetOrFileExists(SegmentDetector.getAppContext(owner), assetShader)) {
            final boolean configLoaded = SegmentDetector.prepareShaderFiles(
                    SegmentDetector.getAppContext(owner).getAssets(),
                    assetShader,
                    SegmentDetector.getModelFileAt(owner, index).getAbsolutePath(),
                    SegmentDetector.getAppContext(owner));
            // The shader lock is created only when prepareShaderFiles reports success. The reset
            // check below is posted either way.
            if (configLoaded) {
                SegmentDetector.createShaderLock(owner, index);
            }
            SegmentDetector.getHandler(owner).post(new Runnable() {
                @Override
                public void run() {
                    AnrTracer.recordEnter(43700);
                    // State is read again on the handler's thread. A task whose index is no longer
                    // active, or that finishes while the detector isn't ready, does not reset it.
                    if (index == SegmentDetector.getActiveIndex(owner) && SegmentDetector.isDetectorReady(owner) && SegmentDetector.getLoaderType(owner) == 1 &&
                            SegmentDetector.getMode(owner) != 1) {
                        owner.resetDetector();
                    }
                    AnrTracer.recordExit(43700);
                }
            });
        }
        AnrTracer.recordExit(43702);
    }
}
