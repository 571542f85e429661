/*
 * Binds a layout whose FrameLayout root holds a title bar, a mask container, a RecyclerView, a
 * ViewPager2 and a detail container, and passes those views to the superclass fields. The public
 * constructor scans the view tree once. The private constructor casts each view it finds, tags the
 * root and schedules the first bind. The layout has no variables and no observed fields, so the
 * dirty flags only record whether a pass is pending, and executeBindings just clears them.
 */
package com.elrovio.beautyplus.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import com.elrovio.beautyplus.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class MaskPagerBinding extends MaskPagerLayoutBinding {

    /**
     * Null because the layout includes no other bound layouts, so no slots are reserved for them.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array that mapBindings fills. Slot 0 is the root, so
     * the five ids take slots 1 to 5.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        com.renvozo.library.appcia.anr.AnrTracer.enter(24331);
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.xtb, 1);
        sparseIntArray.put(R.id.mask, 2);
        sparseIntArray.put(R.id.rv_group, 3);
        sparseIntArray.put(R.id.vp, 4);
        sparseIntArray.put(R.id.detailContainer, 5);
        com.renvozo.library.appcia.anr.AnrTracer.exit(24331);
    }
    
    // Pending-rebind flags; every bit starts set so the first pass binds everything
    private long mDirtyFlags = -1L;
    @NonNull
    private final FrameLayout rootLayout;

    public MaskPagerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the slot count: the root plus the five ids in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private MaskPagerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the observed-field count, which matches onFieldChange tracking nothing. Each
        // cast relies on the view type in the layout: for example, slot 5 (detailContainer) must
        // be a FrameLayout, or construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[5]
            , (com.elrovio.widget.mask.MaskContainer) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.viewpager2.widget.ViewPager2) bindings[4]
            , (com.elrovio.widget.title.XTitleBar) bindings[1]
            );
        this.rootLayout = (FrameLayout)bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding on the root so it can be looked up from the view, before
        // invalidateAll schedules the first executeBindings.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(24326);
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
        com.renvozo.library.appcia.anr.AnrTracer.exit(24326);
    }

    @Override
    public boolean hasPendingBindings() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(24327);
        synchronized(this) {
            // Any nonzero value, including the initial -1, means a pass is pending. The lock pairs
            // with the writes in invalidateAll and executeBindings.
            if (mDirtyFlags != 0) {

                com.renvozo.library.appcia.anr.AnrTracer.exit(24327);
                return true;
            }
        }

        com.renvozo.library.appcia.anr.AnrTracer.exit(24327);
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        com.renvozo.library.appcia.anr.AnrTracer.enter(24328);
        com.renvozo.library.appcia.anr.AnrTracer.exit(24328);
        // Accepts every variable id without storing anything, because the layout declares no
        // variables.
        return true;

    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(24329);
        com.renvozo.library.appcia.anr.AnrTracer.exit(24329);
        return false;
    }

    @Override
    protected void executeBindings() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(24330);
        synchronized(this) {
            // There is nothing to bind, so the pass only clears the flags, and hasPendingBindings
            // returns false until the next invalidateAll.
            mDirtyFlags = 0;
        }
        com.renvozo.library.appcia.anr.AnrTracer.exit(24330);
    }
}
