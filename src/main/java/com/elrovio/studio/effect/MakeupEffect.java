package com.elrovio.studio.effect;

import android.util.SparseArray;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import com.elrovio.camera.xcamera.cover.bottomFunction.effect.makeup.MakeupHelper;
import com.elrovio.camera.xcamera.util.CameraUtils;
import com.elrovio.repository.child.makeup.MakeupMaterial2;
import com.renvozo.library.appcia.anr.AnrTracer;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.HashMap;

public final class MakeupEffect extends StudioEffect {
    public static final Companion Companion;
    private int selectFaceIndex;
    @NotNull
    private final SparseArray<SparseArray<MakeupMaterial2>> faceMakeupEntities;
    @NotNull
    private final SparseArray<SparseArray<MakeupMaterial2>> faceMakeupColorEntities;
    @Nullable
    private MakeupMaterial2 hairEffect;

    static {
        AnrTracer.enter(9143);
        Companion = new Companion(null);
        AnrTracer.exit(9143);
    }

    public MakeupEffect() {
        setEffectMode(0);
        SparseArray<SparseArray<MakeupMaterial2>> sparseArray = new SparseArray<>();
        this.faceMakeupEntities = sparseArray;
        SparseArray<SparseArray<MakeupMaterial2>> sparseArray2 = new SparseArray<>();
        this.faceMakeupColorEntities = sparseArray2;
    }

    public final int getSelectFaceIndex() {
        AnrTracer.enter(9132);
        int i = this.selectFaceIndex;
        AnrTracer.exit(9132);
        return i;
    }

    public final void setSelectFaceIndex(int i) {
        AnrTracer.enter(9133);
        this.selectFaceIndex = i;
        AnrTracer.exit(9133);
    }

    @NotNull
    public final SparseArray<SparseArray<MakeupMaterial2>> getFaceMakeupEntities() {
        AnrTracer.enter(9134);
        SparseArray<SparseArray<MakeupMaterial2>> sparseArray = this.faceMakeupEntities;
        AnrTracer.exit(9134);
        return sparseArray;
    }

    @NotNull
    public final SparseArray<SparseArray<MakeupMaterial2>> getFaceMakeupColorEntities() {
        AnrTracer.enter(9135);
        SparseArray<SparseArray<MakeupMaterial2>> sparseArray = this.faceMakeupColorEntities;
        AnrTracer.exit(9135);
        return sparseArray;
    }

    @Nullable
    public final MakeupMaterial2 getHairEffect() {
        AnrTracer.enter(9136);
        MakeupMaterial2 makeupMaterial2 = this.hairEffect;
        AnrTracer.exit(9136);
        return makeupMaterial2;
    }

    public final void setHairEffect(@Nullable MakeupMaterial2 makeupMaterial2) {
        AnrTracer.enter(9137);
        this.hairEffect = makeupMaterial2;
        AnrTracer.exit(9137);
    }

    @Nullable
    public final SparseArray<MakeupMaterial2> getFaceMakeup(int i) {
        AnrTracer.enter(9138);
        SparseArray<MakeupMaterial2> sparseArray = this.faceMakeupEntities.get(i);
        AnrTracer.exit(9138);
        return sparseArray;
    }

    @Nullable
    public final SparseArray<MakeupMaterial2> getFaceMakeupColor(int i) {
        AnrTracer.enter(9139);
        SparseArray<MakeupMaterial2> sparseArray = this.faceMakeupColorEntities.get(i);
        AnrTracer.exit(9139);
        return sparseArray;
    }

    public final void putFaceMakeup(int i, @NotNull SparseArray<MakeupMaterial2> applyMakeupMaterials) {
        AnrTracer.enter(9140);
        Intrinsics.checkParameterIsNotNull(applyMakeupMaterials, "applyMakeupMaterials");
        SparseArray<SparseArray<MakeupMaterial2>> sparseArray = this.faceMakeupEntities;
        SparseArray sparseArray2 = new SparseArray();
        boolean z = false;
        int size = applyMakeupMaterials.size();
        for (int i2 = 0; i2 < size; i2++) {
            int keyAt = applyMakeupMaterials.keyAt(i2);
            if (keyAt != 14) {
                sparseArray2.put(keyAt, applyMakeupMaterials.valueAt(i2));
            } else {
                // Key 14 is the hair material, kept apart from the per-face materials
                z = true;
                this.hairEffect = applyMakeupMaterials.valueAt(i2);
            }
        }
        sparseArray.put(i, sparseArray2);
        if (!z) {
            this.hairEffect = null;
        }
        AnrTracer.exit(9140);
    }

    public final void putFaceMakeupColor(int i, @NotNull SparseArray<MakeupMaterial2> applyMakeupColorMaterials) {
        AnrTracer.enter(9141);
        Intrinsics.checkParameterIsNotNull(applyMakeupColorMaterials, "applyMakeupColorMaterials");
        SparseArray<SparseArray<MakeupMaterial2>> sparseArray = this.faceMakeupColorEntities;
        SparseArray sparseArray2 = new SparseArray();
        int size = applyMakeupColorMaterials.size();
        for (int i2 = 0; i2 < size; i2++) {
            int keyAt = applyMakeupColorMaterials.keyAt(i2);
            if (keyAt != 14) {
                sparseArray2.put(keyAt, applyMakeupColorMaterials.valueAt(i2));
            } else {
                this.hairEffect = applyMakeupColorMaterials.valueAt(i2);
            }
        }
        sparseArray.put(i, sparseArray2);
        AnrTracer.exit(9141);
    }

    @Override // com.elrovio.studio.effect.StudioEffect
    public boolean hasChanges() {
        AnrTracer.enter(9142);
        boolean z = false;
        MakeupMaterial2 makeupMaterial2 = this.hairEffect;
        if (makeupMaterial2 != null) {
            if (makeupMaterial2 == null) {
                Intrinsics.throwNpe();
            }
            if (makeupMaterial2.getFaceAlpha(0) != 0) {
                z = true;
            }
            if (z) {
                AnrTracer.exit(9142);
                return true;
            }
        }
        int size = this.faceMakeupEntities.size();
        for (int i = 0; i < size; i++) {
            SparseArray<MakeupMaterial2> valueAt = this.faceMakeupEntities.valueAt(i);
            int size2 = valueAt.size();
            for (int i2 = 0; i2 < size2; i2++) {
                MakeupMaterial2 valueAt2 = valueAt.valueAt(i2);
                if (valueAt2.getFaceAlpha(this.faceMakeupEntities.keyAt(i)) != 0) {
                    AnrTracer.exit(9142);
                    return true;
                }
            }
        }
        AnrTracer.exit(9142);
        return false;
    }

    /**
     * The makeup applied, as reported with the statistics.
     */
    @NotNull
    public static HashMap<String, String> getStatisticMap(@NotNull MakeupEffect effectResult) {
        return Companion.buildEffectParams(effectResult);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        @NotNull
        public final HashMap<String, String> buildEffectParams(@NotNull MakeupEffect effectResult) {
            AnrTracer.enter(33790);
            Intrinsics.checkParameterIsNotNull(effectResult, "effectResult");
            HashMap<String, String> hashMap = new HashMap<>(16);
            SparseArray<SparseArray<MakeupMaterial2>> faceMakeups = effectResult.getFaceMakeupEntities();
            int size = faceMakeups.size();
            for (int i = 0; i < size; i++) {
                SparseArray<MakeupMaterial2> valueAt = faceMakeups.valueAt(i);
                SparseArray<MakeupMaterial2> colorValueAt = null;
                if (effectResult.getFaceMakeupColorEntities().size() > 0) {
                    colorValueAt = effectResult.getFaceMakeupColorEntities().get(faceMakeups.keyAt(i));
                }
                hashMap.putAll(CameraUtils.Companion.buildMakeupParams(valueAt, colorValueAt, faceMakeups.keyAt(i)));
            }
            MakeupMaterial2 hairEffect = effectResult.getHairEffect();
            if (hairEffect != null) {
                MakeupHelper.Companion helper = MakeupHelper.Companion;
                hashMap.put(helper.getTypeNameKey(14), hairEffect.getTypeName());
                hashMap.put(helper.getAlphaKey(14), String.valueOf(hairEffect.getFaceAlpha(0)));
            }
            AnrTracer.exit(33790);
            return hashMap;
        }
    }
}
