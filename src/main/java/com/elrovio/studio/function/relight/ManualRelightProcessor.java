package com.elrovio.studio.function.relight;

import com.elrovio.camera.newrender.renderproxy.MakeupRenderProxy;
import com.elrovio.camera.newrender.renderproxy.RenderProxy;
import com.elrovio.easyeditor.utils.opengl.RenderTarget;
import com.elrovio.studio.processor.RenderProxyEffect;
import com.renvozo.library.appcia.anr.AnrTracer;

import org.jetbrains.annotations.NotNull;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

@Metadata(bv = {1, 0, 3}, d1 = "\0\u0018\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0003\b\n\u0018\u00002\b\u0012\u0004\u0012\u00020\u00020\u0001J\u0017\u0010\u0006\u001a\u00020\u00052\u0006\u0010\u0004\u001a\u00020\u0003H\u0016\u00a2\u0006\u0004\b\u0006\u0010\u0007\u00a8\u0006\b", d2 = {"com/elrovio/studio/function/relight/NewRelightFragment$manualProcessor$2$a",
        "Lcom/elrovio/studio/processor/m;", "Lcom/elrovio/camera/newrender/renderproxy/m;",
        "Lcom/elrovio/easyeditor/utils/opengl/f;", "disFBO", "Lcotlin/t1;", "s",
        "(Lcom/elrovio/easyeditor/utils/opengl/f;)V", "app_googleplayRelease"}, k = 1, mv = {1, 1, 15})
public final class ManualRelightProcessor extends RenderProxyEffect<MakeupRenderProxy> {
    final ManualRelightProcessorFactory this$0;

    ManualRelightProcessor(ManualRelightProcessorFactory manualRelightProcessorFactory, RenderProxy renderProxy) {
        super(renderProxy);
        this.this$0 = manualRelightProcessorFactory;
    }

    @Override
    public void onRender(@NotNull RenderTarget renderTarget) {
        AnrTracer.begin(20506);
        Intrinsics.checkParameterIsNotNull(renderTarget, "disFBO");
        getRenderProxy().getKernel().voidOperation(15);
        NewRelightFragment.getActivity2(this.this$0.fragment);
        super.onRender(renderTarget);
        AnrTracer.end(20506);
    }
}
