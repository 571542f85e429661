/*
 * Binds a layout with a root RelativeLayout and one ImageView, which it hands to the parent class
 * but never updates. mapBindings fills two slots, the root at 0 and the ImageView at 1 by id. The
 * constructor clears the root's tag, attaches the binding and invalidates. With no variables or
 * expressions, executeBindings only clears the pending flag, so hasPendingBindings is true from
 * construction until that first pass.
 */
package com.elrovio.beautyplus.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elrovio.beautyplus.R;
import com.renvozo.library.appcia.anr.AnrTracer;

public class GiphyPowerBinding extends ItemArSearchGiphyTitleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        AnrTracer.enter(15498);
        // Slot 1 must match the index cast to ImageView in the constructor, and it stays below the
        // array size of 2 passed to mapBindings.
        sViewsWithIds.put(R.id.iv_giphy_power, 1);
        AnrTracer.exit(15498);
    }

    // views
    @NonNull
    private final RelativeLayout rootLayout;
    // pending rebind flags
    private long dirtyFlags = -1L;

    public GiphyPowerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private GiphyPowerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            );
        this.rootLayout = (RelativeLayout) bindings[0];
        // The root's tag is cleared before setRootTag stores this binding on the root, so the view
        // can be mapped back to its binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        try {
            AnrTracer.enter(15493);
            synchronized (this) {
                    dirtyFlags = 0x1L;
            }
            requestRebind();
        } finally {
            AnrTracer.exit(15493);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        try {
            AnrTracer.enter(15494);
            synchronized (this) {
                    if (dirtyFlags != 0) {
                        return true;
                    }
            }
            return false;
        } finally {
            AnrTracer.exit(15494);
        }
    }

    /**
     * Returns true for any id without keeping the value, because nothing in this layout reads a
     * variable.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        try {
            AnrTracer.enter(15495);
            return true;
        } finally {
            AnrTracer.exit(15495);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        try {
            // The parent is given a field count of 0, so no field is observed and a change
            // notification never causes a rebind.
            AnrTracer.enter(15496);
            return false;
        } finally {
            AnrTracer.exit(15496);
        }
    }

    @Override
    protected void executeBindings() {
        try {
            AnrTracer.enter(15497);
            synchronized (this) {
                this.dirtyFlags = 0;
            }
        } finally {
            AnrTracer.exit(15497);
        }
    }

}
