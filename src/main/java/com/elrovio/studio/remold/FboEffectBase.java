package com.elrovio.studio.remold;

import com.elrovio.camera.newrender.renderproxy.RenderProxy;
import com.elrovio.easyeditor.utils.opengl.RenderTarget;

/**
 * An effect that reads a source target and writes a target of its own size; subclasses do the
 * work in processFbo. The output target is made on the GL thread at init and freed at release.
 */
public abstract class FboEffectBase extends RenderProxy {

    private final int width;
    private final int height;
    private RenderTarget outputTarget;
    private RenderTarget input;
    private int inputMode;
    private float alpha = 1f;

    public FboEffectBase(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /**
     * Writes the effect of srcFBOEntity into disFBOEntity.
     */
    public abstract void processFbo(RenderTarget srcFBOEntity, RenderTarget disFBOEntity);

    /**
     * The target the effect writes by default, sized as given to the constructor.
     */
    public RenderTarget getOutputTarget() {
        outputTarget = RenderTarget.obtain(outputTarget, width, height);
        return outputTarget;
    }

    public void render(RenderTarget srcFBOEntity, RenderTarget disFBOEntity) {
        processFbo(input != null ? input : srcFBOEntity, disFBOEntity);
    }

    /**
     * Points the effect at another source (e.g. the result of the faces done so far), read in
     * the given mode, in place of the target handed to render.
     */
    public void updateInput(RenderTarget input, int mode) {
        this.input = input;
        this.inputMode = mode;
    }

    public int inputMode() {
        return inputMode;
    }

    /**
     * The strength of the effect (0..1) that the panel set for the face being drawn.
     */
    public void updateAlpha(float alpha) {
        this.alpha = alpha;
    }

    public float currentAlpha() {
        return alpha;
    }

    @Override
    public void init() {
        getOutputTarget();
    }

    @Override
    public void release() {
        if (outputTarget != null) {
            outputTarget.releaseResources();
            outputTarget = null;
        }
    }

    /**
     * Reads texture A (on framebuffer A) and writes into B; returns B's texture, the result.
     */
    @Override
    public int renderToTexture2(int fboA, int fboB, int texA, int texB, int width, int height, boolean isCaptureFrame) {
        processFbo(input != null ? input : new RenderTarget(texA, fboA, width, height), new RenderTarget(texB, fboB, width, height));
        return texB;
    }
}
