/*
 * Binds a camera top-bar layout whose root is a FrameLayout holding six child views found by id,
 * and it applies no data variables. A static table maps each view id to a slot in the array that
 * mapBindings fills. The private constructor casts those slots into the base class's view fields
 * and keeps the root for itself. One dirty-flag word drives the rebind cycle: invalidateAll sets
 * it, hasPendingBindings reads it and executeBindings clears it, each under the binding's own
 * lock.
 */
package com.elrovio.beautyplus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class CameraTopBarBinding extends com.elrovio.beautyplus.databinding.CameraTopBarBindingBase  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each child view id to its slot in the bindings array, using slots 1 to 6; slot 0 holds
     * the root, which the constructor reads separately.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        com.renvozo.library.appcia.anr.AnrTracer.enter(22746);
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.elrovio.beautyplus.R.id.rl_top_bar, 1);
        sViewsWithIds.put(com.elrovio.beautyplus.R.id.mIvBack, 2);
        sViewsWithIds.put(com.elrovio.beautyplus.R.id.mIvSwitchRatio, 3);
        sViewsWithIds.put(com.elrovio.beautyplus.R.id.mIvAlbumNew, 4);
        sViewsWithIds.put(com.elrovio.beautyplus.R.id.mIvSettingNew, 5);
        sViewsWithIds.put(com.elrovio.beautyplus.R.id.mIvSwitchCamera, 6);
        com.renvozo.library.appcia.anr.AnrTracer.exit(22746);
    }
    // dirty flags
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.FrameLayout mRootLayout;

    public CameraTopBarBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 7 is the array size: the root in slot 0 plus the six mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private CameraTopBarBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 matches onFieldChange, which watches no fields. Slots go in the base constructor's
        // parameter order, not slot order, so slot 4 comes first and slot 1 comes last.
        super(bindingComponent, root, 0
            , (com.elrovio.camera.xcamera.widget.CameraAlbumPreviewView) bindings[4]
            , (com.elrovio.widget.IconFrontView) bindings[2]
            , (com.elrovio.widget.IconFrontView) bindings[5]
            , (com.elrovio.widget.IconFrontView) bindings[6]
            , (com.elrovio.widget.IconFrontView) bindings[3]
            , (com.renvozo.ratiorelativelayout.RatioRelativeLayout) bindings[1]
            );
        this.mRootLayout = (android.widget.FrameLayout) bindings[0];
        // Clears the root view's tag once mapping is done.
        this.mRootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so that a first rebind is queued, even though no variable is
        // ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(22741);
        synchronized(this) {
                // Any non-zero value counts as pending, and 0x1L is the only bit this binding
                // uses.
                mDirtyFlags = 0x1L;
        }
        // Queues executeBindings to run later rather than calling it directly.
        requestRebind();
        com.renvozo.library.appcia.anr.AnrTracer.exit(22741);
    }

    @Override
    public boolean hasPendingBindings() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(22742);
        synchronized(this) {
            // True from construction, because mDirtyFlags starts at -1L, and it stays true until
            // executeBindings resets it to 0.
            if (mDirtyFlags != 0) {
                // The early return makes its own matching exit call, so both paths close the
                // traced section.
                com.renvozo.library.appcia.anr.AnrTracer.exit(22742);
                return true;
            }
        }
        com.renvozo.library.appcia.anr.AnrTracer.exit(22742);
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        com.renvozo.library.appcia.anr.AnrTracer.enter(22743);
        // Nothing is stored, and any id or null value still reports true.
        boolean variableSet = true;
        com.renvozo.library.appcia.anr.AnrTracer.exit(22743);
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(22744);
        com.renvozo.library.appcia.anr.AnrTracer.exit(22744);
        return false;
    }

    @Override
    protected void executeBindings() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(22745);
        synchronized(this) {
            // With no expressions to evaluate, clearing the flags is the whole bind step, after
            // which hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
        com.renvozo.library.appcia.anr.AnrTracer.exit(22745);
    }
}
