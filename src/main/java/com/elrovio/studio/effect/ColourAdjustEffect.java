package com.elrovio.studio.effect;

import com.elrovio.studio.sub.AdjustEffectEnum;


import com.renvozo.library.appcia.anr.AnrTracer;
import org.jetbrains.annotations.NotNull;

import java.util.Iterator;
import java.util.LinkedList;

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
