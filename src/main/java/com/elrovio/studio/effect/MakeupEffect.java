package com.elrovio.studio.effect;

import android.util.SparseArray;

import kotlin.Metadata;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import com.elrovio.camera.xcamera.cover.bottomFunction.effect.makeup.MakeupHelper;
import com.elrovio.camera.xcamera.util.CameraUtils;
import com.elrovio.repository.child.makeup.MakeupMaterial2;
import com.renvozo.library.appcia.anr.AnrTracer;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.HashMap;

@Metadata(bv = {1, 0, 3}, d1 = "\0*\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0010\b\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0004\n\u0002\u0018\u0002\n\u0002\b\u0004\n\u0002\u0010\u000b\n\u0002\b\u001d\u0018\0 *2\u00020\u0001:\u0001+B\u0007\u00a2\u0006\u0004\b(\u0010)J\u001d\u0010\u0006\u001a\n\u0012\u0004\u0012\u00020\u0005\u0018\u00010\u00042\u0006\u0010\u0003\u001a\u00020\u0002\u00a2\u0006\u0004\b\u0006\u0010\u0007J\u001d\u0010\b\u001a\n\u0012\u0004\u0012\u00020\u0005\u0018\u00010\u00042\u0006\u0010\u0003\u001a\u00020\u0002\u00a2\u0006\u0004\b\b\u0010\u0007J#\u0010\u000b\u001a\u00020\n2\u0006\u0010\u0003\u001a\u00020\u00022\f\u0010\t\u001a\b\u0012\u0004\u0012\u00020\u00050\u0004\u00a2\u0006\u0004\b\u000b\u0010\fJ#\u0010\u000e\u001a\u00020\n2\u0006\u0010\u0003\u001a\u00020\u00022\f\u0010\r\u001a\b\u0012\u0004\u0012\u00020\u00050\u0004\u00a2\u0006\u0004\b\u000e\u0010\fJ\u000f\u0010\u0010\u001a\u00020\u000fH\u0016\u00a2\u0006\u0004\b\u0010\u0010\u0011R%\u0010\u0016\u001a\u000e\u0012\n\u0012\b\u0012\u0004\u0012\u00020\u00050\u00040\u00048\u0006@\u0006\u00a2\u0006\f\n\u0004\b\u0012\u0010\u0013\u001a\u0004\b\u0014\u0010\u0015R\"\u0010\u001d\u001a\u00020\u00028\u0006@\u0006X\u0086\u000e\u00a2\u0006\u0012\n\u0004\b\u0017\u0010\u0018\u001a\u0004\b\u0019\u0010\u001a\"\u0004\b\u001b\u0010\u001cR%\u0010 \u001a\u000e\u0012\n\u0012\b\u0012\u0004\u0012\u00020\u00050\u00040\u00048\u0006@\u0006\u00a2\u0006\f\n\u0004\b\u001e\u0010\u0013\u001a\u0004\b\u001f\u0010\u0015R$\u0010'\u001a\u0004\u0018\u00010\u00058\u0006@\u0006X\u0086\u000e\u00a2\u0006\u0012\n\u0004\b!\u0010\"\u001a\u0004\b#\u0010$\"\u0004\b%\u0010&\u00a8\u0006,", d2 = {"Lcom/elrovio/studio/effect/m;",
        "Lcom/elrovio/studio/effect/k;", "", "faceIndex", "Landroid/util/SparseArray;",
        "Lcom/elrovio/repository/child/makeup/h;", "w", "(I)Landroid/util/SparseArray;", "v", "applyMakeupMaterials",
        "Lcotlin/t1;", "z", "(ILandroid/util/SparseArray;)V", "applyMakeupColorMaterials", "y", "", "f", "()Z", "j",
        "Landroid/util/SparseArray;", "t", "()Landroid/util/SparseArray;", "faceMakeupEntites", "i", "I", "x", "()I",
        "B", "(I)V", "selectFaceIndex", "k", "s", "faceMakeupColorEntities", "l",
        "Lcom/elrovio/repository/child/makeup/h;", "u", "()Lcom/elrovio/repository/child/makeup/h;", "A",
        "(Lcom/elrovio/repository/child/makeup/h;)V", "hairEffect", "<init>", "()V", "m", "a",
        "app_googleplayRelease"}, k = 1, mv = {1, 1, 15})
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
                if (valueAt2.getFaceAlpha(i) != 0) {
                    AnrTracer.exit(9142);
                    return true;
                }
            }
        }
        AnrTracer.exit(9142);
        return false;
    }

    @Metadata(bv = {1, 0, 3}, d1 = "\0\u001c\n\0\n\u0002\u0010\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\u0010\u000e\n\u0002\u0018\u0002\n\u0002\b\u0005\b\u0086\u0003\u0018\u00002\u00020\u0001B\t\b\u0002\u00a2\u0006\u0004\b\t\u0010\nJ1\u0010\u0007\u001a\u001e\u0012\u0004\u0012\u00020\u0005\u0012\u0004\u0012\u00020\u00050\u0004j\u000e\u0012\u0004\u0012\u00020\u0005\u0012\u0004\u0012\u00020\u0005`\u00062\u0006\u0010\u0003\u001a\u00020\u0002\u00a2\u0006\u0004\b\u0007\u0010\b\u00a8\u0006\u000b", d2 = {"com/elrovio/studio/effect/m$a",
            "", "Lcom/elrovio/studio/effect/m;", "effectResult", "Ljava/util/HashMap;", "",
            "Lcotlin/collections/HashMap;", "a", "(Lcom/elrovio/studio/effect/m;)Ljava/util/HashMap;", "<init>",
            "()V", "app_googleplayRelease"}, k = 1, mv = {1, 1, 15})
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
                if (effectResult.getFaceMakeupColorEntities().size() > i) {
                    colorValueAt = effectResult.getFaceMakeupColorEntities().valueAt(i);
                }
                hashMap.putAll(CameraUtils.Companion.buildMakeupParams(valueAt, colorValueAt, i));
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
