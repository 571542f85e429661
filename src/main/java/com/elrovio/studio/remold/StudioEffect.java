package com.elrovio.studio.remold;

import com.elrovio.camera.newrender.renderproxy.RenderProxy;
import com.renvozo.core.MTFilterGLRender;
import com.renvozo.parse.FilterDataHelper;

/**
 * A render pass of the studio drawn by the filter engine with the filter of its config folder;
 * subclasses set the filter's values before each render.
 */
public class StudioEffect extends RenderProxy {
    private final String configPath;
    private MTFilterGLRender filterRender;

    public StudioEffect(String configPath) {
        this.configPath = configPath;
    }

    public final MTFilterGLRender getFilterRender() {
        return filterRender;
    }

    @Override
    public void init() {
        filterRender = new MTFilterGLRender();
        filterRender.setFilterData(FilterDataHelper.parserFilterData(configPath + "/drawArray.plist"));
    }

    @Override
    public void release() {
        if (filterRender != null) {
            filterRender.releaseGL();
        }
    }

    /**
     * Draws texA (of fboA) into fboB; answers the texture that holds the result.
     */
    public int render(int fboA, int fboB, int texA, int texB, int width, int height, boolean isCaptureFrame) {
        return filterRender.renderToTexture(fboA, texA, fboB, texB, width, height);
    }

    @Override
    public int renderToTexture2(int fboA, int fboB, int texA, int texB, int width, int height, boolean isCaptureFrame) {
        return render(fboA, fboB, texA, texB, width, height, isCaptureFrame);
    }
}
