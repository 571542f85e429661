package com.elrovio.editengine;

import com.elrovio.easyeditor.utils.opengl.RenderTarget;

import org.jetbrains.annotations.Nullable;

import kotlin.Metadata;

@Metadata(bv = {1, 0, 3}, d1 = {"\u0000\u0010\n\u0002\u0018\u0002\n\u0002\u0010\u0000\n\u0002\u0018\u0002\n\u0002\b\u0003\bf\u0018\u00002\u00020\u0001J\u0011\u0010\u0003\u001a\u0004\u0018\u00010\u0002H&\u00a2\u0006\u0004\b\u0003\u0010\u0004\u00a8\u0006\u0005"}, d2 = {"Lcom/elrovio/editengine/c;", "", "Lcom/elrovio/easyeditor/utils/opengl/f;", "render", "()Lcom/elrovio/easyeditor/utils/opengl/f;", "app_googleplayRelease"}, k = 1, mv = {1, 1, 15})
public interface TextureProvider {
    @Nullable
    RenderTarget render();
}
