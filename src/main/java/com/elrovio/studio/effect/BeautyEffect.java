package com.elrovio.studio.effect;

import android.util.SparseIntArray;

import androidx.annotation.NonNull;

import java.util.ArrayList;

import com.elrovio.studio.sub.SubModuleEnum;

/**
 * The result of one beauty function (smooth, acne, relight, ...): the strength set for each face
 * and the mode it was applied in.
 */
public final class BeautyEffect extends StudioEffect {

    @NonNull
    private final SubModuleEnum subModuleEnum;
    /** Strength by face index. */
    private final SparseIntArray strengths = new SparseIntArray();
    private int mode;
    /** Materials (looks) the function applied, in order. */
    private final ArrayList<Object> materialList = new ArrayList<>();
    /** Whether the function was applied by hand rather than by a preset look. */
    private boolean manual;

    public BeautyEffect(@NonNull SubModuleEnum subModuleEnum) {
        this.subModuleEnum = subModuleEnum;
    }

    @NonNull
    public SubModuleEnum getSubModuleEnum() {
        return subModuleEnum;
    }

    public int getStrength(int faceIndex) {
        return strengths.get(faceIndex);
    }

    public void setStrength(int strength, int faceIndex) {
        strengths.put(faceIndex, strength);
    }

    /** Strength of the first face, for functions that apply to the whole picture. */
    public int getStrength() {
        return getStrength(0);
    }

    public void setStrength(int strength) {
        setStrength(strength, 0);
    }

    public int getMode() {
        return mode;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    @NonNull
    public ArrayList<Object> getMaterialList() {
        return materialList;
    }

    public void addMaterial(Object material) {
        materialList.add(material);
    }

    public boolean isManual() {
        return manual;
    }

    public void setManual(boolean manual) {
        this.manual = manual;
    }

    @Override
    public boolean hasChanges() {
        // A look or the manual lights (relight) are changes too.
        if (manual || !materialList.isEmpty()) {
            return true;
        }
        for (int i = 0; i < strengths.size(); i++) {
            if (strengths.valueAt(i) != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * The strength of the first face, as reported with the statistics.
     */
    @NonNull
    public static String getSliderValue(@NonNull BeautyEffect effect) {
        return String.valueOf(effect.getStrength(0));
    }

    @NonNull
    public static String getModeValue(@NonNull BeautyEffect effect) {
        return String.valueOf(effect.getMode());
    }
}
