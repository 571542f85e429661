package com.elrovio.studio.effect;

import com.elrovio.studio.sub.AdjustEffectEnum;

import kotlin.Metadata;

import com.renvozo.library.appcia.anr.AnrTracer;
import org.jetbrains.annotations.NotNull;

import java.util.Iterator;
import java.util.LinkedList;

@Metadata(bv = {1, 0, 3}, d1 = "\0\u001c\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0010\u000b\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\b\u0018\u00002\u00020\u0001B\u0007\u00a2\u0006\u0004\b\f\u0010\rJ\u000f\u0010\u0003\u001a\u00020\u0002H\u0016\u00a2\u0006\u0004\b\u0003\u0010\u0004R\u001f\u0010\u000b\u001a\b\u0012\u0004\u0012\u00020\u00060\u00058\u0006@\u0006\u00a2\u0006\f\n\u0004\b\u0007\u0010\b\u001a\u0004\b\t\u0010\n\u00a8\u0006\u000e", d2 = {"Lcom/elrovio/studio/effect/a;",
        "Lcom/elrovio/studio/effect/k;", "", "f", "()Z", "Ljava/util/LinkedList;",
        "Lcom/elrovio/studio/effect/d;", "i", "Ljava/util/LinkedList;", "s", "()Ljava/util/LinkedList;",
        "colourEntities", "<init>", "()V", "app_googleplayRelease"}, k = 1, mv = {1, 1, 15})
public final class ColourAdjustEffect extends StudioEffect {
    @NotNull
    private final LinkedList<AdjustEffectEntity> colourEntities = new LinkedList<>();

    public ColourAdjustEffect() {
        setActive(false);
        AdjustEffectEnum[] values = AdjustEffectEnum.values();
        AdjustEffectEnum[] adjustEffectEnumArr = values;
        for (AdjustEffectEnum adjustEffectEnum : adjustEffectEnumArr) {
            this.colourEntities.add(new AdjustEffectEntity(adjustEffectEnum, 0.0f));
        }
    }

    @NotNull
    public final LinkedList<AdjustEffectEntity> getColourEntities() {
        AnrTracer.enter(15338);
        LinkedList<AdjustEffectEntity> linkedList = this.colourEntities;
        AnrTracer.exit(15338);
        return linkedList;
    }

    @Override // com.elrovio.studio.effect.StudioEffect
    public boolean hasChanges() {
        AnrTracer.enter(15339);
        Iterator<AdjustEffectEntity> it = this.colourEntities.iterator();
        AdjustEffectEntity found = null;
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            AdjustEffectEntity next = it.next();
            if (next.getValue() != 0.0f) {
                found = next;
                break;
            }
        }
        boolean changed = found != null;
        AnrTracer.exit(15339);
        return changed;
    }
}
