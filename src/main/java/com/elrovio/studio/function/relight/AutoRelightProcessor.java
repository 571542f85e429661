package com.elrovio.studio.function.relight;

import androidx.annotation.IntRange;

import com.elrovio.camera.newrender.renderproxy.ARKernelUtils;
import com.elrovio.camera.newrender.renderproxy.MakeupRenderProxy;
import com.elrovio.camera.newrender.renderproxy.RenderProxy;
import com.elrovio.easyeditor.utils.opengl.RenderTarget;
import com.elrovio.studio.TexturePipeline;
import com.elrovio.studio.processor.RenderProxyEffect;
import com.renvozo.library.appcia.anr.AnrTracer;
import com.renvozo.mtlab.arkernelinterface.core.ARKernelPlistDataInterfaceJNI;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

public final class AutoRelightProcessor extends RenderProxyEffect<MakeupRenderProxy> {
    @IntRange(from = 0, to = 100)
    private int brightness = 70;

    AutoRelightProcessor(MakeupRenderProxy renderProxy) {
        super(renderProxy);
    }

    public final int getBrightness() {
        AnrTracer.begin(22441);
        int i = this.brightness;
        AnrTracer.end(22441);
        return i;
    }

    public final void setBrightness(int i) {
        AnrTracer.begin(22442);
        this.brightness = i;
        AnrTracer.end(22442);
    }

    private final TexturePipeline pipeline = new TexturePipeline();
    private RelightMaterial material;

    public final RelightMaterial getMaterial() {
        return this.material;
    }

    public final void setMaterial(RelightMaterial material) {
        this.material = material;
    }

    public final TexturePipeline getPipeline() {
        return this.pipeline;
    }

    @Override
    public void renderToDisplay(@NotNull RenderTarget renderTarget) {
        AnrTracer.begin(22440);
        Intrinsics.checkParameterIsNotNull(renderTarget, "disFBO");
        getRenderProxy().getKernel().voidOperation(15);
        ARKernelPlistDataInterfaceJNI plistData = getRenderProxy().getPlistData(151);
        if (plistData != null) {
            ARKernelUtils.applyLight3D(plistData, -1, this.brightness / 100.0f, -100.0f, -100.0f, ARKernelUtils.Light3DSourceTypeEnum.SourceType_Undef, ARKernelUtils.DEFAULT_LIGHT_PARAMS);
        }
        super.renderToDisplay(renderTarget);
        AnrTracer.end(22440);
    }
}
