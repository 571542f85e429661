/*
 * Concrete binding for the color pick layout. It finds the views, passes them to
 * ColorPickBindingBase2 and keeps a dirty flag, but pushes no data into the views. The constructor
 * maps the view tree into a five-slot array, hands the slots to the base class, stores this
 * binding on the root and schedules a rebind. The array holds the root in slot 0 and fills slots 1
 * to 4 from the id table. Each method brackets its body in an AnrTracer.begin/end pair that uses
 * one number per method.
 */
package com.elrovio.beautyplus.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elrovio.beautyplus.R;
import com.elrovio.studio.doodle.ColorItemView;
import com.elrovio.studio.doodle.FadingEdgeRecycleView;
import com.elrovio.widget.IconFrontView;
import com.renvozo.library.appcia.anr.AnrTracer;

public class ColorPickBinding2 extends ColorPickBindingBase2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to array slots for mapBindings. Each slot number must match the index the
     * private constructor reads and casts. For example, R.id.color_list goes to slot 4, which is
     * read as a FadingEdgeRecycleView.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        AnrTracer.begin(24396);
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.color_pick_container, 1);
        sViewsWithIds.put(R.id.civ, 2);
        sViewsWithIds.put(R.id.color_pick_icon, 3);
        sViewsWithIds.put(R.id.color_list, 4);
        AnrTracer.end(24396);
    }

    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    // 变更状态
    private long mDirtyFlags = -1L;

    public ColorPickBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the array size: slot 0 for the root plus the four ids in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ColorPickBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observable fields to the base class, and the four views go in by position, so
        // each bindings index must line up with the base constructor's parameter order.
        super(bindingComponent, root, 0
                , (ColorItemView) bindings[2]
                , (FadingEdgeRecycleView) bindings[4]
                , (FrameLayout) bindings[1]
                , (IconFrontView) bindings[3]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Drops the layout's tag from the root view before setRootTag stores this binding on root,
        // so the binding can later be found from that view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the flag to 0x1 and requests a rebind, so hasPendingBindings reports true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        AnrTracer.begin(24392);
        // Reads the flag under the same lock that invalidateAll and executeBindings use, because a
        // long write is not guaranteed atomic and a half-written value could be seen otherwise.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                AnrTracer.end(24392);
                return true;
            }
        }
        AnrTracer.end(24392);
        return false;
    }

    @Override
    public void invalidateAll() {
        AnrTracer.begin(24391);
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
        AnrTracer.end(24391);
    }

    @Override
    protected void executeBindings() {
        AnrTracer.begin(24395);
        synchronized (this) {
            // Only clears the flag. No view is updated here, so hasPendingBindings turns false
            // after the first pass.
            mDirtyFlags = 0L;
        }
        AnrTracer.end(24395);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        AnrTracer.begin(24394);
        AnrTracer.end(24394);
        // With no observable fields registered, no field change ever asks for a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        AnrTracer.begin(24393);
        // Every variable id is reported as set, and the passed value is ignored.
        boolean res = true;
        AnrTracer.end(24393);
        return res;
    }
}
