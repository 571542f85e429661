/*
 * Holds the full edit of a photo. It keeps a CropState, a list of EditEffect entries built by
 * FaceEffects.createEditEffectList, one SparseArray of FaceEffectParam per face keyed by
 * FaceEffectEnum id, and a catalogue of Filter objects and MakeupEntity lists. copyFrom and
 * isSameAs pair faces and effects by position, so both states need lists built in the same order.
 * Updates write into the existing param and effect objects rather than replacing them, while the
 * filter catalogue is shared by reference between copies. Lookups by filter id, item id or effect
 * type scan linearly and return null when nothing matches.
 */
package com.elrovio.easyeditor.entity;

import android.util.SparseArray;

import com.elrovio.camera.makeup.MakeupEntity;
import com.elrovio.easyeditor.facelift.FaceEffects;
import com.renvozo.template.bean.Filter;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

public class EditState {
    private CropState cropState;
    private List<EditEffect> effects;
    /**
     * One map per face, with the list index as the face number. initFaceEffects fills each map
     * with an entry for every FaceEffectEnum, and the AiBeauty entry is one object shared by all
     * faces.
     */
    private List<SparseArray<FaceEffectParam>> faceEffects;
    /**
     * copyFrom assigns this by reference, so states copied from each other share it. A setFilters
     * or setFilterItems call on one of them is then seen by the others.
     */
    private FilterData2 filterData;

    /**
     * Plain holder; either field stays null until its setter runs, and the lookups check for that.
     */
    private class FilterData2 {
        public List<Filter> filters;
        public SparseArray<List<MakeupEntity>> filterItems;

        private FilterData2() {
        }
    }

    public EditState() {
        this.faceEffects = new ArrayList();
        this.cropState = new CropState();
        // The order of this list defines the positions that copyFrom and isSameAs pair by index.
        this.effects = FaceEffects.createEditEffectList();
        this.filterData = new FilterData2();
    }

    /**
     * Starts from fresh defaults, so when copyFrom returns early on a null source or null lists,
     * the copy keeps those defaults.
     */
    public EditState(EditState editState) {
        this();
        copyFrom(editState);
    }

    public void copyFrom(EditState editState) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(8345);
        if (editState == null || editState.faceEffects == null || editState.getEffects() == null) {
            com.renvozo.library.appcia.anr.AnrTracer.exit(8345);
            return;
        }
        this.filterData = editState.filterData;
        // Face maps are rebuilt only when the face count differs. A rebuild creates fresh params,
        // including a new shared AiBeauty object, and the loop below then copies the values in.
        if (this.faceEffects.size() != editState.faceEffects.size()) {
            initFaceEffects(editState.faceEffects.size());
        }
        int i = 0;
        for (int i2 = 0; i2 < editState.faceEffects.size(); i2++) {
            SparseArray<FaceEffectParam> sparseArray = this.faceEffects.get(i2);
            SparseArray<FaceEffectParam> sparseArray2 = editState.faceEffects.get(i2);
            // Params are paired by SparseArray position, not by key, which lines up when both maps
            // were built by initFaceEffects. Only intensity and index are copied. Because the
            // AiBeauty param is shared across this state's faces, the last face's AiBeauty values
            // are the ones that remain.
            for (int i3 = 0; i3 < sparseArray2.size(); i3++) {
                FaceEffectParam faceEffectParamValueAt = sparseArray2.valueAt(i3);
                FaceEffectParam faceEffectParamValueAt2 = sparseArray.valueAt(i3);
                faceEffectParamValueAt2.setIntensity(faceEffectParamValueAt.getIntensity());
                faceEffectParamValueAt2.setIndex(faceEffectParamValueAt.getIndex());
            }
        }
        // Runs over this state's effect count and reads the source at the same position. Value and
        // index are copied; type, enabled and shown are not.
        while (i < this.effects.size()) {
            EditEffect editEffect = editState.getEffects().get(i);
            EditEffect editEffect2 = this.effects.get(i);
            editEffect2.setValue(editEffect.getValue());
            editEffect2.setIndex(editEffect.getIndex());
            i++;
        }
        // A new CropState is created, so a CropState obtained earlier from getCropState is no
        // longer the one this state uses.
        this.cropState = new CropState(editState.getCropState());
        com.renvozo.library.appcia.anr.AnrTracer.exit(8345);
    }

    /**
     * Returns the first Filter with a matching id, or null when no filter list is set or no filter
     * matches.
     */
    public Filter getFilterById(int i) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(8359);
        if (this.filterData.filters == null) {
            com.renvozo.library.appcia.anr.AnrTracer.exit(8359);
            return null;
        }
        for (Filter filter : this.filterData.filters) {
            if (filter.getFilterId() == i) {
                com.renvozo.library.appcia.anr.AnrTracer.exit(8359);
                return filter;
            }
        }
        com.renvozo.library.appcia.anr.AnrTracer.exit(8359);
        return null;
    }

    /**
     * i selects a list in filterItems by key and i2 is matched against item ids within that list.
     * The result is null if the catalogue, the list or the item is missing.
     */
    public MakeupEntity findEffectItem(int i, int i2) {
        List<MakeupEntity> list;
        com.renvozo.library.appcia.anr.AnrTracer.enter(8358);
        if (this.filterData.filterItems == null) {
            com.renvozo.library.appcia.anr.AnrTracer.exit(8358);
            return null;
        }
        if (this.filterData.filterItems != null && (list = this.filterData.filterItems.get(i)) != null) {
            for (MakeupEntity makeupEntity : list) {
                if (makeupEntity.getId() == i2) {
                    com.renvozo.library.appcia.anr.AnrTracer.exit(8358);
                    return makeupEntity;
                }
            }
        }
        com.renvozo.library.appcia.anr.AnrTracer.exit(8358);
        return null;
    }

    /**
     * getFaceEffect indexes the face list directly, so this needs at least one face. For maps
     * built by initFaceEffects, face 0's AiBeauty object is the same one every face holds.
     */
    public FaceEffectParam getAiBeautyEffect() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(8360);
        FaceEffectParam faceEffect = getFaceEffect(0, FaceEffectEnum.AiBeauty);
        com.renvozo.library.appcia.anr.AnrTracer.exit(8360);
        return faceEffect;
    }

    public List<SparseArray<FaceEffectParam>> getFaceEffects() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(8342);
        List<SparseArray<FaceEffectParam>> list = this.faceEffects;
        com.renvozo.library.appcia.anr.AnrTracer.exit(8342);
        return list;
    }

    public CropState getCropState() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(8343);
        CropState cropState = this.cropState;
        com.renvozo.library.appcia.anr.AnrTracer.exit(8343);
        return cropState;
    }

    public List<EditEffect> getEffects() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(8341);
        List<EditEffect> list = this.effects;
        com.renvozo.library.appcia.anr.AnrTracer.exit(8341);
        return list;
    }

    public EditEffect findEffect(EditEffectEnum editEffectEnum) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(8356);
        for (EditEffect editEffect : this.effects) {
            if (editEffect.getType() == editEffectEnum) {
                com.renvozo.library.appcia.anr.AnrTracer.exit(8356);
                return editEffect;
            }
        }
        com.renvozo.library.appcia.anr.AnrTracer.exit(8356);
        return null;
    }

    public EditEffect findEnhanceEffect() {
        EditEffect editEffectFindEffect;
        com.renvozo.library.appcia.anr.AnrTracer.enter(8354);
        Iterator<EditEffect> it = this.effects.iterator();
        while (true) {
            if (!it.hasNext()) {
                editEffectFindEffect = null;
                break;
            }
            editEffectFindEffect = it.next();
            if (editEffectFindEffect.getType() == EditEffectEnum.Enhance) {
                break;
            }
        }
        com.renvozo.library.appcia.anr.AnrTracer.exit(8354);
        return editEffectFindEffect;
    }

    /**
     * An index at or beyond the face count returns a new empty map instead of throwing, and writes
     * into that map are not kept.
     */
    public SparseArray<FaceEffectParam> getFaceEffectsAt(int i) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(8340);
        if (i >= this.faceEffects.size()) {
            SparseArray<FaceEffectParam> sparseArray = new SparseArray<>();
            com.renvozo.library.appcia.anr.AnrTracer.exit(8340);
            return sparseArray;
        }
        SparseArray<FaceEffectParam> sparseArray2 = this.faceEffects.get(i);
        com.renvozo.library.appcia.anr.AnrTracer.exit(8340);
        return sparseArray2;
    }

    /**
     * Unlike getFaceEffectsAt, this has no bounds check, so an out-of-range face throws. A type
     * with no entry returns null.
     */
    public FaceEffectParam getFaceEffect(int i, FaceEffectEnum faceEffectEnum) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(8346);
        FaceEffectParam faceEffectParam = this.faceEffects.get(i).get(faceEffectEnum.getId());
        com.renvozo.library.appcia.anr.AnrTracer.exit(8346);
        return faceEffectParam;
    }

    /**
     * The makeup param of a face for a makeup region, e.g. region 0 gives the eyebrow param.
     */
    public FaceEffectParam getMakeupEffect(int i, int region) {
        return getFaceEffect(i, FaceEffects.getFaceEffectByRegion(region));
    }

    /**
     * Returns the first effect of type Filter, or null; getFilter reads that effect's index as a
     * filter id.
     */
    public EditEffect findFilterEffect() {
        EditEffect editEffectFindEffect;
        com.renvozo.library.appcia.anr.AnrTracer.enter(8355);
        Iterator<EditEffect> it = this.effects.iterator();
        while (true) {
            if (!it.hasNext()) {
                editEffectFindEffect = null;
                break;
            }
            editEffectFindEffect = it.next();
            if (editEffectFindEffect.getType() == EditEffectEnum.Filter) {
                break;
            }
        }
        com.renvozo.library.appcia.anr.AnrTracer.exit(8355);
        return editEffectFindEffect;
    }

    public Filter getFilter() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(8357);
        EditEffect editEffectFindFilterEffect = findFilterEffect();
        if (editEffectFindFilterEffect == null || this.filterData.filters == null) {
            com.renvozo.library.appcia.anr.AnrTracer.exit(8357);
            return null;
        }
        // The index is matched against Filter ids, not used as a position in the filter list.
        Filter filterById = getFilterById(editEffectFindFilterEffect.getIndex());
        com.renvozo.library.appcia.anr.AnrTracer.exit(8357);
        return filterById;
    }

    public boolean isModified() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(8361);
        // Passing true makes crop and rotation count as changes.
        boolean zHasChanges = hasChanges(true);
        com.renvozo.library.appcia.anr.AnrTracer.exit(8361);
        return zHasChanges;
    }

    /**
     * Faces are checked first, then every effect except CropRotate, and then the crop state only
     * when z is true. The first active item returns true, and FaceEffects decides what counts as
     * active. With z false, crop and rotation are ignored entirely.
     */
    public boolean hasChanges(boolean z) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(8362);
        List<SparseArray<FaceEffectParam>> list = this.faceEffects;
        if (list == null || this.effects == null) {
            com.renvozo.library.appcia.anr.AnrTracer.exit(8362);
            return false;
        }
        Iterator<SparseArray<FaceEffectParam>> it = list.iterator();
        while (it.hasNext()) {
            SparseArray<FaceEffectParam> next = it.next();
            for (int i = 0; i < next.size(); i++) {
                if (FaceEffects.isFaceEffectActive(next.valueAt(i))) {
                    com.renvozo.library.appcia.anr.AnrTracer.exit(8362);
                    return true;
                }
            }
        }
        for (EditEffect editEffect : this.effects) {
            // CropRotate is skipped here because the crop is judged from cropState below, and only
            // when z is true.
            if (editEffect.getType() != EditEffectEnum.CropRotate && FaceEffects.isEditEffectActive(editEffect)) {
                com.renvozo.library.appcia.anr.AnrTracer.exit(8362);
                return true;
            }
        }
        if (!z || (!this.cropState.isCropped() && !this.cropState.isTransformed())) {
            com.renvozo.library.appcia.anr.AnrTracer.exit(8362);
            return false;
        }
        com.renvozo.library.appcia.anr.AnrTracer.exit(8362);
        return true;
    }

    /**
     * Discards all face maps and builds i new ones; i of 0 leaves the list empty. With i = 3 the
     * list holds three maps that share one AiBeauty param, while every other type gets its own
     * object per face.
     */
    public void initFaceEffects(int i) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(8339);
        this.faceEffects.clear();
        // Created once outside the loop, so an intensity or index change to AiBeauty on any face
        // applies to every face.
        FaceEffectParam faceEffectParam = new FaceEffectParam(FaceEffectEnum.AiBeauty);
        for (int i2 = 0; i2 < i; i2++) {
            SparseArray<FaceEffectParam> sparseArray = new SparseArray<>();
            for (FaceEffectEnum faceEffectEnum : FaceEffectEnum.values()) {
                if (faceEffectEnum == FaceEffectEnum.AiBeauty) {
                    sparseArray.put(faceEffectEnum.getId(), faceEffectParam);
                } else {
                    sparseArray.put(faceEffectEnum.getId(), new FaceEffectParam(faceEffectEnum));
                }
            }
            this.faceEffects.add(sparseArray);
        }
        com.renvozo.library.appcia.anr.AnrTracer.exit(8339);
    }

    public boolean isSameFaceEffect(int i, FaceEffectParam faceEffectParam) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(8347);
        if (i >= this.faceEffects.size()) {
            com.renvozo.library.appcia.anr.AnrTracer.exit(8347);
            return false;
        }
        // Looks up the param of the same type on face i and compares the two with
        // FaceEffectParam.equals; a missing entry matches only a null argument.
        boolean zEquals = Objects.equals(this.faceEffects.get(i).get(faceEffectParam.getType().getId()), faceEffectParam);
        com.renvozo.library.appcia.anr.AnrTracer.exit(8347);
        return zEquals;
    }

    public boolean isSameCropState(CropState cropState) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(8349);
        // Goes through CropState.equals, so differences in scale or crop type alone do not make
        // the states differ.
        boolean zEquals = Objects.equals(cropState, this.cropState);
        com.renvozo.library.appcia.anr.AnrTracer.exit(8349);
        return zEquals;
    }

    public boolean isSameAs(EditState editState) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(8350);
        // The other state may have fewer faces than this one but not more. Faces beyond the other
        // state's count are not checked.
        if (editState == null || editState.faceEffects == null || editState.getEffects() == null || editState.faceEffects.size() > this.faceEffects.size()) {
            com.renvozo.library.appcia.anr.AnrTracer.exit(8350);
            return false;
        }
        for (int i = 0; i < editState.faceEffects.size(); i++) {
            SparseArray<FaceEffectParam> sparseArray = this.faceEffects.get(i);
            SparseArray<FaceEffectParam> sparseArray2 = editState.faceEffects.get(i);
            for (int i2 = 0; i2 < sparseArray2.size(); i2++) {
                FaceEffectParam faceEffectParamValueAt = sparseArray2.valueAt(i2);
                FaceEffectParam faceEffectParamValueAt2 = sparseArray.valueAt(i2);
                // A differing index counts only when this side's intensity is nonzero. For
                // example, both at intensity 0 with indexes 2 and 5 still match, but at intensity
                // 0.5 they do not.
                if (faceEffectParamValueAt2.getIntensity() != faceEffectParamValueAt.getIntensity() || (faceEffectParamValueAt2.getIndex() != faceEffectParamValueAt.getIndex() && faceEffectParamValueAt2.getIntensity() != 0.0f)) {
                    com.renvozo.library.appcia.anr.AnrTracer.exit(8350);
                    return false;
                }
            }
        }
        // Runs over this state's effect count and reads the other list at the same position; value
        // and index must be exactly equal.
        for (int i3 = 0; i3 < this.effects.size(); i3++) {
            EditEffect editEffect = editState.getEffects().get(i3);
            EditEffect editEffect2 = this.effects.get(i3);
            if (editEffect2.getValue() != editEffect.getValue() || editEffect2.getIndex() != editEffect.getIndex()) {
                com.renvozo.library.appcia.anr.AnrTracer.exit(8350);
                return false;
            }
        }
        if (!this.cropState.equals(editState.cropState)) {
            com.renvozo.library.appcia.anr.AnrTracer.exit(8350);
            return false;
        }
        com.renvozo.library.appcia.anr.AnrTracer.exit(8350);
        return true;
    }

    /**
     * Only the first effect of the same type is compared, and the result is false if that type is
     * absent.
     */
    public boolean isSameEffect(EditEffect editEffect) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(8348);
        if (editEffect == null || this.effects == null) {
            com.renvozo.library.appcia.anr.AnrTracer.exit(8348);
            return false;
        }
        for (EditEffect editEffect2 : this.effects) {
            if (editEffect2.getType() == editEffect.getType()) {
                boolean z = editEffect2.getValue() == editEffect.getValue() && editEffect2.getIndex() == editEffect.getIndex();
                com.renvozo.library.appcia.anr.AnrTracer.exit(8348);
                return z;
            }
        }
        com.renvozo.library.appcia.anr.AnrTracer.exit(8348);
        return false;
    }

    /**
     * Stores the given object itself, so later edits through either reference show up in this
     * state; copyCropState copies the values instead.
     */
    public void setCropState(CropState cropState) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(8344);
        this.cropState = cropState;
        com.renvozo.library.appcia.anr.AnrTracer.exit(8344);
    }

    public void setFilters(List<Filter> list) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(8338);
        this.filterData.filters = list;
        com.renvozo.library.appcia.anr.AnrTracer.exit(8338);
    }

    public void setFilterItems(SparseArray<List<MakeupEntity>> sparseArray) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(8337);
        this.filterData.filterItems = sparseArray;
        com.renvozo.library.appcia.anr.AnrTracer.exit(8337);
    }

    /**
     * Copies field by field into the current CropState, keeping that object, so holders of
     * getCropState see the change. A null argument is ignored.
     */
    public void copyCropState(CropState cropState) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(8353);
        if (cropState == null) {
            com.renvozo.library.appcia.anr.AnrTracer.exit(8353);
            return;
        }
        this.cropState.setScale(cropState.getScale());
        this.cropState.setStraighten(cropState.getStraighten());
        this.cropState.setRotation(cropState.getRotation());
        this.cropState.setCropRect(cropState.getCropRect());
        this.cropState.setRatioWidth(cropState.getRatioWidth());
        this.cropState.setRatioHeight(cropState.getRatioHeight());
        this.cropState.setCropType(cropState.getCropType());
        com.renvozo.library.appcia.anr.AnrTracer.exit(8353);
    }

    /**
     * Every effect of the matching type receives the value and index, not just the first one;
     * enabled and shown keep their current values.
     */
    public void updateEffect(EditEffect editEffect) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(8352);
        if (editEffect == null || this.effects == null) {
            com.renvozo.library.appcia.anr.AnrTracer.exit(8352);
            return;
        }
        for (EditEffect editEffect2 : this.effects) {
            if (editEffect2.getType() == editEffect.getType()) {
                editEffect2.setValue(editEffect.getValue());
                editEffect2.setIndex(editEffect.getIndex());
            }
        }
        com.renvozo.library.appcia.anr.AnrTracer.exit(8352);
    }

    /**
     * Writes into the existing param, so an AiBeauty update changes all faces at once. A face at
     * or beyond the count, or a type with no entry, is ignored.
     */
    public void updateFaceEffect(int i, FaceEffectParam faceEffectParam) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(8351);
        if (i >= this.faceEffects.size()) {
            com.renvozo.library.appcia.anr.AnrTracer.exit(8351);
            return;
        }
        FaceEffectParam faceEffectParam2 = this.faceEffects.get(i).get(faceEffectParam.getType().getId());
        if (faceEffectParam2 != null) {
            faceEffectParam2.setIndex(faceEffectParam.getIndex());
            faceEffectParam2.setIntensity(faceEffectParam.getIntensity());
        }
        com.renvozo.library.appcia.anr.AnrTracer.exit(8351);
    }
}
