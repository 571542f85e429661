/*
 * Blur pass in the render chain. It builds a blur-along renderer set to the custom blur type with
 * blur on, feeds it the current face data before each frame, and draws into the texture. The
 * renderer is built in init when the pass is enabled, or lazily on the first enabled frame.
 * release frees its GL resources and drops it, so a later enabled frame rebuilds it. Turning the
 * pass on or off also turns the FaceDataHolder data flag on or off.
 */
package com.elrovio.camera.newrender.renderproxy;

import com.elrovio.camera.detect.FaceDataHolder;
import com.renvozo.core.filtergl.facedata.MTFilterFaceDataJNI;
import com.renvozo.library.appcia.anr.AnrTracer;
import com.renvozo.render.MTBlurAlongRender;

public class BlurRenderProxy extends RenderProxy {
    private MTBlurAlongRender blurRender;
    /**
     * One JNI face-data object is reused for every frame; applyFaceData refills it from the holder
     * instead of allocating a new one.
     */
    private MTFilterFaceDataJNI faceData = new MTFilterFaceDataJNI();

    private void initRender() {
        AnrTracer.enter(40662);
        this.blurRender = new MTBlurAlongRender();
        this.blurRender.init();
        this.blurRender.setBlurAlongType(MTBlurAlongRender.BlurAlongType.Blur_Custom, 0);
        this.blurRender.setBlurEnabled(true);
        AnrTracer.exit(40662);
    }

    private void applyFaceData(FaceDataHolder holder) {
        AnrTracer.enter(40660);
        if (!(holder == null || this.blurRender == null)) {
            holder.fillFilterFaceData(this.faceData);
            this.blurRender.setFaceData(this.faceData);
        }
        AnrTracer.exit(40660);
    }

    @Override // com.elrovio.camera.newrender.renderproxy.RenderProxy
    public void init() {
        AnrTracer.enter(40661);
        if (isEnabled()) {
            initRender();
        }
        AnrTracer.exit(40661);
    }

    @Override // com.elrovio.camera.newrender.renderproxy.RenderProxy
    public void release() {
        AnrTracer.enter(40664);
        if (this.blurRender != null) {
            this.blurRender.releaseGL();
            this.blurRender = null;
        }
        AnrTracer.exit(40664);
    }

    @Override // com.elrovio.camera.newrender.renderproxy.RenderProxy
    public int renderToTexture2(int textureId, int surfaceWidth, int surfaceHeight, int textureTarget, int width, int height, boolean faceReady) {
        AnrTracer.enter(40663);
        if (!isEnabled()) {
            AnrTracer.exit(40663);
            // Disabled frames return the third argument unchanged, so the input passes straight
            // through.
            return surfaceHeight;
        }
        if (this.blurRender == null) {
            initRender();
        }
        applyFaceData(getData(FaceDataHolder.class));
        int renderToTexture = this.blurRender.renderToTexture(textureId, surfaceHeight, surfaceWidth, textureTarget, width, height);
        AnrTracer.exit(40663);
        return renderToTexture;
    }

    @Override // com.elrovio.camera.newrender.renderproxy.RenderProxy
    public void setEnabled(boolean enabled) {
        AnrTracer.enter(40659);
        super.setEnabled(enabled);
        setDataEnabled(enabled, FaceDataHolder.class);
        AnrTracer.exit(40659);
    }
}
