/*
 * Hands out a RenderTarget on demand; render may return null.
 */
package com.elrovio.editengine;

import com.elrovio.easyeditor.utils.opengl.RenderTarget;

import org.jetbrains.annotations.Nullable;


public interface TextureProvider {
    @Nullable
    RenderTarget render();
}
