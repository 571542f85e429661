package com.elrovio.studio.function.relight;

import com.elrovio.camera.newrender.renderproxy.MakeupRenderProxy;
import com.elrovio.camera.newrender.renderproxy.RenderProxy;
import com.elrovio.easyeditor.utils.opengl.RenderTarget;
import com.elrovio.studio.TexturePipeline;
import com.elrovio.studio.processor.RenderProxyEffect;
import com.renvozo.library.appcia.anr.AnrTracer;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

public final class ManualRelightProcessor extends RenderProxyEffect<MakeupRenderProxy> {
    final ManualRelightProcessorFactory this$0;

    ManualRelightProcessor(ManualRelightProcessorFactory manualRelightProcessorFactory, MakeupRenderProxy renderProxy) {
        super(renderProxy);
        this.this$0 = manualRelightProcessorFactory;
    }

    private final TexturePipeline pipeline = new TexturePipeline();

    public final TexturePipeline getPipeline() {
        return this.pipeline;
    }

    @Override
    public void renderToDisplay(@NotNull RenderTarget renderTarget) {
        AnrTracer.begin(20506);
        Intrinsics.checkParameterIsNotNull(renderTarget, "disFBO");
        getRenderProxy().getKernel().voidOperation(15);
        NewRelightFragment.access$applyAllLights(this.this$0.fragment);
        super.renderToDisplay(renderTarget);
        AnrTracer.end(20506);
    }
}
