/*
 * Keeps a linear undo and redo history of editor states. Each record method compares the change
 * with tempCurrent, the latest state. On a real change it applies the change to a new state built
 * from tempCurrent, clears the redo list, pushes a FaceEffectItem that holds the old and new
 * states, and moves tempCurrent to the new state. Undo and redo move the last item between the two
 * lists and set tempCurrent to that item's original or alternate state, so each list acts as a
 * stack whose end is the top.
 */
package com.elrovio.easyeditor.facelift;

import com.elrovio.easyeditor.entity.CropState;
import com.elrovio.easyeditor.entity.EditEffect;
import com.elrovio.easyeditor.entity.EditState;
import com.elrovio.easyeditor.entity.FaceEffectItem;
import com.elrovio.easyeditor.entity.FaceEffectParam;
import com.google.gson.annotations.SerializedName;

import java.util.LinkedList;
import java.util.List;

public class EditHistory {
    /**
     * The Gson keys "redo" and "undo" name the two lists when this object is serialized.
     */
    @SerializedName("redo")
    private List<FaceEffectItem> redoList = new LinkedList();
    private EditState tempCurrent;
    @SerializedName("undo")
    private List<FaceEffectItem> undoList = new LinkedList();

    public EditHistory(EditState initState) {
        // Starts from a new EditState built from initState, not from the caller's object itself.
        this.tempCurrent = new EditState(initState);
    }

    public boolean canRedo() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(14561);
        boolean z = this.redoList.size() > 0;
        com.renvozo.library.appcia.anr.AnrTracer.exit(14561);
        return z;
    }

    public boolean canUndo() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(14560);
        boolean z = this.undoList.size() > 0;
        com.renvozo.library.appcia.anr.AnrTracer.exit(14560);
        return z;
    }

    public boolean recordFaceEffect(int faceIndex, int faceCount, FaceEffectParam action) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(14557);
        // Returns false and records nothing when this face already has the same effect, so
        // repeated identical input adds no undo step.
        if (this.tempCurrent.isSameFaceEffect(faceIndex, action)) {
            com.renvozo.library.appcia.anr.AnrTracer.exit(14557);
            return false;
        }
        EditState newState = new EditState(this.tempCurrent);
        newState.updateFaceEffect(faceIndex, action);
        // A new edit discards every undone step: after undoing B from undo [A, B], recording C
        // leaves undo as [A, C] and redo empty.
        this.redoList.clear();
        this.undoList.add(new FaceEffectItem(this.tempCurrent, newState, action, faceIndex, faceCount));
        this.tempCurrent = newState;
        com.renvozo.library.appcia.anr.AnrTracer.exit(14557);
        return true;
    }

    public boolean recordCropEdit(CropState cropState, EditEffect editEffect) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(14559);
        if (this.tempCurrent.isSameCropState(cropState)) {
            com.renvozo.library.appcia.anr.AnrTracer.exit(14559);
            return false;
        }
        EditState newState = new EditState(this.tempCurrent);
        // A crop edit also applies the effect to the same new state, so undo reverts both in a
        // single step.
        newState.copyCropState(cropState);
        newState.updateEffect(editEffect);
        this.redoList.clear();
        this.undoList.add(new FaceEffectItem(this.tempCurrent, newState, cropState));
        this.tempCurrent = newState;
        com.renvozo.library.appcia.anr.AnrTracer.exit(14559);
        return true;
    }

    public boolean recordEffect(EditEffect action) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(14558);
        if (this.tempCurrent.isSameEffect(action)) {
            com.renvozo.library.appcia.anr.AnrTracer.exit(14558);
            return false;
        }
        EditState newState = new EditState(this.tempCurrent);
        newState.updateEffect(action);
        this.redoList.clear();
        this.undoList.add(new FaceEffectItem(this.tempCurrent, newState, action));
        this.tempCurrent = newState;
        com.renvozo.library.appcia.anr.AnrTracer.exit(14558);
        return true;
    }

    public FaceEffectItem redo() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(14563);
        if (canRedo()) {
            List list = this.redoList;
            // Takes the most recently undone item; setting useOriginal to false marks that the
            // item's alternate, post-edit state is now in force.
            FaceEffectItem result = (FaceEffectItem) list.remove(list.size() - 1);
            result.setUseOriginal(false);
            this.undoList.add(result);
            this.tempCurrent = result.getAlternate();
            com.renvozo.library.appcia.anr.AnrTracer.exit(14563);
            return result;
        }
        com.renvozo.library.appcia.anr.AnrTracer.exit(14563);
        // Returns null when there is nothing to redo, so callers must check the result.
        return null;
    }

    public FaceEffectItem undo() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(14562);
        if (canUndo()) {
            List list = this.undoList;
            FaceEffectItem result = (FaceEffectItem) list.remove(list.size() - 1);
            // Takes the latest edit; setting useOriginal to true marks that its pre-edit state is
            // restored, and the item becomes the next redo.
            result.setUseOriginal(true);
            this.redoList.add(result);
            this.tempCurrent = result.getOriginal();
            com.renvozo.library.appcia.anr.AnrTracer.exit(14562);
            return result;
        }
        com.renvozo.library.appcia.anr.AnrTracer.exit(14562);
        // Returns null when the undo list is empty.
        return null;
    }
}
