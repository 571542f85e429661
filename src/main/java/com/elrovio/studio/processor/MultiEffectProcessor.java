package com.elrovio.studio.processor;

import com.elrovio.camera.newrender.renderproxy.MakeupRenderProxy;
import com.elrovio.camera.newrender.renderproxy.RenderProxy;
import com.elrovio.easyeditor.utils.opengl.RenderTarget;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

@Metadata(bv = {1, 0, 3}, d1 = "\0.\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0010\u000e\n\u0002\b\u0002\n\u0002\u0010 \n\u0002\b\u0005\b&\u0018\0*\b\b\0\u0010\u0002*\u00020\u00012\u00020\u0003B\u0007\u00a2\u0006\u0004\b\u0013\u0010\u0006J\u000f\u0010\u0005\u001a\u00020\u0004H\u0016\u00a2\u0006\u0004\b\u0005\u0010\u0006J\u000f\u0010\u0007\u001a\u00020\u0004H\u0016\u00a2\u0006\u0004\b\u0007\u0010\u0006J\u0017\u0010\n\u001a\u00020\u00042\u0006\u0010\t\u001a\u00020\bH\u0016\u00a2\u0006\u0004\b\n\u0010\u000bJ\u000f\u0010\r\u001a\u00020\fH\u0016\u00a2\u0006\u0004\b\r\u0010\u000eR\u001c\u0010\u0012\u001a\b\u0012\u0004\u0012\u00028\u00000\u000f8&@&X\u00a6\u0004\u00a2\u0006\u0006\u001a\u0004\b\u0010\u0010\u0011\u00a8\u0006\u0014", d2 = {"Lcom/elrovio/studio/processor/h;", "Lcom/elrovio/camera/newrender/renderproxy/n;", "R", "Lcom/elrovio/studio/processor/BaseEffectProcessor;", "Lcotlin/t1;", "a", "()V", "c", "Lcom/elrovio/easyeditor/utils/opengl/f;", "disFBO", "s", "(Lcom/elrovio/easyeditor/utils/opengl/f;)V", "", "toString", "()Ljava/lang/String;", "", "J", "()Ljava/util/List;", "renderProxys", "<init>", "app_googleplayRelease"}, k = 1, mv = {1, 1, 15})
public abstract class MultiEffectProcessor<R extends RenderProxy> extends BaseEffectProcessor {
    @org.jetbrains.annotations.NotNull
    public abstract List<R> getRenderProxys();

    @Override // com.elrovio.studio.processor.BaseEffectProcessor
    public void onInit() {
        super.onInit();
        // Makeup proxies do not receive the processor's render context.
        for (RenderProxy renderProxy : getRenderProxys()) {
            if (!(renderProxy instanceof MakeupRenderProxy)) {
                renderProxy.setRenderContext(getEglProvider());
            }
        }
        for (RenderProxy renderProxy2 : getRenderProxys()) {
            renderProxy2.init();
        }
    }

    @Override // com.elrovio.studio.processor.BaseEffectProcessor
    public void onRelease() {
        super.onRelease();
        for (RenderProxy renderProxy : getRenderProxys()) {
            renderProxy.release();
        }
    }

    @Override // com.elrovio.studio.processor.BaseEffectProcessor
    public void renderToDisplay(@org.jetbrains.annotations.NotNull RenderTarget disFBO) {
        Intrinsics.checkParameterIsNotNull(disFBO, "disFBO");
        BaseEffectProcessor.renderProxies(this, getSrcFBOEntity(), disFBO, getRenderProxys(), false, null, null, null, null, 248, null);
    }

    @Override
    @org.jetbrains.annotations.NotNull
    public String toString() {
        return "MultiEffectProcessor";
    }
}
