package com.elrovio.camera.xcamera.cover.bottomFunction.effect.makeup;

import android.util.SparseArray;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.elrovio.beautyplus.R;
import com.elrovio.repository.child.makeup.MakeupCategory;
import com.elrovio.repository.child.makeup.MakeupMaterial2;
import com.elrovio.repository.child.makeup.MakeupMaterialRepository;
import com.elrovio.studio.effect.MakeupEffect;

import java.util.ArrayList;
import java.util.List;

/**
 * The camera's makeup: its categories (one for each makeup type, with the materials of that type
 * that the material database holds), the category open in the panel and the material applied for
 * each type, which the camera renders.
 */
public class MakeupViewModel extends ViewModel {

    /** The makeup types, in the panel's order, with the names of their categories. */
    private static final int[][] CATEGORY_NAMES = {
            {3, R.string.makeup_lipstick}, {4, R.string.makeup_eyebrow}, {5, R.string.makeup_pupil},
            {6, R.string.makeup_eyeliner}, {7, R.string.makeup_eyeshadow}, {8, R.string.makeup_eyelid},
            {9, R.string.makeup_eyelash}, {10, R.string.makeup_blush}, {11, R.string.makeup_contour},
            {14, R.string.makeup_hair_dye}, {23, R.string.makeup_aegyo_sal}};

    private final MutableLiveData<MakeupCategory> selectedCategoryLiveData = new MutableLiveData<>();
    private final MutableLiveData<MakeupMaterial2> selectedMaterialLiveData = new MutableLiveData<>();
    private final MutableLiveData<SparseArray<MakeupMaterial2>> makeupMaterials = new MutableLiveData<>(new SparseArray<MakeupMaterial2>());
    private final MutableLiveData<SparseArray<MakeupMaterial2>> makeupColors = new MutableLiveData<>(new SparseArray<MakeupMaterial2>());
    /** The last material chosen for each type, kept while its makeup is off. */
    private final SparseArray<MakeupMaterial2> materials = new SparseArray<>();
    private final MakeupEffect makeupEffect = new MakeupEffect();
    private final Switch materialEnabled = new Switch();
    private final Switch categoryEnabled = new Switch();
    private boolean multiFaceMode;
    @Nullable
    private List<MakeupCategory> categories;

    /**
     * The categories, read from the material database the first time.
     */
    @NonNull
    public List<MakeupCategory> getCategories() {
        if (categories == null) {
            categories = new ArrayList<>();
            for (int[] entry : CATEGORY_NAMES) {
                MakeupCategory category = new MakeupCategory(entry[0]);
                category.setNameResId(entry[1]);
                category.setIconResId(R.string.makeup_category_mark);
                category.getMaterials().addAll(MakeupMaterialRepository.INSTANCE.getMakeupMaterialDao().queryByMakeupType(entry[0]));
                categories.add(category);
            }
        }
        return categories;
    }

    @NonNull
    public MutableLiveData<MakeupCategory> getSelectedCategoryLiveData() {
        return selectedCategoryLiveData;
    }

    @NonNull
    public MutableLiveData<MakeupMaterial2> getSelectedMaterialLiveData() {
        return selectedMaterialLiveData;
    }

    /**
     * The material applied for each makeup type.
     */
    @NonNull
    public MutableLiveData<SparseArray<MakeupMaterial2>> getMakeupMaterials() {
        return makeupMaterials;
    }

    /**
     * The material applied for the type, or null.
     */
    @Nullable
    public MakeupMaterial2 findMaterialById(int makeupType) {
        return makeupMaterials.getValue().get(makeupType);
    }

    /**
     * The type's first material, which a category of an online type falls back to.
     */
    @Nullable
    public MakeupMaterial2 findAlternativeMaterialById(int makeupType) {
        for (MakeupCategory category : getCategories()) {
            if (category.getType() == makeupType && !category.getMaterials().isEmpty()) {
                return category.getMaterials().get(0);
            }
        }
        return null;
    }

    public void selectCategory(@Nullable MakeupCategory category) {
        selectedCategoryLiveData.setValue(category);
    }

    /**
     * Applies the material to the open category's type (null takes that type's makeup off).
     */
    public void updateMakeupValue(@Nullable MakeupMaterial2 material, boolean fromUser) {
        MakeupCategory category = selectedCategoryLiveData.getValue();
        if (category == null) {
            return;
        }
        SparseArray<MakeupMaterial2> applied = makeupMaterials.getValue().clone();
        if (material == null) {
            applied.remove(category.getType());
        } else {
            applied.put(category.getType(), material);
            materials.put(category.getType(), material);
        }
        makeupMaterials.setValue(applied);
        selectedMaterialLiveData.setValue(material);
    }

    /**
     * Takes the makeup of every type off.
     */
    public void resetMakeup() {
        makeupMaterials.setValue(new SparseArray<MakeupMaterial2>());
        selectedMaterialLiveData.setValue(null);
    }

    public static void updateMakeupValue$default(MakeupViewModel viewModel, MakeupMaterial2 material, boolean fromUser, int mask, Object marker) {
        if ((mask & 2) != 0) {
            fromUser = true;
        }
        viewModel.updateMakeupValue(material, fromUser);
    }

    /**
     * Applies the colour material to its type (the studio's colour rows).
     */
    public void updateMakeupColor(@NonNull MakeupMaterial2 material) {
        SparseArray<MakeupMaterial2> colors = makeupColors.getValue().clone();
        colors.put(material.getMakeupType(), material);
        makeupColors.setValue(colors);
    }

    /**
     * The colour material applied for each type.
     */
    @NonNull
    public MutableLiveData<SparseArray<MakeupMaterial2>> getMakeupColors() {
        return makeupColors;
    }

    /**
     * Marks the material as the open category's choice, without applying it.
     */
    public void updateMaterial(@Nullable MakeupMaterial2 material, boolean fromUser) {
        selectedMaterialLiveData.setValue(material);
    }

    public static void updateMaterial$default(MakeupViewModel viewModel, MakeupMaterial2 material, boolean fromUser, int mask, Object marker) {
        if ((mask & 2) != 0) {
            fromUser = true;
        }
        viewModel.updateMaterial(material, fromUser);
    }

    /**
     * The last material chosen for each type in this panel.
     */
    @NonNull
    public SparseArray<MakeupMaterial2> getMaterials() {
        return materials;
    }

    public boolean hasCachedMaterial(int makeupType) {
        return materials.get(makeupType) != null;
    }

    /**
     * The makeup kept for each face of the studio's picture.
     */
    @NonNull
    public MakeupEffect getMakeupEffect() {
        return makeupEffect;
    }

    /**
     * The makeup applied to the face chosen last.
     */
    @NonNull
    public SparseArray<MakeupMaterial2> getFaceMaterials() {
        return makeupMaterials.getValue();
    }

    /**
     * Shows the face's makeup of the effect, without applying it again.
     */
    public void setFaceEffect(int faceIndex, @NonNull MakeupEffect effect) {
        SparseArray<MakeupMaterial2> faceMakeup = effect.getFaceMakeup(faceIndex);
        materialEnabled.setEnabled(false);
        makeupMaterials.setValue(faceMakeup == null ? new SparseArray<MakeupMaterial2>() : faceMakeup.clone());
        materialEnabled.setEnabled(true);
    }

    @NonNull
    public Switch getMaterialEnabled() {
        return materialEnabled;
    }

    @NonNull
    public Switch getCategoryEnabled() {
        return categoryEnabled;
    }

    /**
     * Whether the picture has several faces, each with its own makeup.
     */
    public boolean isMultiFaceMode() {
        return multiFaceMode;
    }

    public void setMultiFaceMode(boolean multiFaceMode) {
        this.multiFaceMode = multiFaceMode;
    }

    /**
     * Whether a change of the applied makeup is acted on.
     */
    public static final class Switch {
        private boolean enabled = true;

        public boolean isEnabled() {
            return enabled;
        }

        public void setEnabled(boolean enabled) {
            this.enabled = enabled;
        }
    }
}
