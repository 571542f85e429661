/*
 * Binds a layout made of a FrameLayout root and one RecyclerView, resolving both views once in the
 * constructor and passing the list up to the parent binding class. The layout declares no
 * variables, so the binding cycle only tracks one pending flag: invalidateAll sets it and requests
 * a rebind, hasPendingBindings reports it, and executeBindings clears it without touching any
 * view. Each method body is wrapped in a matching AnrTracer enter and exit pair.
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
import androidx.recyclerview.widget.RecyclerView;

public class ArListBinding extends ArListBindingBase {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        com.renvozo.library.appcia.anr.AnrTracer.enter(32153);
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Maps the rv id to slot 1 of the array filled by mapBindings; slot 0 is the root, so the
        // array needs two entries.
        sViewsWithIds.put(R.id.rv, 1);
        com.renvozo.library.appcia.anr.AnrTracer.exit(32153);
    }

    // views
    @NonNull
    private final FrameLayout frameLayout;
    // dirty flag
    private  long dirtyFlags = -1;
    public ArListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 2 must equal the highest slot index in sViewsWithIds plus one.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ArListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[1]
            );
        this.frameLayout = (FrameLayout) bindings[0];
        // Clears the layout tag that mapBindings used to find the root view.
        this.frameLayout.setTag(null);
        setRootTag(root);

        // Replaces the initial -1 with the single pending bit and schedules the first binding
        // pass.
        invalidateAll();

    }

    @Override
    public void invalidateAll() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(32148);
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
        com.renvozo.library.appcia.anr.AnrTracer.exit(32148);
    }

    @Override
    public boolean hasPendingBindings() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(32149);
        synchronized (this) {
            if (dirtyFlags != 0) {
                // The tracer exit runs before the early return so each enter is paired with
                // exactly one exit.
                com.renvozo.library.appcia.anr.AnrTracer.exit(32149);
                return true;
            }
        }
        com.renvozo.library.appcia.anr.AnrTracer.exit(32149);
        return false;
    }

    /**
     * Stores nothing and reports every variable id as set.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        com.renvozo.library.appcia.anr.AnrTracer.enter(32150);
        boolean variableSet = true;
            com.renvozo.library.appcia.anr.AnrTracer.exit(32150);
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(32151);
        com.renvozo.library.appcia.anr.AnrTracer.exit(32151);
        return false;
    }

    @Override
    protected void executeBindings() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(32152);
        synchronized(this) {
            // Clearing the flag is the whole pass, so hasPendingBindings stays false until
            // invalidateAll runs again.
            this.dirtyFlags = 0;
        }
        com.renvozo.library.appcia.anr.AnrTracer.exit(32152);
    }
}
