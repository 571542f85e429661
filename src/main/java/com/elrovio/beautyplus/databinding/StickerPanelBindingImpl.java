/*
 * Builds the binding for a sticker panel FrameLayout with a RecyclerView, an empty-state
 * FrameLayout and an IconFrontView. The RecyclerView and the empty container are found by id and
 * passed to the superclass. The icon has no id entry and is held in a field of this class, so
 * executeBindings can paint its rounded background in color_f5f5f5 when dirty bit 0x1 is set. Only
 * invalidateAll sets that bit, first from the constructor and later from any caller, because the
 * layout has no variables.
 */
package com.elrovio.beautyplus.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elrovio.beautyplus.R;
import com.renvozo.library.appcia.anr.AnrTracer;
import ui.binding.BindingAdapters;

public class StickerPanelBindingImpl extends StickerPanelBinding2  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        AnrTracer.enter(18509);
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 2 and 3 come from this id map; slot 1 is not in it, so mapBindings fills it from
        // the icon's binding tag instead.
        sViewsWithIds.put(R.id.rv_sticker, 2);
        sViewsWithIds.put(R.id.fl_empty, 3);
        AnrTracer.exit(18509);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout rootLayout;
    @NonNull
    private final com.elrovio.widget.IconFrontView iconView;

    public StickerPanelBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has four slots: the root, the icon, rv_sticker and fl_empty.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private StickerPanelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        // The icon is kept here because the background binding targets it, and its tag is cleared
        // after lookup, just like the root's.
        this.iconView = (com.elrovio.widget.IconFrontView) bindings[1];
        this.iconView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        AnrTracer.enter(18504);
        synchronized(this) {
                // Bit 0x1 is the only flag this class uses; it gates the background call in
                // executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
        AnrTracer.exit(18504);
    }

    @Override
    public boolean hasPendingBindings() {
        AnrTracer.enter(18505);
        synchronized(this) {
            if (mDirtyFlags != 0) {
                AnrTracer.exit(18505);
                return true;
            }
        }
        AnrTracer.exit(18505);
        return false;
    }

    /**
     * With no variables in the layout, the id and value are ignored and true is always returned.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        AnrTracer.enter(18506);
        AnrTracer.exit(18506);
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        AnrTracer.enter(18507);
        AnrTracer.exit(18507);
        return false;
    }

    @Override
    protected void executeBindings() {
        AnrTracer.enter(18508);
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock lets a concurrent invalidateAll queue
        // another pass rather than be wiped by this one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
                // For example, after construction the flags are 0x1, so 0x1 & 0x1 is nonzero and
                // the icon gets its background; on the next pass the flags are 0 and the block is
                // skipped.
                com.elrovio.widget.IconFrontView view_iconView = this.iconView;
                BindingAdapters.setShapeBackground(view_iconView, 0, getColorFromResource(view_iconView, com.elrovio.beautyplus.R.color.color_f5f5f5), 0.0F, 0, 10.0F, 0.0F, 0.0F, 0.0F, 0.0F);
        }
        AnrTracer.exit(18508);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
