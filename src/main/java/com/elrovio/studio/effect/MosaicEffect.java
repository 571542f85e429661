package com.elrovio.studio.effect;

import kotlin.jvm.internal.Intrinsics;

import com.elrovio.beautymain.data.MosaicLocalEntity;
import com.renvozo.library.appcia.anr.AnrTracer;
import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;

public final class MosaicEffect extends StudioEffect {
    @NotNull
    private ArrayList<MosaicLocalEntity> mosaicEntities = new ArrayList<>();
    private boolean hasPaint;

    @NotNull
    public final ArrayList<MosaicLocalEntity> getMosaicEntities() {
        AnrTracer.enter(13377);
        ArrayList<MosaicLocalEntity> arrayList = this.mosaicEntities;
        AnrTracer.exit(13377);
        return arrayList;
    }

    public final void setMosaicEntities(@NotNull ArrayList<MosaicLocalEntity> arrayList) {
        AnrTracer.enter(13378);
        Intrinsics.checkParameterIsNotNull(arrayList, "<set-?>");
        this.mosaicEntities = arrayList;
        AnrTracer.exit(13378);
    }

    public final boolean getHasPaint() {
        AnrTracer.enter(13379);
        boolean z = this.hasPaint;
        AnrTracer.exit(13379);
        return z;
    }

    public final void setHasPaint(boolean z) {
        AnrTracer.enter(13380);
        this.hasPaint = z;
        AnrTracer.exit(13380);
    }

    @Override // com.elrovio.studio.effect.StudioEffect
    public boolean hasChanges() {
        AnrTracer.enter(13381);
        boolean z = this.hasPaint;
        AnrTracer.exit(13381);
        return z;
    }
}
