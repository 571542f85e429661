/*
 * Binds the edit-caption layout, a FrameLayout root plus sixteen id-tagged views, to the typed
 * fields of EditCaptionBinding. The public constructor has mapBindings fill a 17-slot array, with
 * slot 0 for the root and slots 1 to 16 as listed in sViewsWithIds. The private constructor then
 * casts those slots into the superclass fields. Dirty state lives in one long guarded by this:
 * invalidateAll sets it, hasPendingBindings reads it, and executeBindings clears it without
 * touching any view. Every method body is wrapped in AnrTracer.enter and exit calls that share one
 * id per method.
 */
package com.elrovio.beautyplus.databinding;

import android.util.SparseIntArray;
import android.view.View;
import com.elrovio.beautyplus.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class EditCaptionBindingImpl extends EditCaptionBinding {

    /**
     * Set to null in the static block, so mapBindings is given no included layouts to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array; slots run 1 to 16 with none repeated,
     * so the count 17 passed by the constructor must grow if an id is added here.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    static {
        // Fills the id-to-slot table once per class load; the AnrTracer calls bracket it just as
        // they bracket each method body.
        com.renvozo.library.appcia.anr.AnrTracer.enter(18693);
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.switchVideo, 1);
        sViewsWithIds.put(R.id.switchPicture, 2);
        sViewsWithIds.put(R.id.switchTitle, 3);
        sViewsWithIds.put(R.id.et_title, 4);
        sViewsWithIds.put(R.id.switchSubtitle, 5);
        sViewsWithIds.put(R.id.et_subtitle, 6);
        sViewsWithIds.put(R.id.switchContent, 7);
        sViewsWithIds.put(R.id.et_content, 8);
        sViewsWithIds.put(R.id.switchCancel, 9);
        sViewsWithIds.put(R.id.et_cancel, 10);
        sViewsWithIds.put(R.id.switchConfirm, 11);
        sViewsWithIds.put(R.id.etConfirm, 12);
        sViewsWithIds.put(R.id.switchPro, 13);
        sViewsWithIds.put(R.id.etPro, 14);
        sViewsWithIds.put(R.id.xsbg, 15);
        sViewsWithIds.put(R.id.tvShow, 16);
        com.renvozo.library.appcia.anr.AnrTracer.exit(18693);
    }

    /**
     * Starts at -1 so every bit reads as dirty until the constructor's invalidateAll narrows it to
     * 0x1; any nonzero value means a rebind is pending.
     */
    private long mDirtyFlags = -1L;

    /**
     * The count 17 is the largest slot in sViewsWithIds (16) plus one for the root in slot 0.
     */
    public EditCaptionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    /**
     * Casts each slot to its widget type in the order the superclass constructor takes them, which
     * is not slot order: the first argument is slot 10 (et_cancel) and the last is slot 15 (xsbg);
     * a slot holding another widget type throws ClassCastException here.
     */
    private EditCaptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (android.widget.EditText) bindings[10], (android.widget.EditText) bindings[12], (android.widget.EditText) bindings[8], (android.widget.EditText) bindings[14], (android.widget.EditText) bindings[6], (android.widget.EditText) bindings[4], (com.elrovio.camera.xcamera.widget.CameraSwitchButton) bindings[9], (com.elrovio.camera.xcamera.widget.CameraSwitchButton) bindings[11], (com.elrovio.camera.xcamera.widget.CameraSwitchButton) bindings[7], (com.elrovio.camera.xcamera.widget.CameraSwitchButton) bindings[2], (com.elrovio.camera.xcamera.widget.CameraSwitchButton) bindings[13], (com.elrovio.camera.xcamera.widget.CameraSwitchButton) bindings[5], (com.elrovio.camera.xcamera.widget.CameraSwitchButton) bindings[3], (com.elrovio.camera.xcamera.widget.CameraSwitchButton) bindings[1], (com.elrovio.widget.round.RoundTextView) bindings[16], (com.elrovio.beautyplus.miniapp.XSegmentButtonGroup) bindings[15]
        );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the tag left on the root view before setRootTag stores this binding on root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last so the first scheduled rebind happens only after every view field is assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(18688);
        // The flag is written under the lock because invalidation and executeBindings can be
        // called from different threads.
        synchronized (this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
        com.renvozo.library.appcia.anr.AnrTracer.exit(18688);
    }

    @Override
    public boolean hasPendingBindings() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(18689);
        synchronized (this) {
            // Both return paths call exit, so each enter stays paired.
            if (mDirtyFlags != 0) {
                com.renvozo.library.appcia.anr.AnrTracer.exit(18689);
                return true;
            }
        }
        com.renvozo.library.appcia.anr.AnrTracer.exit(18689);
        return false;
    }

    /**
     * Stores nothing and returns true for any variable id or value.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        com.renvozo.library.appcia.anr.AnrTracer.enter(18690);
        boolean variableSet = true;
        com.renvozo.library.appcia.anr.AnrTracer.exit(18690);
        return variableSet;
    }

    /**
     * Returns false for every field change, so no observed field ever triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(18691);
        com.renvozo.library.appcia.anr.AnrTracer.exit(18691);
        return false;
    }

    @Override
    protected void executeBindings() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(18692);
        // Clearing to 0 makes hasPendingBindings report false until the next invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        com.renvozo.library.appcia.anr.AnrTracer.exit(18692);
    }

}
