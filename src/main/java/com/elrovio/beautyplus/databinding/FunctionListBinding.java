/*
 * Binds a layout with a root FrameLayout, a second FrameLayout and a RecyclerView, and sets the
 * second FrameLayout's height from StudioLayoutSizes on each full rebind. mapBindings fills three
 * slots: the root at 0, the tagged FrameLayout at 1 and the RecyclerView at 2 by id. Construction
 * passes the RecyclerView to the parent, keeps both FrameLayouts, clears their tags, attaches
 * itself to the root and invalidates. The first executeBindings therefore reads the current height
 * and applies it.
 */
package com.elrovio.beautyplus.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elrovio.beautyplus.R;
import com.elrovio.studio.StudioLayoutSizes;
import com.renvozo.library.appcia.anr.AnrTracer;
import ui.binding.BindingAdapters;

public class FunctionListBinding extends FunctionListBindingBase {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        AnrTracer.enter(13317);
        // Only the RecyclerView is found by id. Slot 0 is the root and slot 1 is found by its
        // binding tag.
        sViewsWithIds.put(R.id.rv_function, 2);
        AnrTracer.exit(13317);
    }

    // views
    @NonNull
    private final FrameLayout container;
    @NonNull
    private final FrameLayout rvFunctionContainer;
    // pending rebind flags
    private long dirtyFlags = -1L;

    public FunctionListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FunctionListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[2]
            );
        this.container = (FrameLayout) bindings[0];
        this.container.setTag(null);
        this.rvFunctionContainer = (FrameLayout) bindings[1];
        this.rvFunctionContainer.setTag(null);
        setRootTag(root);
        // This sets bit 0x1 and requests a rebind, so the height is applied without any variable
        // being set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        try {
            AnrTracer.enter(13312);
            synchronized (this) {
                    dirtyFlags = 0x1L;
            }
            requestRebind();
        } finally {
            AnrTracer.exit(13312);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        try {
            AnrTracer.enter(13313);
            synchronized (this) {
                    if (dirtyFlags != 0) {
                        return true;
                    }
            }
            return false;
        } finally {
            AnrTracer.exit(13313);
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        try {
            AnrTracer.enter(13314);
            return true;
        } finally {
            AnrTracer.exit(13314);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        try {
            AnrTracer.enter(13315);
            return false;
        } finally {
            AnrTracer.exit(13315);
        }
    }

    @Override
    protected void executeBindings() {
        try {
            AnrTracer.enter(13316);
            // This local shadows the field. The field is read and zeroed under the lock, and the
            // rest of the pass works from the snapshot.
            long dirtyFlags = 0;
            synchronized (this) {
                dirtyFlags = this.dirtyFlags;
                this.dirtyFlags = 0;
            }
            int propVisibilityByte0Value = 0;

            // With bit 0x1 set, the height is read from StudioLayoutSizes at that moment, so a
            // later invalidateAll picks up a changed value. Otherwise 0 is stored but never used,
            // because the same bit guards the setter below.
            propVisibilityByte0Value = (dirtyFlags & 0x1L) != 0 ? StudioLayoutSizes.getLayoutHeight() : 0;

            if ((dirtyFlags & 0x1L) != 0) {
                // Example: after invalidateAll the snapshot is 0x1, so if getLayoutHeight returns
                // 300 the FrameLayout gets height 300. A repeat pass with snapshot 0 skips this
                // call and keeps the old height.
                BindingAdapters.setLayoutHeight(this.rvFunctionContainer, propVisibilityByte0Value);
            }
        } finally {
            AnrTracer.exit(13316);
        }
    }

}
