/*
 * Binds a layout whose only generated work is painting a rounded background on the icon view. The
 * constructor maps three views, hands two to the superclass, clears their lookup tags and calls
 * invalidateAll, which sets bit 0 and requests a rebind. executeBindings then takes and clears
 * that bit under the object lock and applies the background. No variable or observable field sets
 * the bit, so only invalidateAll causes a repaint.
 */
package com.elrovio.beautyplus.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elrovio.beautyplus.R;
import com.elrovio.widget.AutoFitTextView;
import com.renvozo.library.appcia.anr.AnrTracer;
import com.renvozo.ratiorelativelayout.RatioRelativeLayout;
import ui.binding.BindingAdapters;

public class NameLabelBinding extends ItemStudioRecipeBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final RatioRelativeLayout rootLayout;
    /**
     * Starts with every bit set, so the binding reports pending work even before the constructor's
     * invalidateAll narrows the flags to 1.
     */
    private long mDirtyFlags = -1L;

    static {
        AnrTracer.enter(19303);
        sIncludes = null;
        // Only the name text is found by its id, in slot 2; slots 0 and 1, the root and the icon,
        // are located through their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_name, 2);
        AnrTracer.exit(19303);
    }

    public NameLabelBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the root, 1 the icon and 2 the name text.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private NameLabelBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[1], (AutoFitTextView) bindings[2]);
        // Clears the tag that mapBindings used to find the icon, after the superclass has captured
        // the reference.
        this.ivIcon.setTag(null);
        this.rootLayout = (RatioRelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    protected void executeBindings() {
        AnrTracer.enter(19302);
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Copying and zeroing the flags in one locked step means a rebind requested while the
            // work below runs sets fresh bits instead of being lost.
            this.mDirtyFlags = 0L;
        }

        if ((dirtyFlags & 1L) != 0) {
            // rounded background in a fixed color
            BindingAdapters.setShapeBackground(this.ivIcon, 0, -304762, 0.0F, 0, 4.0F, 0.0F, 0.0F, 0.0F, 0.0F);
        }

        AnrTracer.exit(19302);
    }

    @Override
    public boolean hasPendingBindings() {
        AnrTracer.enter(19299);
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                AnrTracer.exit(19299);
                return true;
            }
        }

        AnrTracer.exit(19299);
        return false;
    }

    @Override
    public void invalidateAll() {
        AnrTracer.enter(19298);
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }

        this.requestRebind();
        AnrTracer.exit(19298);
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        AnrTracer.enter(19301);
        AnrTracer.exit(19301);
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        AnrTracer.enter(19300);
        AnrTracer.exit(19300);
        return true;
    }
}
