/*
 * Dark-corner pass. init builds the renderer, loads its default filter and copies the current
 * enabled state into it; after that, each enabled frame is drawn through it. Enabling or disabling
 * the pass is forwarded to the renderer once it exists. Text reaches the renderer's applyDarkStyle
 * either directly through setText or deferred through postSetText.
 */
package com.elrovio.camera.newrender.renderproxy;

import com.renvozo.library.appcia.anr.AnrTracer;
import com.renvozo.render.DarkCornerRender;

public class TextureRenderProxy extends RenderProxy {
    private DarkCornerRender textureRender;

    private void applyText(String text) {
        AnrTracer.enter(8147);
        this.textureRender.applyDarkStyle(text);
        AnrTracer.exit(8147);
    }

    @Override // com.elrovio.camera.newrender.renderproxy.RenderProxy
    public void init() {
        AnrTracer.enter(8142);
        this.textureRender = new DarkCornerRender();
        this.textureRender.loadDefaultFilter();
        this.textureRender.setDarkEnabled(isEnabled());
        AnrTracer.exit(8142);
    }

    @Override // com.elrovio.camera.newrender.renderproxy.RenderProxy
    public void release() {
        AnrTracer.enter(8146);
        AnrTracer.exit(8146);
    }

    @Override // com.elrovio.camera.newrender.renderproxy.RenderProxy
    public int renderToTexture2(int textureId, int surfaceWidth, int surfaceHeight, int textureTarget, int width, int height, boolean faceReady) {
        AnrTracer.enter(8145);
        // Before init, or while disabled, the third argument is returned unchanged.
        if (this.textureRender == null || !isEnabled()) {
            AnrTracer.exit(8145);
            return surfaceHeight;
        }
        int renderToTexture = this.textureRender.renderToTexture(textureId, surfaceHeight, surfaceWidth, textureTarget, width, height);
        AnrTracer.exit(8145);
        return renderToTexture;
    }

    @Override // com.elrovio.camera.newrender.renderproxy.RenderProxy
    public void setEnabled(boolean enabled) {
        AnrTracer.enter(8144);
        super.setEnabled(enabled);
        DarkCornerRender darkCornerRender = this.textureRender;
        if (darkCornerRender != null) {
            darkCornerRender.setDarkEnabled(enabled);
        }
        AnrTracer.exit(8144);
    }

    /**
     * Calls the renderer directly, so init must have run; postSetText checks for the renderer
     * first and defers the call.
     */
    public void setText(String text) {
        applyText(text);
    }

    public void postSetText(String text) {
        AnrTracer.enter(8143);
        // Text posted before init is dropped, not queued.
        if (this.textureRender != null) {
            runOnRenderThread(new SetStringTask(this, text));
        }
        AnrTracer.exit(8143);
    }
}
