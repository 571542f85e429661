/*
 * A concrete binding for a six-view layout that extends FilterShopSearchPromptBinding. It gives
 * four inherited views a shape background from BindingAdapters using the white color resource. The
 * public constructor maps the root's views into a six-slot array, hands five of them to the
 * superclass and keeps slot 0 as the root ConstraintLayout. One dirty bit drives the work:
 * invalidateAll sets it and requests a rebind, executeBindings clears it under the lock and paints
 * the backgrounds, and hasPendingBindings reports whether it is still set.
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

import com.elrovio.beautyplus.R;
import com.elrovio.widget.IconFrontView;
import com.renvozo.library.appcia.anr.AnrTracer;
import ui.binding.BindingAdapters;

public class LineItemBinding extends FilterShopSearchPromptBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    // Views without binding expressions, mapped to their index in the bindings array.
    @Nullable
    private static final SparseIntArray viewIdMap;
    /**
     * Slot 0 of the bindings array; kept here because the superclass receives only slots 1 to 5.
     */
    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * Bit 0 means the shape backgrounds must be reapplied. Apart from the constructor, every read
     * and write happens inside synchronized(this).
     */
    private long dirtyFlags;

    static {
        AnrTracer.recordExit(12080);
        // Only R.id.line is located by id, and it fills slot 5 of the six-slot array built by
        // mapBindings.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.line, 5);
        AnrTracer.recordEnter(12080);
    }

    public LineItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 6 is the slot count, indices 0 to 5. A null includedLayouts means no nested binding
        // layouts are mapped.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includedLayouts, viewIdMap));
    }

    private LineItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes slots 2, 5, 1, 4 and 3 in the superclass's parameter order. It also passes 0
        // observed fields, which is why onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
                , (View) bindings[2]
                , (View) bindings[5]
                , (TextView) bindings[1]
                , (IconFrontView) bindings[4]
                , (View) bindings[3]
        );
        this.dirtyFlags = -1L;
        // Clears the tags that mapBindings used to find these views, so the views' tags are left
        // free.
        this.closeButton.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.promptText.setTag(null);
        this.iconView.setTag(null);
        this.shadowView.setTag(null);
        // Records this binding on root so that the same binding can be found again from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        AnrTracer.recordExit(12079);
        long dirtyFlags;
        // Reading and resetting happen together under the lock. An invalidateAll that races with
        // this call is therefore either handled now or left set for the next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Right after construction the flags are 1, so 1 & 1 is non-zero and all four backgrounds
        // are painted. A second call finds 0 and changes nothing.
        if ((dirtyFlags & 1L) != 0) {
            // closeButton, iconView and shadowView get identical arguments, with 1 as the second
            // value. promptText differs only by using 0 there and 10.0F as the sixth value.
            BindingAdapters.setShapeBackground(this.closeButton, 1, getColorFromResource(this.closeButton, R.color.white), 0.0F, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F);
            BindingAdapters.setShapeBackground(this.promptText, 0, getColorFromResource(this.promptText, R.color.white), 0.0F, 0, 10.0F, 0.0F, 0.0F, 0.0F, 0.0F);
            BindingAdapters.setShapeBackground(this.iconView, 1, getColorFromResource(this.iconView, R.color.white), 0.0F, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F);
            BindingAdapters.setShapeBackground(this.shadowView, 1, getColorFromResource(this.shadowView, R.color.white), 0.0F, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F);
        }
        AnrTracer.recordEnter(12079);
    }

    @Override
    public boolean hasPendingBindings() {
        AnrTracer.recordExit(12076);
        synchronized (this) {
            // Any non-zero value counts as pending, including the -1 set in the constructor.
            if (dirtyFlags != 0) {
                AnrTracer.recordEnter(12076);
                return true;
            }
        }
        AnrTracer.recordEnter(12076);
        return false;
    }

    @Override
    public void invalidateAll() {
        AnrTracer.recordExit(12075);
        synchronized (this) {
            dirtyFlags = 1L;
        }
        // Runs outside the lock, so the rebind request is made without holding this binding's
        // monitor.
        requestRebind();
        AnrTracer.recordEnter(12075);
    }

    protected boolean onFieldChange(int localFieldId, @Nullable Object viewModelObj, int fieldId) {
        AnrTracer.recordExit(12078);
        AnrTracer.recordEnter(12078);
        // Always false, since the binding registers zero observable fields and so no field change
        // can mark it dirty.
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        try {
            AnrTracer.recordExit(12077);
            return true;
        } finally {
            AnrTracer.recordEnter(12077);
        }
    }
}
