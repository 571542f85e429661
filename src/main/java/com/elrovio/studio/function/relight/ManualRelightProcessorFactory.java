package com.elrovio.studio.function.relight;

import com.elrovio.camera.detect.ModelHolder;
import com.elrovio.camera.detect.TextureHolder;
import com.elrovio.camera.newrender.renderproxy.MakeupRenderProxy;
import com.elrovio.camera.newrender.renderproxy.ar.Face3DModule;
import com.elrovio.camera.newrender.renderproxy.ar.TextureFeedModule;
import com.renvozo.library.appcia.anr.AnrTracer;

import org.jetbrains.annotations.NotNull;

import kotlin.Metadata;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

@Metadata(bv = {1, 0, 3}, d1 = "\0\u0007\n\u0002\b\u0004*\u0001\0\u0010\u0003\u001a\u00020\0H\n\u00a2\u0006\u0004\b\u0001\u0010\u0002", d2 = {"com/elrovio/studio/function/relight/NewRelightFragment$manualProcessor$2$a",
        "invoke", "()Lcom/elrovio/studio/function/relight/NewRelightFragment$manualProcessor$2$a;", "<anonymous>"}, k = 3, mv = {1,
        1, 15})
final class ManualRelightProcessorFactory extends Lambda<ManualRelightProcessor> implements Function0<ManualRelightProcessor> {
    final NewRelightFragment fragment;

    ManualRelightProcessorFactory(NewRelightFragment newRelightFragment) {
        super(0);
        this.fragment = newRelightFragment;
    }

    @NotNull
    public final ManualRelightProcessor create() {
        AnrTracer.begin(18006);
        MakeupRenderProxy makeupRenderProxy = new MakeupRenderProxy();
        makeupRenderProxy.setFaceTracking(true);
        makeupRenderProxy.addModule(new TextureFeedModule()).addModule(new Face3DModule());
        makeupRenderProxy.setDataEnabled(true, TextureHolder.class);
        makeupRenderProxy.setDataEnabled(true, ModelHolder.class);
        ManualRelightProcessor manualRelightProcessor = new ManualRelightProcessor(this, makeupRenderProxy);
        AnrTracer.end(18006);
        return manualRelightProcessor;
    }

    @Override
    public ManualRelightProcessor invoke() {
        AnrTracer.begin(18005);
        ManualRelightProcessor create = create();
        AnrTracer.end(18005);
        return create;
    }
}
