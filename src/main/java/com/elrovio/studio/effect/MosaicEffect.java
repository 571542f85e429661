package com.elrovio.studio.effect;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

import com.elrovio.beautymain.data.MosaicLocalEntity;
import com.renvozo.library.appcia.anr.AnrTracer;
import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;

@Metadata(bv = {1, 0, 3}, d1 = "\0 \n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0010\u000b\n\u0002\b\b\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\n\u0018\u00002\u00020\u0001B\u0007\u00a2\u0006\u0004\b\u0015\u0010\u0016J\u000f\u0010\u0003\u001a\u00020\u0002H\u0016\u00a2\u0006\u0004\b\u0003\u0010\u0004R\"\u0010\n\u001a\u00020\u00028\u0006@\u0006X\u0086\u000e\u00a2\u0006\u0012\n\u0004\b\u0005\u0010\u0006\u001a\u0004\b\u0007\u0010\u0004\"\u0004\b\b\u0010\tR2\u0010\u0014\u001a\u0012\u0012\u0004\u0012\u00020\f0\u000bj\b\u0012\u0004\u0012\u00020\f`\r8\u0006@\u0006X\u0086\u000e\u00a2\u0006\u0012\n\u0004\b\u000e\u0010\u000f\u001a\u0004\b\u0010\u0010\u0011\"\u0004\b\u0012\u0010\u0013\u00a8\u0006\u0017", d2 = {"Lcom/elrovio/studio/effect/p;",
        "Lcom/elrovio/studio/effect/k;", "", "f", "()Z", "j", "Z", "s", "u", "(Z)V", "hasPaint",
        "Ljava/util/ArrayList;", "Lcom/elrovio/beautymain/data/c;", "Lcotlin/collections/ArrayList;", "i",
        "Ljava/util/ArrayList;", "t", "()Ljava/util/ArrayList;", "v", "(Ljava/util/ArrayList;)V", "mosaicEntities",
        "<init>", "()V", "app_googleplayRelease"}, k = 1, mv = {1, 1, 15})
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
