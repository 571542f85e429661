/*
 * Binds a guide screen whose root ConstraintLayout is held by the base class and whose four
 * children are found by id. The layout has no variables or bound expressions. A pass therefore
 * only clears the flag that the constructor's invalidateAll set.
 */
package com.elrovio.beautyplus.databinding;

import android.util.SparseIntArray;
import android.view.View;
import com.elrovio.beautyplus.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class HelpSelfieGuideBinding extends HelpSelfieGuideBaseBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        com.renvozo.library.appcia.anr.AnrTracer.enter(5609);
        sIncludes = null;
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // The two images and two texts fill slots 1 to 4. The root takes slot 0, so mapBindings is
        // asked for 5 slots.
        sparseIntArray.put(R.id.help_selfie_guide_1_image, 1);
        sparseIntArray.put(R.id.help_selfie_guide_2_image, 2);
        sparseIntArray.put(R.id.selfie_give_other_prompt, 3);
        sparseIntArray.put(R.id.help_selfie_prompt_time, 4);
        com.renvozo.library.appcia.anr.AnrTracer.exit(5609);
    }

    /**
     * The bit 0x1 is set only by invalidateAll; the constructor calls it, so a first pass is
     * always pending after construction.
     */
    private long dirtyFlags = -1L;

    public HelpSelfieGuideBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private HelpSelfieGuideBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[0],
                (android.widget.ImageView) bindings[1],
                (android.widget.ImageView) bindings[2],
                (android.widget.TextView) bindings[4],
                (android.widget.TextView) bindings[3]
                );
        // rootLayout is the slot-0 view passed to the base constructor. Its tag is cleared so that
        // setRootTag can mark it with this binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(5604);
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
        com.renvozo.library.appcia.anr.AnrTracer.exit(5604);
    }

    @Override
    public boolean hasPendingBindings() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(5605);
        synchronized(this) {
            // This reports pending work until the first executeBindings resets the flag to zero.
            if (dirtyFlags != 0) {
                com.renvozo.library.appcia.anr.AnrTracer.exit(5605);
                return true;
            }
        }
        com.renvozo.library.appcia.anr.AnrTracer.exit(5605);
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // This value is never changed to false, so any id is reported as set while the argument is
        // ignored.
        boolean variableSet = true;
        com.renvozo.library.appcia.anr.AnrTracer.enter(5606);
        com.renvozo.library.appcia.anr.AnrTracer.exit(5606);
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(5607);
        com.renvozo.library.appcia.anr.AnrTracer.exit(5607);
        return false;
    }

    @Override
    protected void executeBindings() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(5608);
        synchronized(this) {
            // With nothing to bind, the pass clears the flag directly without reading it first.
            dirtyFlags = 0;
        }
        com.renvozo.library.appcia.anr.AnrTracer.exit(5608);
    }
}
