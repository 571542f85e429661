/*
 * Holds a top bar whose FrameLayout root contains three IconFrontViews, with no data bound to
 * them. The three icons are found through the id table and given to the base class, and the root
 * is stored in a field here. invalidateAll flags a pass and requests it, executeBindings only
 * clears the flag, and hasPendingBindings reports whether it is set. Every method is wrapped in
 * tracer enter and exit calls with its own key.
 */
package com.elrovio.beautyplus.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import com.elrovio.beautyplus.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class TopBarBinding extends CoverTopBarBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        com.renvozo.library.appcia.anr.AnrTracer.enter(21328);
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The three ids take slots 1, 2 and 3 after the root's slot 0, giving the array size of 4
        // used in the constructor.
        sViewsWithIds.put(R.id.ifv_close, 1);
        sViewsWithIds.put(R.id.ifv_flash, 2);
        sViewsWithIds.put(R.id.ifv_switch, 3);
        com.renvozo.library.appcia.anr.AnrTracer.exit(21328);
    }

    /**
     * The base class receives only the three icons, so this field keeps the root.
     */
    @NonNull
    private final FrameLayout rootLayout;
    // Dirty flag
    private long mDirtyFlags = -1L;

    public TopBarBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private TopBarBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root, 0, (com.elrovio.widget.IconFrontView) bindings[1], (com.elrovio.widget.IconFrontView) bindings[2], (com.elrovio.widget.IconFrontView) bindings[3]);
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
    
        setRootTag(root);
        // The flag goes from its initial -1 to 1, so the first pass is pending from construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(21323);
        synchronized(this) {
            mDirtyFlags = 1;        
        }
        requestRebind();
        com.renvozo.library.appcia.anr.AnrTracer.exit(21323);
    }

    @Override
    public boolean hasPendingBindings() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(21324);
        synchronized(this) {
            if (mDirtyFlags != 0) {
                com.renvozo.library.appcia.anr.AnrTracer.exit(21324);
                return true;
            }
        }
        com.renvozo.library.appcia.anr.AnrTracer.exit(21324);
        return false;        
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        com.renvozo.library.appcia.anr.AnrTracer.enter(21325);
        // The layout declares no variables. Nothing is stored, and the returned value ignores
        // variableId.
        boolean variableSet = true;
        com.renvozo.library.appcia.anr.AnrTracer.exit(21325);
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(21326);
        com.renvozo.library.appcia.anr.AnrTracer.exit(21326);
        // The base constructor was given 0 observed fields, so this never has a change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(21327);
        synchronized(this) {
            // There is nothing to evaluate. Clearing the flag makes hasPendingBindings false until
            // the next invalidateAll.
            mDirtyFlags = 0;
        }
        com.renvozo.library.appcia.anr.AnrTracer.exit(21327);
    }
}
