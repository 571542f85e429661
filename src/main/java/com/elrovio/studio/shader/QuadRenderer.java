package com.elrovio.studio.shader;

import android.opengl.GLES20;

import com.elrovio.easyeditor.utils.opengl.RenderTarget;
import com.renvozo.library.appcia.anr.AnrTracer;

import kotlin.jvm.internal.Intrinsics;

public final class QuadRenderer extends ShaderProgram<StateCamera, TextureShader> {
    public QuadRenderer() {
        super(new StateCamera(), new TextureShader());
    }

    public final void copy(@org.jetbrains.annotations.NotNull RenderTarget srcFBOEntity, @org.jetbrains.annotations.NotNull RenderTarget disFBOEntity) {
        AnrTracer.begin(19091);
        Intrinsics.checkParameterIsNotNull(srcFBOEntity, "srcFBOEntity");
        Intrinsics.checkParameterIsNotNull(disFBOEntity, "disFBOEntity");
        getVertexShader().getParams().setFlipY(true);
        getFragmentShader().getParams().setInputTexture(srcFBOEntity.textureId);
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, disFBOEntity.framebufferId);
        GLES20.glViewport(0, 0, srcFBOEntity.width, srcFBOEntity.height);
        super.draw();
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0);
        AnrTracer.end(19091);
    }
}
