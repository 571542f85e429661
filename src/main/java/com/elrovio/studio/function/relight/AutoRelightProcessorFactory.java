package com.elrovio.studio.function.relight;

import com.elrovio.camera.detect.TextureHolder;
import com.elrovio.camera.newrender.renderproxy.MakeupRenderProxy;
import com.elrovio.camera.newrender.renderproxy.ar.Face3DModule;
import com.elrovio.camera.newrender.renderproxy.ar.TextureFeedModule;
import com.renvozo.library.appcia.anr.AnrTracer;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

final class AutoRelightProcessorFactory extends Lambda<AutoRelightProcessor> implements Function0<AutoRelightProcessor> {
    public static final AutoRelightProcessorFactory INSTANCE;

    static {
        AnrTracer.begin(3664);
        INSTANCE = new AutoRelightProcessorFactory();
        AnrTracer.end(3664);
    }

    AutoRelightProcessorFactory() {
        super(0);
    }

    @NotNull
    public final AutoRelightProcessor create() {
        AnrTracer.begin(3663);
        MakeupRenderProxy makeupRenderProxy = new MakeupRenderProxy();
        makeupRenderProxy.setFaceTracking(true);
        makeupRenderProxy.addModule(new TextureFeedModule()).addModule(new Face3DModule());
        makeupRenderProxy.setDataEnabled(true, TextureHolder.class);
        AutoRelightProcessor autoRelightProcessor = new AutoRelightProcessor(makeupRenderProxy);
        AnrTracer.end(3663);
        return autoRelightProcessor;
    }

    @Override
    public AutoRelightProcessor invoke() {
        AnrTracer.begin(3662);
        AutoRelightProcessor create = create();
        AnrTracer.end(3662);
        return create;
    }
}
