/*
 * Wraps a layout whose FrameLayout root holds one ProView, with no data bound to either. The
 * ProView is found by its id and passed to the base class, and the root is kept in a private
 * field. invalidateAll marks a pass as due and requests it, executeBindings clears that mark, and
 * hasPendingBindings reports whether it is still set. Tracer enter and exit calls bracket every
 * method.
 */
package com.elrovio.beautyplus.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import com.elrovio.beautyplus.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class PremiumViewBinding extends PremiumViewBindingBase  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        com.renvozo.library.appcia.anr.AnrTracer.enter(23325);
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // premiumView takes slot 1 because slot 0 is the root, which gives the array size of 2
        // used below.
        sViewsWithIds.put(R.id.premiumView, 1);
        com.renvozo.library.appcia.anr.AnrTracer.exit(23325);
    }

    /**
     * The base class takes only the ProView, so the root's reference lives here.
     */
    @NonNull
    private final FrameLayout rootLayout;
    // Dirty flag
    private long mDirtyFlags = -1L;

    public PremiumViewBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private PremiumViewBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root, 0, (com.elrovio.widget.ProView) bindings[1]);
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
    
        setRootTag(root);
        // Until this call the flag is -1. Afterwards it is 1, and it stays nonzero until a pass
        // runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(23320);
        synchronized(this) {
            mDirtyFlags = 1;        
        }
        requestRebind();
        com.renvozo.library.appcia.anr.AnrTracer.exit(23320);
    }

    @Override
    public boolean hasPendingBindings() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(23321);
        synchronized(this) {
            if (mDirtyFlags != 0) {
                com.renvozo.library.appcia.anr.AnrTracer.exit(23321);
                return true;
            }
        }
        com.renvozo.library.appcia.anr.AnrTracer.exit(23321);
        return false;        
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        com.renvozo.library.appcia.anr.AnrTracer.enter(23322);
        // No variable is defined for this layout. Nothing is stored, whatever id is given.
        boolean variableSet = true;
        com.renvozo.library.appcia.anr.AnrTracer.exit(23322);
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(23323);
        com.renvozo.library.appcia.anr.AnrTracer.exit(23323);
        // Zero fields are observed, so there is nothing to rebind on and false is returned.
        return false;
    }

    @Override
    protected void executeBindings() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(23324);
        synchronized(this) {
            // Clearing the flag is the whole pass, since nothing in this layout depends on data.
            mDirtyFlags = 0;
        }
        com.renvozo.library.appcia.anr.AnrTracer.exit(23324);
    }
}
