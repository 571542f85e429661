/*
 * Binds a list item that has a FrameLayout root and two child views, found by id in slots 1 and 2.
 * The layout binds no variables or expressions. A pass only clears the dirty flags that
 * invalidateAll set in the constructor.
 */
package com.elrovio.beautyplus.databinding;

import android.util.SparseIntArray;
import android.view.View;
import com.elrovio.beautyplus.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class BackgroundItemBinding extends BackgroundItemBaseBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        com.renvozo.library.appcia.anr.AnrTracer.enter(9987);
        sIncludes = null;
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Both children are looked up by id. The root in slot 0 is found by mapBindings itself,
        // giving three slots in all.
        sparseIntArray.put(R.id.biv, 1);
        sparseIntArray.put(R.id.iv_pro, 2);
        com.renvozo.library.appcia.anr.AnrTracer.exit(9987);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout layout;

    /**
     * The single bit 0x1 is set by invalidateAll. Nothing else ever sets it, because the layout
     * has no variables.
     */
    private long dirtyFlags = -1L;

    public BackgroundItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private BackgroundItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (com.elrovio.studio.function.background.BackgroundItemView) bindings[1],
                (android.widget.ImageView) bindings[2]
                );
        // The root is kept here rather than in the base class. Its tag is cleared after mapping,
        // and setRootTag then tags it with this binding.
        this.layout = (android.widget.FrameLayout) bindings[0];
        this.layout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(9982);
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
        com.renvozo.library.appcia.anr.AnrTracer.exit(9982);
    }

    @Override
    public boolean hasPendingBindings() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(9983);
        synchronized(this) {
            // This is true only between construction (or a later invalidateAll) and the next
            // executeBindings. Exit runs before the return to keep enter and exit paired.
            if (dirtyFlags != 0) {
                com.renvozo.library.appcia.anr.AnrTracer.exit(9983);
                return true;
            }
        }
        com.renvozo.library.appcia.anr.AnrTracer.exit(9983);
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // variableSet is never set to false, so every id reports success even though nothing is
        // stored.
        boolean variableSet = true;
        com.renvozo.library.appcia.anr.AnrTracer.enter(9984);
        com.renvozo.library.appcia.anr.AnrTracer.exit(9984);
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(9985);
        com.renvozo.library.appcia.anr.AnrTracer.exit(9985);
        return false;
    }

    @Override
    protected void executeBindings() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(9986);
        synchronized(this) {
            // There are no bound expressions, so the pass only resets the flags;
            // hasPendingBindings then returns false.
            dirtyFlags = 0;
        }
        com.renvozo.library.appcia.anr.AnrTracer.exit(9986);
    }
}
