/*
 * Binds a layout whose root FrameLayout holds two included layouts and a RecyclerView, and has no
 * variables of its own, so its only work is keeping the two included bindings in step with it. The
 * static tables tell mapBindings which slot of the bindings array each view lands in, and the
 * private constructor hands those slots to the base class. A change reported by either included
 * binding sets a bit in mDirtyFlags through onFieldChange, and invalidateAll sets a third bit.
 * executeBindings clears all bits and then runs each included binding's own pending work.
 */
package com.elrovio.beautyplus.databinding;

import android.util.SparseIntArray;
import android.view.View;
import com.elrovio.beautyplus.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public class CollectRecyclerBinding extends CollectRecyclerBaseBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        com.renvozo.library.appcia.anr.AnrTracer.enter(10857);
        // Four slots: index 0 is the root, 1 and 2 are the included layouts, and 3 is the
        // RecyclerView; this count must match the 4 passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // Both includes sit under the root view (slot 0), and each name is paired by position with
        // its slot and layout resource, so collect_prompt_layout goes to slot 1 and
        // doodle_empty_layout to slot 2.
        sIncludes.setIncludes(0, 
            new String[] {"collect_prompt_layout", "doodle_empty_layout"},
            new int[] {1, 2},
            new int[] {com.elrovio.beautyplus.R.layout.collect_prompt_layout, com.elrovio.beautyplus.R.layout.doodle_empty_layout});
        sViewsWithIds = new SparseIntArray();
        // The RecyclerView has no binding expression, so it is found by its id and stored in slot
        // 3.
        sViewsWithIds.put(R.id.rv, 3);
        com.renvozo.library.appcia.anr.AnrTracer.exit(10857);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout rootLayout;

    public CollectRecyclerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private CollectRecyclerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields, which onFieldChange numbers 0 for the
        // empty-state binding and 1 for the prompt binding; the casts must match the slots set in
        // the static block.
        super(bindingComponent, root, 2
            , (com.elrovio.beautyplus.databinding.DoodleEmptyLayoutBinding) bindings[2]
            , (com.elrovio.beautyplus.databinding.AbstractDoodleItemBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        // Registering each included binding as contained lets its changes reach this binding,
        // which hasPendingBindings and executeBindings both rely on.
        setContainedBinding(this.doodleEmptyLayout);
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        // Clears the tag that mapBindings used to find the root; setRootTag then stores this
        // binding on the root so it can be looked up from the view.
        this.rootLayout.setTag(null);
        setContainedBinding(this.collectPromptLayout);
        setRootTag(root);
        // The field initializer left every dirty bit set; this narrows it to 0x4 and schedules the
        // first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        try {
            com.renvozo.library.appcia.anr.AnrTracer.enter(10849);
            synchronized(this) {
                    // Assigning rather than OR-ing drops any child bits, since both children are
                    // invalidated directly on the next lines.
                    mDirtyFlags = 0x4L;
            }
            collectPromptLayout.invalidateAll();
            doodleEmptyLayout.invalidateAll();
            requestRebind();
        } finally {
            com.renvozo.library.appcia.anr.AnrTracer.exit(10849);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        try {
                com.renvozo.library.appcia.anr.AnrTracer.enter(10850);
            synchronized(this) {
                // Checked under the lock because changes from other threads write mDirtyFlags; the
                // children are asked afterwards, outside it.
                if (mDirtyFlags != 0) {
                    return true;
                }
            }
            if (collectPromptLayout.hasPendingBindings()) {
                return true;
            }
            if (doodleEmptyLayout.hasPendingBindings()) {
                return true;
            }
            return false;
        } finally {
            com.renvozo.library.appcia.anr.AnrTracer.exit(10850);
        }
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        try {
            com.renvozo.library.appcia.anr.AnrTracer.enter(10851);
            // No variable is declared for this layout, so the id and value are ignored and nothing
            // is stored.
            return true;
        } finally {
            com.renvozo.library.appcia.anr.AnrTracer.exit(10851);
        }
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        try {
                com.renvozo.library.appcia.anr.AnrTracer.enter(10852);
            super.setLifecycleOwner(lifecycleOwner);
            // Passed on to both included bindings so they use the same owner as this binding.
            collectPromptLayout.setLifecycleOwner(lifecycleOwner);
            doodleEmptyLayout.setLifecycleOwner(lifecycleOwner);
        } finally {
            com.renvozo.library.appcia.anr.AnrTracer.exit(10852);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        try {
                com.renvozo.library.appcia.anr.AnrTracer.enter(10853);
            // localFieldId 0 and 1 follow the order in the flag mapping; any other id is reported
            // as unhandled.
            switch (localFieldId) {
                case 0 :
                    return onDoodleEmptyChanged((com.elrovio.beautyplus.databinding.DoodleEmptyLayoutBinding) object, fieldId);
                case 1 :
                    return onCollectPromptChanged((com.elrovio.beautyplus.databinding.AbstractDoodleItemBinding) object, fieldId);
            }
            return false;
        } finally {
            com.renvozo.library.appcia.anr.AnrTracer.exit(10853);
        }
    }
    private boolean onDoodleEmptyChanged(DoodleEmptyLayoutBinding binding, int fieldId) {
        try {
                com.renvozo.library.appcia.anr.AnrTracer.enter(10854);
            // Only fieldId 0, the whole-object change, sets bit 0x1; any other fieldId returns
            // false and leaves the flags alone.
            switch (fieldId) {
                case 0: {
                    synchronized(this) {
                            mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
            }
            return false;
        } finally {
            com.renvozo.library.appcia.anr.AnrTracer.exit(10854);
        }
    }
    private boolean onCollectPromptChanged(AbstractDoodleItemBinding binding, int fieldId) {
        try {
                com.renvozo.library.appcia.anr.AnrTracer.enter(10855);
            switch (fieldId) {
                case 0: {
                    synchronized(this) {
                            mDirtyFlags |= 0x2L;
                    }
                    return true;
                }
            }
            return false;
        } finally {
            com.renvozo.library.appcia.anr.AnrTracer.exit(10855);
        }
    }

    @Override
    protected void executeBindings() {
        try {
            com.renvozo.library.appcia.anr.AnrTracer.enter(10856);
            synchronized(this) {
                // Flags are reset before the children run, so a change arriving during the child
                // passes sets a fresh bit for the next pass.
                mDirtyFlags = 0;
            }
            // executeBindingsOn runs each included binding's own pending work in place, the prompt
            // first, then the empty state.
            executeBindingsOn(collectPromptLayout);
            executeBindingsOn(doodleEmptyLayout);
        } finally {
            com.renvozo.library.appcia.anr.AnrTracer.exit(10856);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): doodleEmptyLayout
        flag 1 (0x2L): collectPromptLayout
        flag 2 (0x4L): null
    flag mapping end*/
}
