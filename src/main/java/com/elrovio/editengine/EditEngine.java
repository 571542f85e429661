package com.elrovio.editengine;

import com.elrovio.easyeditor.utils.opengl.EglThread;
import com.elrovio.studio.FboPool;
import com.elrovio.studio.shader.QuadRenderer;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * What the studio's pipelines and layer nodes share: the GL thread they draw on, the pool of
 * framebuffers, the quad drawer that copies one target into another and the texture cache.
 * The pool, drawer and cache are used on the GL thread only.
 */
public class EditEngine {
    @NotNull
    private final EglThread glThread;
    private final FboPool fboPool = new FboPool();
    private final TexturePool textureCache = new TexturePool();
    @Nullable
    private QuadRenderer quadRenderer;

    public EditEngine(@NotNull EglThread glThread) {
        this.glThread = glThread;
    }

    @NotNull
    public final EglThread getGlThread() {
        return glThread;
    }

    @NotNull
    public final FboPool getFboPool() {
        return fboPool;
    }

    @NotNull
    public final TexturePool getTextureCache() {
        return textureCache;
    }

    /** Made on first use, on the GL thread, since its shader needs the context. */
    @NotNull
    public final QuadRenderer getQuadRenderer() {
        if (quadRenderer == null) {
            quadRenderer = new QuadRenderer();
        }
        return quadRenderer;
    }
}
