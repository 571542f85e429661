/*
 * Binds an item layout whose root FrameLayout holds three views found by id, and passes those
 * views to EffectItemBaseBinding. The public constructor has mapBindings collect the views into a
 * four-slot array. The private constructor casts each slot to its type, then calls invalidateAll,
 * which sets the single dirty bit and asks for a rebind. executeBindings only clears that bit
 * because this layout has no expressions to apply, so hasPendingBindings turns false after the
 * first pass. Every method is wrapped in a numbered AnrTracer enter/exit pair.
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

public class EffectItemBinding2 extends EffectItemBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    // maps view ids to their binding index
    static {
        com.renvozo.library.appcia.anr.AnrTracer.enter(28553);
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is not listed because it holds the root, which mapBindings finds through its
        // layout tag; the size 4 given to mapBindings is the largest index here plus one.
        sViewsWithIds.put(R.id.ifv_effect, 1);
        sViewsWithIds.put(R.id.tv_name, 2);
        sViewsWithIds.put(R.id.v_point, 3);
        com.renvozo.library.appcia.anr.AnrTracer.exit(28553);
    }

    // views
    @NonNull
    private final FrameLayout mRoot;

    public EffectItemBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    /**
     * Slots 1 to 3 match the ids registered above, so adding or removing a bound view means
     * changing both the map and these casts.
     */
    private EffectItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.elrovio.widget.IconFrontView) bindings[1]
                , (com.elrovio.widget.SingleLineTextView) bindings[2]
                , (android.view.View) bindings[3]
        );
        this.mRoot = (android.widget.FrameLayout) bindings[0];
        // Clears the binding tag on the root now that mapBindings has used it to find the root.
        this.mRoot.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial dirty value with 0x1 and schedules the first
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(28548);
        synchronized(this) {
                // Bit 0 is the only flag in this binding, so 0x1 marks everything dirty.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
        com.renvozo.library.appcia.anr.AnrTracer.exit(28548);
    }

    @Override
    public boolean hasPendingBindings() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(28549);
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // The exit call is repeated before the early return so the tracer gets an exit on
                // both paths.
                com.renvozo.library.appcia.anr.AnrTracer.exit(28549);
                return true;
            }
        }
        com.renvozo.library.appcia.anr.AnrTracer.exit(28549);
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(28550);
        // No variables are declared, so every variableId is reported as handled and the value is
        // dropped.
        boolean variableSet = true;
        com.renvozo.library.appcia.anr.AnrTracer.exit(28550);
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(28551);
        // No observable fields are registered, so a change notice never sets a dirty bit.
        boolean eOnFieldChange = false;
        com.renvozo.library.appcia.anr.AnrTracer.exit(28551);
        return eOnFieldChange;
    }

    @Override
    protected void executeBindings() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(28552);
        synchronized(this) {
            // This only clears the flags; with no expressions there is nothing to write to the
            // views.
            mDirtyFlags = 0;
        }
        com.renvozo.library.appcia.anr.AnrTracer.exit(28552);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
