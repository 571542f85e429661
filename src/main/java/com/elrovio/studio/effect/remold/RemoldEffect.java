/*
 * Keeps per-face reshape strengths as a list with one entry per face, each a SparseArray from
 * RemoldEnum id to a RemoldEntity holding that type's alpha. initFaces must run first, since the
 * lookups return null or 0 on an empty list. Callers read or edit entities through
 * getFaceEntities, getPartEntities or the live list, and isApplicable and getStrengthPercent read
 * the alphas back.
 */
package com.elrovio.studio.effect.remold;

import android.util.SparseArray;

import com.elrovio.camera.detect.FaceDataHolder;
import com.elrovio.easyeditor.facelift.DeviceConfig;
import com.elrovio.studio.effect.StudioEffect;
import com.renvozo.library.appcia.anr.AnrTracer;

import kotlin.ranges.RangesKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.LinkedList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class RemoldEffect extends StudioEffect {
    @NotNull
    private final LinkedList<SparseArray<RemoldEntity>> remoldEntities = new LinkedList<>();

    @Nullable
    public final SparseArray<RemoldEntity> getFaceEntities(int faceIndex) {
        SparseArray<RemoldEntity> sparseArray;
        AnrTracer.begin(1024);
        // Indices at or above the face count return null instead of throwing.
        if (this.remoldEntities.isEmpty() || faceIndex >= this.remoldEntities.size()) {
            sparseArray = null;
        } else {
            sparseArray = this.remoldEntities.get(faceIndex);
        }
        AnrTracer.end(1024);
        return sparseArray;
    }

    @NotNull
    public final LinkedList<SparseArray<RemoldEntity>> getRemoldEntities() {
        AnrTracer.begin(1022);
        // The field itself is returned, so changes by the caller alter this effect's state.
        LinkedList<SparseArray<RemoldEntity>> linkedList = this.remoldEntities;
        AnrTracer.end(1022);
        return linkedList;
    }

    public final void initFaces(@NotNull FaceDataHolder faceDataBox) {
        AnrTracer.begin(1023);
        Intrinsics.checkParameterIsNotNull(faceDataBox, "faceDataBox");
        // At least one slot is created even when no face was found, e.g. a count of 0 still yields
        // one face entry.
        int n = RangesKt.coerceAtLeast(1, faceDataBox.getFaceCount());
        // Appends without clearing, so calling again adds more faces after the existing ones.
        for (int i = 0; i < n; i++) {
            SparseArray<RemoldEntity> sparseArray = new SparseArray<>();
            for (RemoldEnum remoldEnum : RemoldEnum.values()) {
                sparseArray.put(remoldEnum.getId(), new RemoldEntity(remoldEnum));
            }
            this.remoldEntities.add(sparseArray);
        }
        AnrTracer.end(1023);
    }

    @Nullable
    public final List<RemoldEntity> getPartEntities(int faceIndex, @NotNull RemoldPartEnum remoldPartEnum) {
        AnrTracer.begin(1025);
        Intrinsics.checkParameterIsNotNull(remoldPartEnum, "remoldPartEnum");
        if (this.remoldEntities.isEmpty()) {
            AnrTracer.end(1025);
            return null;
        }
        // Negative indices map to face 0; an index at or beyond the face count is not remapped and
        // must be avoided by the caller.
        SparseArray<RemoldEntity> sparseArray = this.remoldEntities.get(faceIndex >= 0 ? faceIndex : 0);
        Intrinsics.checkExpressionValueIsNotNull(sparseArray, "remoldEntities[if (faceI\u2026x >= 0) faceIndex else 0]");
        SparseArray<RemoldEntity> sparseArray2 = sparseArray;
        LinkedList linkedList = new LinkedList();
        for (RemoldEnum remoldEnum : remoldPartEnum.getRemoldEnums()) {
            // Smile is left out on devices where DeviceConfig reports it unsupported, so the list
            // can be shorter than getRemoldEnums.
            if (remoldEnum != RemoldEnum.Smile || DeviceConfig.isSmileEffectSupported()) {
                linkedList.add(sparseArray2.get(remoldEnum.getId()));
            }
        }
        AnrTracer.end(1025);
        return linkedList;
    }

    @Override
    public boolean isApplicable() {
        AnrTracer.begin(1026);
        // Any nonzero alpha on any face and any type makes the effect applicable; all zeros, or no
        // faces, mean it is not.
        for (SparseArray<RemoldEntity> sparseArray : this.remoldEntities) {
            for (int index = 0, size = sparseArray.size(); index < size; index++) {
                RemoldEntity valueAt = sparseArray.valueAt(index);
                if (valueAt.getAlpha() != ((float) 0)) {
                    AnrTracer.end(1026);
                    return true;
                }
            }
        }
        AnrTracer.end(1026);
        return false;
    }

    public final int getStrengthPercent(@NotNull RemoldEnum remoldEnum) {
        AnrTracer.begin(1027);
        Intrinsics.checkParameterIsNotNull(remoldEnum, "remoldEnum");
        // Takes the first face in list order whose entity of this type is nonzero and truncates
        // alpha times 100, e.g. 0.456 gives 45; returns 0 if every face is at zero.
        for (SparseArray<RemoldEntity> sparseArray : this.remoldEntities) {
            RemoldEntity remoldEntity = sparseArray.get(remoldEnum.getId());
            if (remoldEntity.getAlpha() != 0.0f) {
                int alpha = (int) (remoldEntity.getAlpha() * 100);
                AnrTracer.end(1027);
                return alpha;
            }
        }
        AnrTracer.end(1027);
        return 0;
    }
}
