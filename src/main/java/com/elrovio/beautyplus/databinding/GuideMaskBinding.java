/*
 * Binds an overlay layout: a FrameLayout root holding a mask view, found by id, and a hint text
 * view, found through its binding tag, in three slots. After construction, invalidateAll leaves
 * one dirty bit. The next executeBindings consumes that bit and gives the hint text a shape
 * background, in a color from resources, through BindingAdapters. With no variables or observed
 * fields, later passes change nothing unless invalidateAll is called again.
 */
package com.elrovio.beautyplus.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elrovio.beautyplus.R;
import com.renvozo.library.appcia.anr.AnrTracer;
import ui.binding.BindingAdapters;

public class GuideMaskBinding extends AbstractGuideMaskBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        AnrTracer.begin(31584);
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 2 is the mask view. Slot 1, the hint text, has no id entry and is found by its tag,
        // and slot 0 is the root.
        sViewsWithIds.put(R.id.gmv, 2);
        AnrTracer.end(31584);
    }
    @NonNull
    private final FrameLayout rootLayout;

    public GuideMaskBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private GuideMaskBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.elrovio.widget.GuideMaskView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.hintText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        AnrTracer.begin(31579);
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
        AnrTracer.end(31579);
    }

    @Override
    public boolean hasPendingBindings() {
        AnrTracer.begin(31580);
        synchronized(this) {
            if (mDirtyFlags != 0) {
                AnrTracer.end(31580);
                return true;
            }
        }
        AnrTracer.end(31580);
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        AnrTracer.begin(31581);
        boolean variableSet = true;
        AnrTracer.end(31581);
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        AnrTracer.begin(31582);
        AnrTracer.end(31582);
        return false;
    }

    @Override
    protected void executeBindings() {
        AnrTracer.begin(31583);
        long dirtyFlags = 0;
        // Reading and zeroing the flags in one locked step means hasPendingBindings turns false as
        // soon as this pass has taken the work.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
                BindingAdapters.setShapeBackground(this.hintText, 0, getColorFromResource(hintText, R.color.white), 0.0f, 0, 10.0f, 0.0f, 0.0f, 0.0f, 0.0f);
        }
        AnrTracer.end(31583);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
