/*
 * Binds a small layout whose FrameLayout root holds a segment button group, a click view and a
 * red-point view, and passes them to the superclass fields. The public constructor scans the tree
 * once. The private one casts each view it finds, tags the root and schedules the first bind. With
 * no variables and no observed fields, the dirty flags only track whether a pass is pending, and
 * executeBindings just clears them.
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

public class SegmentButtonBinding2 extends AutoManualBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the three view ids to slots 1 to 3 of the array that mapBindings fills; slot 0 is the
     * root.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        com.renvozo.library.appcia.anr.AnrTracer.enter(23914);
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.xsbg, 1);
        sparseIntArray.put(R.id.vClick, 2);
        sparseIntArray.put(R.id.red_point, 3);
        com.renvozo.library.appcia.anr.AnrTracer.exit(23914);
    }
    
    // Pending-rebind flags; every bit starts set so the first pass binds everything
    private long mDirtyFlags = -1L;
    @NonNull
    private final FrameLayout rootLayout;

    public SegmentButtonBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: the root plus the three ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private SegmentButtonBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the observed-field count. Arguments follow the superclass order, so the slots
        // run 3, 2, 1 (red_point, vClick, xsbg). Slot 1 must really be an XSegmentButtonGroup, or
        // the cast throws.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[2]
            , (com.elrovio.beautyplus.miniapp.XSegmentButtonGroup) bindings[1]
            );
        // The root must be a FrameLayout. Its tag is cleared before setRootTag stores this binding
        // on the view.
        this.rootLayout = (FrameLayout)bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(23909);
        synchronized(this) {
            // Bit 0 stands for a full rebind, and requestRebind then schedules executeBindings.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
        com.renvozo.library.appcia.anr.AnrTracer.exit(23909);
    }

    @Override
    public boolean hasPendingBindings() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(23910);
        synchronized(this) {
            // Only a nonzero value, including the initial -1, reports pending work.
            if (mDirtyFlags != 0) {

                com.renvozo.library.appcia.anr.AnrTracer.exit(23910);
                return true;
            }
        }

        com.renvozo.library.appcia.anr.AnrTracer.exit(23910);
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        com.renvozo.library.appcia.anr.AnrTracer.enter(23911);
        com.renvozo.library.appcia.anr.AnrTracer.exit(23911);
        // Accepts every variable id while storing nothing, since the layout declares none.
        return true;

    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(23912);
        com.renvozo.library.appcia.anr.AnrTracer.exit(23912);
        // No field is observed, so nothing outside can mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(23913);
        synchronized(this) {
            // There is nothing to bind, so the pass only clears the flags.
            mDirtyFlags = 0;
        }
        com.renvozo.library.appcia.anr.AnrTracer.exit(23913);
    }
}
