package com.elrovio.studio.function.relight;

import androidx.annotation.IntRange;

import com.elrovio.camera.newrender.renderproxy.ARKernelUtils;
import com.elrovio.camera.newrender.renderproxy.MakeupRenderProxy;
import com.elrovio.camera.newrender.renderproxy.RenderProxy;
import com.elrovio.easyeditor.utils.opengl.RenderTarget;
import com.elrovio.studio.processor.RenderProxyEffect;
import com.renvozo.library.appcia.anr.AnrTracer;
import com.renvozo.mtlab.arkernelinterface.core.ARKernelPlistDataInterfaceJNI;

import org.jetbrains.annotations.NotNull;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

@Metadata(bv = {1, 0, 3}, d1 = "\0 \n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\b\n\u0002\b\b\b\n\u0018\u00002\b\u0012\u0004\u0012\u00020\u00020\u0001J\u0017\u0010\u0006\u001a\u00020\u00052\u0006\u0010\u0004\u001a\u00020\u0003H\u0016\u00a2\u0006\u0004\b\u0006\u0010\u0007R\"\u0010\u000f\u001a\u00020\b8\u0006@\u0006X\u0087\u000e\u00a2\u0006\u0012\n\u0004\b\t\u0010\n\u001a\u0004\b\u000b\u0010\f\"\u0004\b\r\u0010\u000e\u00a8\u0006\u0010", d2 = {"com/elrovio/studio/function/relight/NewRelightFragment$autoProcessor$2$a",
        "Lcom/elrovio/studio/processor/m;", "Lcom/elrovio/camera/newrender/renderproxy/m;",
        "Lcom/elrovio/easyeditor/utils/opengl/f;", "disFBO", "Lcotlin/t1;", "s",
        "(Lcom/elrovio/easyeditor/utils/opengl/f;)V", "", "N", "I", "L", "()I", "M", "(I)V", "brightness",
        "app_googleplayRelease"}, k = 1, mv = {1, 1, 15})
public final class AutoRelightProcessor extends RenderProxyEffect<MakeupRenderProxy> {
    @IntRange(from = 0, to = 100)
    private int brightness = 70;

    AutoRelightProcessor(RenderProxy renderProxy) {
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

    @Override
    public void onRender(@NotNull RenderTarget renderTarget) {
        AnrTracer.begin(22440);
        Intrinsics.checkParameterIsNotNull(renderTarget, "disFBO");
        getRenderProxy().getKernel().voidOperation(15);
        ARKernelPlistDataInterfaceJNI plistData = getRenderProxy().getPlistData(151);
        if (plistData != null) {
            ARKernelUtils.applyLight3D(plistData, -1, this.brightness / 100.0f, -100.0f, -100.0f, ARKernelUtils.Light3DSourceTypeEnum.SourceType_Undef, ARKernelUtils.DEFAULT_LIGHT_PARAMS);
        }
        super.onRender(renderTarget);
        AnrTracer.end(22440);
    }
}
