/*
 * Binds a blur-mode panel layout. Five views are found by id and passed to the superclass, and the
 * root frame and a camera text view are kept here. The only binding step ties that text view to
 * the superclass's seekBar. invalidateAll sets a dirty bit and requests a rebind, and
 * executeBindings consumes the bit under the instance lock. AnrTracer.begin and end pairs with one
 * matching number wrap each method, and end runs before every return.
 */
package com.elrovio.beautyplus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elrovio.beautyplus.R;
import com.renvozo.library.appcia.anr.AnrTracer;

public class BlurModePanelBindingImpl extends BlurModePanelBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        AnrTracer.begin(9286);
        sIncludes = null;
        // Slots 0 and 1 are not in this map, so mapBindings finds them from the views' tags
        // instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_blur_container, 2);
        sViewsWithIds.put(R.id.xsb, 3);
        sViewsWithIds.put(R.id.cl_blur_mode, 4);
        sViewsWithIds.put(R.id.rv_flare, 5);
        sViewsWithIds.put(R.id.ifv_close, 6);
        AnrTracer.end(9286);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final com.elrovio.widget.part.XSeekCameraTextView mboundView1;

    public BlurModePanelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private BlurModePanelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.elrovio.widget.round.RoundFrameLayout) bindings[4]
            , (com.elrovio.widget.IconFrontView) bindings[6]
            , (android.widget.RelativeLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.elrovio.widget.XSeekBar) bindings[3]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // The tags that located slots 0 and 1 are cleared once the views are stored.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.elrovio.widget.part.XSeekCameraTextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        AnrTracer.begin(9281);
        synchronized(this) {
                // Assignment rather than OR replaces the all-ones initial value with the single
                // bit that executeBindings checks.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
        AnrTracer.end(9281);
    }

    @Override
    public boolean hasPendingBindings() {
        AnrTracer.begin(9282);
        synchronized(this) {
            if (mDirtyFlags != 0) {
                AnrTracer.end(9282);
                return true;
            }
        }
        AnrTracer.end(9282);
        return false;
    }

    /**
     * No variables exist, so every id is reported as set and the value is ignored.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        AnrTracer.begin(9283);
        AnrTracer.end(9283);
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        AnrTracer.begin(9284);
        AnrTracer.end(9284);
        return false;
    }

    @Override
    protected void executeBindings() {
        AnrTracer.begin(9285);
        long dirtyFlags = 0;
        // Copying and clearing the flags in one locked step means an invalidate that arrives
        // during the pass sets the bit again for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {

                com.elrovio.util.ViewUtils2.bindXSeekCamera(this.mboundView1, this.seekBar);
        }
        AnrTracer.end(9285);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
