package com.elrovio.studio.processor;

import com.elrovio.camera.newrender.renderproxy.RenderProxy;
import com.elrovio.studio.EffectTarget;
import com.elrovio.studio.effect.AdjustEffectEntity;
import com.elrovio.studio.remold.RemoldChainBase;
import com.renvozo.library.appcia.anr.AnrTracer;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.lang.reflect.Constructor;
import java.util.Iterator;
import java.util.List;

@Metadata(bv = {1, 0, 3}, d1 = "\0\u001e\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0010 \n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\t\u0018\u00002\b\u0012\u0004\u0012\u00020\u00020\u0001B\u0007\u00a2\u0006\u0004\b\r\u0010\u000eJ\u001b\u0010\u0007\u001a\u00020\u00062\f\u0010\u0005\u001a\b\u0012\u0004\u0012\u00020\u00040\u0003\u00a2\u0006\u0004\b\u0007\u0010\bR*\u0010\u0005\u001a\n\u0012\u0004\u0012\u00020\u0004\u0018\u00010\u00038\u0006@\u0006X\u0086\u000e\u00a2\u0006\u0012\n\u0004\b\u0007\u0010\t\u001a\u0004\b\n\u0010\u000b\"\u0004\b\f\u0010\b\u00a8\u0006\u000f", d2 = {"Lcom/elrovio/studio/processor/AdjustProcessor;", "Lcom/elrovio/studio/processor/m;", "Lcom/elrovio/studio/r0/t;", "", "Lcom/elrovio/studio/effect/d;", "colourEntities", "Lcotlin/t1;", "N", "(Ljava/util/List;)V", "Ljava/util/List;", "L", "()Ljava/util/List;", "M", "<init>", "()V", "app_googleplayRelease"}, k = 1, mv = {1, 1, 15})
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

        @Metadata(bv = {1, 0, 3}, d1 = "\0\b\n\u0002\u0018\u0002\n\u0002\b\u0003\u0010\u0003\u001a\u00020\0H\n\u00a2\u0006\u0004\b\u0001\u0010\u0002", d2 = {"Lcotlin/t1;", "invoke", "()V", "<anonymous>"}, k = 3, mv = {1, 1, 15})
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
                            Iterator iterator = processor.getChain().getRenderProxies().iterator();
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
                                proxy.attach(processor.getRenderContext(), EffectTarget.class);
                                proxy.prepare();
                                processor.getChain().getRenderProxies().add(proxy);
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
        queueAction(new UpdateEffectAction(this, colourEntities));
        AnrTracer.exit(12152);
    }
}
