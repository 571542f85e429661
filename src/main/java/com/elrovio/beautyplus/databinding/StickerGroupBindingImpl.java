/*
 * Binds a sticker group screen whose layout embeds a layout_manager_prompt layout as a child
 * binding. The static block registers that include at slot 1 and six id-mapped views at slots 2 to
 * 7. The constructor hands these to the superclass and attaches the child as the prompt field.
 * Invalidation, pending checks, the lifecycle owner and each execute pass are forwarded to the
 * prompt, so the child stays in step. Changes that the prompt reports come back through
 * onFieldChange as local field 0.
 */
package com.elrovio.beautyplus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elrovio.beautyplus.R;
import com.renvozo.library.appcia.anr.AnrTracer;

public class StickerGroupBindingImpl extends StickerGroupBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        AnrTracer.begin(18485);
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        // Index 0 is the root view that holds the include, and the include's binding goes into
        // slot 1.
        sIncludes.setIncludes(0
            , new String[] {"layout_manager_prompt"}
            , new int[] {1}
            , new int[] {com.elrovio.beautyplus.R.layout.layout_manager_prompt});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.stickerGroupRv, 2);
        sViewsWithIds.put(R.id.title_cover, 3);
        sViewsWithIds.put(R.id.back, 4);
        sViewsWithIds.put(R.id.title, 5);
        sViewsWithIds.put(R.id.divider, 6);
        sViewsWithIds.put(R.id.barrier, 7);
        AnrTracer.end(18485);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public StickerGroupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private StickerGroupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; the prompt is local field 0, as
        // onFieldChange expects.
        super(bindingComponent, root, 1
            , (com.elrovio.widget.IconFrontView) bindings[4]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[6]
            , (com.elrovio.beautyplus.databinding.LayoutManagerPromptBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[3]
            );
        // Registers this binding as the prompt's container, so the prompt's pending work runs from
        // this binding's executeBindings.
        setContainedBinding(this.prompt);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        AnrTracer.begin(18478);
        synchronized(this) {
                // Bit 0x2 stands for a full rebind, and bit 0x1 is left for prompt changes.
                mDirtyFlags = 0x2L;
        }
        this.prompt.invalidateAll();
        requestRebind();
        AnrTracer.end(18478);
    }

    @Override
    public boolean hasPendingBindings() {
        AnrTracer.begin(18479);
        synchronized(this) {
            if (mDirtyFlags != 0) {
                AnrTracer.end(18479);
                return true;
            }
        }
        // A clean parent can still have work pending in the included prompt, so both are checked.
        if (this.prompt.hasPendingBindings()) {
            AnrTracer.end(18479);
            return true;
        }
        AnrTracer.end(18479);
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        AnrTracer.begin(18480);
        AnrTracer.end(18480);
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        AnrTracer.begin(18481);
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding keeps the prompt's lifecycle-aware bindings on the same owner as this
        // binding.
        this.prompt.setLifecycleOwner(lifecycleOwner);
        AnrTracer.end(18481);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        AnrTracer.begin(18482);
        switch (localFieldId) {
            case 0 :
                boolean result = onPromptChanged((com.elrovio.beautyplus.databinding.LayoutManagerPromptBinding) object, fieldId);
                AnrTracer.end(18482);
                return result;
        }
        AnrTracer.end(18482);
        return false;
    }
    private boolean onPromptChanged(com.elrovio.beautyplus.databinding.LayoutManagerPromptBinding Prompt, int fieldId) {
        AnrTracer.begin(18483);
        // Only field id 0 sets bit 0x1 and returns true; any other id from the prompt is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            AnrTracer.end(18483);
            return true;
        }
        AnrTracer.end(18483);
        return false;
    }

    @Override
    protected void executeBindings() {
        AnrTracer.begin(18484);
        synchronized(this) {
            // Neither bit drives a view update here. For example, a prompt change sets 0x1, this
            // pass clears it, and executeBindingsOn then refreshes the prompt.
            mDirtyFlags = 0;
        }
        executeBindingsOn(prompt);
        AnrTracer.end(18484);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): prompt
        flag 1 (0x2L): null
    flag mapping end*/
}
