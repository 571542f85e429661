package com.elrovio.studio.function.relight;

import com.elrovio.camera.detect.ModelHolder;
import com.elrovio.camera.detect.TextureHolder;
import com.elrovio.camera.newrender.renderproxy.MakeupRenderProxy;
import com.elrovio.camera.newrender.renderproxy.ar.Face3DModule;
import com.elrovio.camera.newrender.renderproxy.ar.TextureFeedModule;
import com.renvozo.library.appcia.anr.AnrTracer;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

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
