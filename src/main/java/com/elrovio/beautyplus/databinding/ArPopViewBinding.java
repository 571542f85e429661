/*
 * Binds the views of a pop-up layout with a FrameLayout root to the fields of
 * ArPopViewBindingBase, and tracks whether a rebind is pending. The constructor fills a slot array
 * from viewIdMap, hands five views to the superclass, keeps the root, then calls invalidateAll to
 * mark the binding dirty and request a rebind. No variable or observable field feeds any view, so
 * executeBindings only clears the mark. Each overridden method and the static block wrap their
 * work in a pair of AnrTracer calls that share one id.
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

public class ArPopViewBinding extends ArPopViewBindingBase  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIdMap;

    @NonNull
    private final FrameLayout rootLayout;
    /**
     * Starts with every bit set, so the binding counts as pending even before the constructor's
     * invalidateAll narrows it to 0x1; it is read and written under this instance's lock.
     */
    private long dirtyFlags = -1;

    static {
        AnrTracer.recordExit(24121);
        includedLayouts = null;
        // Slot 0 is kept for the root, so these five ids fill slots 1 to 5, which is why
        // mapBindings is asked for 6 slots.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.ar_pop_container, 1);
        viewIdMap.put(R.id.image_container, 2);
        viewIdMap.put(R.id.arPopView, 3);
        viewIdMap.put(R.id.loading_dialog, 4);
        viewIdMap.put(R.id.popView_indicator_left, 5);
        AnrTracer.recordEnter(24121);
    }

    @Override
    protected void executeBindings() {
        try {
            AnrTracer.recordExit(24120);
            synchronized (this) {
                // Nothing here depends on data, so binding only resets the pending state, and
                // hasPendingBindings returns false until invalidateAll runs again.
                this.dirtyFlags = 0;
            }
        } finally {
            AnrTracer.recordEnter(24120);

        }
    }

    @Override
    public boolean hasPendingBindings() {
        try {
            AnrTracer.recordExit(24117);
            synchronized (this) {
                // Uses the same lock as invalidateAll and executeBindings, so it never sees a
                // half-written long.
                if (dirtyFlags != 0) {
                    return true;
                }
            }
            return false;
        } finally {
            AnrTracer.recordEnter(24117);

        }
    }

    public ArPopViewBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 6 must cover the highest slot in viewIdMap (5) plus the root at 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includedLayouts, viewIdMap));
    }
    private ArPopViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order and argument order differ: slot 3 (arPopView) comes before slot 2
        // (image_container). Each cast must match the view type at that slot, or construction
        // fails with ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.ProgressBar) bindings[4]
            , (android.widget.ImageView) bindings[5]
            );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        // Clears the tag the root was found by before setRootTag links the root view to this
        // binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Comes last, once every field is set, because it schedules a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        AnrTracer.recordExit(24116);
        try {
            synchronized(this) {
                    // Overwrites any earlier flags rather than adding to them; 0x1 is the only bit
                    // this class sets.
                    dirtyFlags = 0x1L;
            }
        } catch (Throwable e) {
            AnrTracer.recordEnter(24116);
            throw e;
        }
        // Called after the lock is released, so scheduling the rebind does not hold this
        // instance's monitor.
        requestRebind();
        AnrTracer.recordEnter(24116);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        try {
            AnrTracer.recordExit(24119);
            // Always false: no observable field is registered, so no field change ever asks for a
            // rebind.
            return false;
        } finally {
            AnrTracer.recordEnter(24119);

        }
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        try {
            AnrTracer.recordExit(24118);
            // Returns true for any variableId and drops the value, since this class has no field
            // to hold it.
            boolean variableSet = true;
            return variableSet;
        } finally {
            AnrTracer.recordEnter(24118);

        }
    }
}
