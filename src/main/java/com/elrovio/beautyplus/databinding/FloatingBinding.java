/*
 * Binds a floating-tip layout with a FrameLayout root to the fields of CoverTipsBinding: a
 * RelativeLayout, a RoundFrameLayout and three StrokeTextViews. The constructor builds the slot
 * array from viewIdMap, hands those views to the superclass, keeps the root and calls
 * invalidateAll, which sets the dirty flag and requests a rebind. Nothing is bound from data, so
 * executeBindings only clears the flag, and hasPendingBindings reports whether it is still set.
 * The overridden methods and the static block each pair their AnrTracer calls on one id.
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

public class FloatingBinding extends CoverTipsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIdMap;

    @NonNull
    private final FrameLayout rootLayout;
    /**
     * The all-ones start value makes a new binding count as pending; invalidateAll in the
     * constructor then sets it to 0x1.
     */
    private long dirtyFlags = -1;

    static {
        AnrTracer.recordExit(22181);
        includedLayouts = null;
        // The root takes slot 0, so these ids run from 1 to 5 and the array passed to mapBindings
        // needs 6 entries.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.rl_floating, 1);
        viewIdMap.put(R.id.fl_color, 2);
        viewIdMap.put(R.id.tv_floating, 3);
        viewIdMap.put(R.id.tv_floating_sub, 4);
        viewIdMap.put(R.id.tv_tips, 5);
        AnrTracer.recordEnter(22181);
    }

    @Override
    protected void executeBindings() {
        try {
            AnrTracer.recordExit(22180);
            synchronized (this) {
                // With no expressions to evaluate, a rebind simply marks the binding clean.
                this.dirtyFlags = 0;
            }
        } finally {
            AnrTracer.recordEnter(22180);

        }
    }

    @Override
    public boolean hasPendingBindings() {
        try {
            AnrTracer.recordExit(22177);
            synchronized (this) {
                // Reads the flags under the lock shared with every writer of dirtyFlags.
                if (dirtyFlags != 0) {
                    return true;
                }
            }
            return false;
        } finally {
            AnrTracer.recordEnter(22177);

        }
    }

    public FloatingBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 = root slot 0 plus the five mapped slots; a smaller count would not cover slot 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includedLayouts, viewIdMap));
    }
    private FloatingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 (fl_color) is passed before slot 1 (rl_floating); each cast has to agree with the
        // view found at that slot.
        super(bindingComponent, root, 0
            , (com.elrovio.widget.round.RoundFrameLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.elrovio.comic.widget.StrokeTextView) bindings[3]
            , (com.elrovio.comic.widget.StrokeTextView) bindings[4]
            , (com.elrovio.comic.widget.StrokeTextView) bindings[5]
            );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        // The root's tag is cleared once the root has been placed in slot 0, and setRootTag then
        // links the root view to this binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Called after all fields are assigned because it schedules a rebind of this object.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        AnrTracer.recordExit(22176);
        try {
            synchronized(this) {
                    // Sets the flags to exactly 0x1, replacing whatever was there.
                    dirtyFlags = 0x1L;
            }
        } catch (Throwable e) {
            AnrTracer.recordEnter(22176);
            throw e;
        }
        // Kept outside the synchronized block so the lock is not held while a rebind is scheduled.
        requestRebind();
        AnrTracer.recordEnter(22176);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        try {
            AnrTracer.recordExit(22179);
            // No observable is tracked, so a field change never marks the binding dirty.
            return false;
        } finally {
            AnrTracer.recordEnter(22179);

        }
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        try {
            AnrTracer.recordExit(22178);
            // Accepts every variableId and ignores the value; there is no field to store it.
            boolean variableSet = true;
            return variableSet;
        } finally {
            AnrTracer.recordEnter(22178);

        }
    }
}
