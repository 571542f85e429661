package com.elrovio.studio.processor;

import com.elrovio.camera.newrender.renderproxy.RenderProxy;
import com.elrovio.studio.EffectTarget;
import com.elrovio.studio.effect.AdjustEffectEntity;
import com.elrovio.studio.remold.RemoldChainBase;
import com.renvozo.library.appcia.anr.AnrTracer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.lang.reflect.Constructor;
import java.util.Iterator;
import java.util.List;

public final class AdjustProcessor extends RenderProxyEffect<RemoldChainBase> {
    @Nullable
    private List<AdjustEffectEntity> colourEntities;

    public AdjustProcessor() {
        super(new RemoldChainBase());
    }

    @Nullable
    public final List<AdjustEffectEntity> getColourEntities() {
        AnrTracer.enter(12150);
        List<AdjustEffectEntity> list = this.colourEntities;
        AnrTracer.exit(12150);
        return list;
    }

    public final void setColourEntities(@Nullable List<AdjustEffectEntity> adjustEffectEntity) {
        AnrTracer.enter(12151);
        this.colourEntities = adjustEffectEntity;
        AnrTracer.exit(12151);
    }

    public final void updateEffect(@NotNull List<AdjustEffectEntity> colourEntities) {
        AnrTracer.enter(12152);
        Intrinsics.checkParameterIsNotNull(colourEntities, "colourEntities");
        this.colourEntities = colourEntities;

        final class UpdateEffectAction extends Lambda implements Function0 {
            final List<AdjustEffectEntity> colourEntities;
            final AdjustProcessor processor;

            UpdateEffectAction(AdjustProcessor processor, List<AdjustEffectEntity> colourEntities) {
                super(0);
                this.processor = processor;
                this.colourEntities = colourEntities;
            }

            @Override
            public Object invoke() {
                AnrTracer.enter(1632);
                execute();
                Unit unit = Unit.INSTANCE;
                AnrTracer.exit(1632);
                return unit;
            }

            // Creates and registers a render proxy for every active entity whose proxy class is not in the chain yet.
            public final void execute() {
                try {
                    AnrTracer.enter(1633);
                    for (AdjustEffectEntity entity : colourEntities) {
                        if (entity.getIntensity() != 0.0F) {
                            Object found = null;
                            Iterator iterator = processor.getRenderProxy().getStages().iterator();
                            while (iterator.hasNext()) {
                                Object next = iterator.next();
                                if (Intrinsics.areEqual(((RenderProxy) next).getClass(),
                                        entity.getEffectType().getFgClass())) {
                                    found = next;
                                    break;
                                }
                            }
                            if (found == null) {
                                Class fgClass = entity.getEffectType().getFgClass();
                                RenderProxy proxy = null;
                                if (fgClass != null) {
                                    Constructor constructor = fgClass.getConstructor(AdjustEffectEntity.class);
                                    if (constructor != null) {
                                        proxy = (RenderProxy) constructor.newInstance(entity);
                                    }
                                }
                                if (proxy == null) {
                                    Intrinsics.throwNpe();
                                }
                                proxy.attach(processor.getRenderProxy(), EffectTarget.class);
                                proxy.prepare();
                                processor.getRenderProxy().getStages().add(proxy);
                            }
                        }
                    }
                    AnrTracer.exit(1633);
                } catch (Throwable thrown) {
                    throw rethrow(thrown);
                }
            }

            // Rethrows the reflection exceptions unchanged without declaring them.
            private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        }
        runOnGlThread(new UpdateEffectAction(this, colourEntities));
        AnrTracer.exit(12152);
    }
}
