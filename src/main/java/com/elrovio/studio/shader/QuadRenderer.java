package com.elrovio.studio.shader;

import android.opengl.GLES20;

import com.elrovio.easyeditor.utils.opengl.RenderTarget;
import com.renvozo.library.appcia.anr.AnrTracer;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

@Metadata(bv = {1, 0, 3}, d1 = {"\u0000 \n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0005\u0018\u00002\u000e\u0012\u0004\u0012\u00020\u0002\u0012\u0004\u0012\u00020\u00030\u0001B\u0007\u00a2\u0006\u0004\b\n\u0010\u000bJ\u001d\u0010\b\u001a\u00020\u00072\u0006\u0010\u0005\u001a\u00020\u00042\u0006\u0010\u0006\u001a\u00020\u0004\u00a2\u0006\u0004\b\b\u0010\t\u00a8\u0006\f"}, d2 = {"Lcom/elrovio/studio/shader/n;", "Lcom/elrovio/studio/shader/a;", "Lcom/elrovio/studio/shader/e;", "Lcom/elrovio/studio/shader/f;", "Lcom/elrovio/easyeditor/utils/opengl/f;", "srcFBOEntity", "disFBOEntity", "Lcotlin/t1;", "k", "(Lcom/elrovio/easyeditor/utils/opengl/f;Lcom/elrovio/easyeditor/utils/opengl/f;)V", "<init>", "()V", "app_googleplayRelease"}, k = 1, mv = {1, 1, 15})
public final class QuadRenderer extends ShaderProgram<StateCamera, TextureShader> {
    public QuadRenderer() {
        super(new StateCamera(null, 1, null), new TextureShader(null, 1, null));
    }

    public final void copy(@org.jetbrains.annotations.NotNull RenderTarget srcFBOEntity, @org.jetbrains.annotations.NotNull RenderTarget disFBOEntity) {
        AnrTracer.begin(19091);
        Intrinsics.checkParameterIsNotNull(srcFBOEntity, "srcFBOEntity");
        Intrinsics.checkParameterIsNotNull(disFBOEntity, "disFBOEntity");
        getVertexShader().getParams().setFlipY(true);
        getFragmentShader().getParams().setInputTexture(srcFBOEntity.textureId);
        GLES20.glBindFramebuffer(36160, disFBOEntity.framebufferId);
        GLES20.glViewport(0, 0, srcFBOEntity.width, srcFBOEntity.height);
        super.draw();
        GLES20.glBindFramebuffer(36160, 0);
        AnrTracer.end(19091);
    }
}
