/*
 * Binds a RelativeLayout root that holds an ImageView and a ProgressBar, with no data expressions.
 * The public constructor has mapBindings gather three views, and the private one passes them to
 * the parent and calls invalidateAll. mDirtyFlags is the shared state: invalidateAll sets it and
 * requests a rebind, hasPendingBindings reads it, and executeBindings clears it, each under the
 * object's lock. Each overridden method and the static block call AnrTracer.recordExit first and
 * recordEnter before returning, with one id apiece.
 */
package com.elrovio.beautyplus.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elrovio.beautyplus.R;
import com.renvozo.library.appcia.anr.AnrTracer;

public class ArGiphyMaterialBindingImpl extends ItemArGiphyMaterialBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        AnrTracer.recordExit(4799);
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 1 is the ImageView and slot 2 the ProgressBar, matching the casts in the private
        // constructor; slot 0 is the root.
        sViewsWithIds.put(R.id.ar_giphy_material_iv, 1);
        sViewsWithIds.put(R.id.ar_giphy_item_loading, 2);
        AnrTracer.recordEnter(4799);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mRootLayout;

    public ArGiphyMaterialBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root plus the two id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ArGiphyMaterialBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ProgressBar) bindings[2]
            , (android.widget.ImageView) bindings[1]
            );
        this.mRootLayout = (android.widget.RelativeLayout) bindings[0];
        this.mRootLayout.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value with 0x1, so hasPendingBindings stays true until the
        // first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        AnrTracer.recordExit(4794);
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
        AnrTracer.recordEnter(4794);
    }

    @Override
    public boolean hasPendingBindings() {
        AnrTracer.recordExit(4795);
        synchronized(this) {
                if (mDirtyFlags != 0) {
                    AnrTracer.recordEnter(4795);
                    return true;
                }
        }

        AnrTracer.recordEnter(4795);
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        AnrTracer.recordExit(4796);
        boolean variableSet = true;
            AnrTracer.recordEnter(4796);
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        AnrTracer.recordExit(4797);
            AnrTracer.recordEnter(4797);
            return false;
    }

    @Override
    protected void executeBindings() {
        AnrTracer.recordExit(4798);
        synchronized(this) {
            // Nothing reads the flags, so the pass only resets them to 0.
            mDirtyFlags = 0;
        }
        AnrTracer.recordEnter(4798);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
