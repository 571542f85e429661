/*
 * Binds the doodle management screen, which has a root ConstraintLayout and eight child views, and
 * gives the one view with no id, the action button, a white shape background. Seven views are
 * found through the static id table, and slot 1 comes from its tag. As in the other bindings, the
 * constructor calls invalidateAll to set bit 0x1. executeBindings then consumes that bit and
 * styles the action button once per full rebind. Because no variable or observable field is bound,
 * the dirty flags change only through invalidateAll and executeBindings.
 */
package com.elrovio.beautyplus.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elrovio.beautyplus.R;
import com.elrovio.widget.IconFrontView;
import com.renvozo.library.appcia.anr.AnrTracer;
import ui.binding.BindingAdapters;

/**
 * 涂鸦管理界面
 *
 */
public class DoodleManageBinding extends BaseDoodleManageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        AnrTracer.begin(32630);
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slots 0 and 1 are missing here
        // because the root and the action button are located by their tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.doodleRv, 2);
        sViewsWithIds.put(R.id.title_cover, 3);
        sViewsWithIds.put(R.id.back, 4);
        sViewsWithIds.put(R.id.title, 5);
        sViewsWithIds.put(R.id.manage_doodle, 6);
        sViewsWithIds.put(R.id.cancelManage, 7);
        sViewsWithIds.put(R.id.divider, 8);
        AnrTracer.end(32630);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    public DoodleManageBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots cover slot 0 for the root, slot 1 for the action button, and ids placed in
        // slots 2 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private DoodleManageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the base constructor, not the slot order; for example, slot 4
        // (back) comes first and slot 1 (the action button) third.
        super(bindingComponent, root, 0
            , (IconFrontView) bindings[4]
            , (TextView) bindings[7]
            , (TextView) bindings[1]
            , (View) bindings[8]
            , (RecyclerView) bindings[2]
            , (IconFrontView) bindings[6]
            , (TextView) bindings[5]
            , (View) bindings[3]
            );
        // Only the action button and the root had tags to clear, since the other views were
        // matched by id.
        this.actionButton.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        AnrTracer.begin(32625);
        synchronized(this) {
                // Setting exactly 0x1 marks the whole layout for rebinding; executeBindings tests
                // only this bit.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
        AnrTracer.end(32625);
    }

    @Override
    public boolean hasPendingBindings() {
        AnrTracer.begin(32626);
        synchronized(this) {
            // Any non-zero value, including the all-ones initial value, counts as a pending
            // binding.
            if (mDirtyFlags != 0) {
                AnrTracer.end(32626);
                return true;
            }
        }
        AnrTracer.end(32626);
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        AnrTracer.begin(32627);
        AnrTracer.end(32627);
        // Reports success for any id even though nothing is stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        AnrTracer.begin(32628);
        AnrTracer.end(32628);
        return false;
    }

    @Override
    protected void executeBindings() {
        AnrTracer.begin(32629);
        long dirtyFlags = 0;
        // Taking and zeroing the flags in one locked step makes a second call without a new
        // invalidateAll do nothing.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // Both colors, white for the fill and color_26000000 as the second color argument, are
            // read from resources against the action button's context each time this runs.
            BindingAdapters.setShapeBackground(this.actionButton,
                        0,
                        ViewDataBinding.getColorFromResource(this.actionButton, R.color.white),
                        1.0f,
                        ViewDataBinding.getColorFromResource(this.actionButton, R.color.color_26000000),
                        25.0f,
                        0.0f,
                        0.0f,
                        0.0f,
                        0.0f);
        }
        AnrTracer.end(32629);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
