package com.elrovio.studio.remold;

import com.elrovio.camera.newrender.renderproxy.RenderProxy;

import java.util.ArrayList;
import java.util.List;

/**
 * A render pass made of passes run one after another, each on the output of the one before it
 * (two buffers taken in turn).
 */
public class RemoldChainBase extends RenderProxy {
    private final List<RenderProxy> stages = new ArrayList<>();

    public final List<RenderProxy> getStages() {
        return stages;
    }

    @Override
    public void init() {
        for (RenderProxy stage : stages) {
            stage.init();
        }
    }

    @Override
    public void release() {
        for (RenderProxy stage : stages) {
            stage.release();
        }
    }

    @Override
    public int renderToTexture2(int fboA, int fboB, int texA, int texB, int width, int height, boolean isCaptureFrame) {
        int[] fbo = {fboA, fboB};
        int[] tex = {texA, texB};
        int n = 0;
        for (RenderProxy stage : stages) {
            if (stage.renderToTexture2(fbo[n], fbo[1 - n], tex[n], tex[1 - n], width, height, isCaptureFrame) != tex[n]) {
                n = 1 - n;
            }
        }
        return tex[n];
    }
}
