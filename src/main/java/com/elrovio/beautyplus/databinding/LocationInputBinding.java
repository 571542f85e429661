/*
 * Binds a layout with a FrameLayout root, two child views and a ViewStub, and it has no data
 * variables of its own. mapBindings fills a four-slot array. The constructor wraps the stub slot
 * in a ViewStubProxy and gives the proxy this binding, so that a binding for the stub's layout can
 * exist once the stub is inflated. Each rebind clears this binding's dirty flag and then runs any
 * bindings the inflated stub layout has pending.
 */
package com.elrovio.beautyplus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LocationInputBinding extends com.elrovio.beautyplus.databinding.LocationInputBindingBase  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * The three ids take slots 1 to 3, where slot 3 is the ViewStub, and slot 0 is the root.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        com.renvozo.library.appcia.anr.AnrTracer.enter(7914);
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.elrovio.beautyplus.R.id.ll_content, 1);
        sViewsWithIds.put(com.elrovio.beautyplus.R.id.tv_edit_text, 2);
        sViewsWithIds.put(com.elrovio.beautyplus.R.id.vs_location, 3);
        com.renvozo.library.appcia.anr.AnrTracer.exit(7914);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mRootLayout;
    // dirty flags
    private long mDirtyFlags = -1L;

    public LocationInputBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 4 covers the root plus the three mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LocationInputBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (com.elrovio.widget.PressTextView) bindings[2]
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[3])
            );
        this.mRootLayout = (android.widget.FrameLayout) bindings[0];
        this.mRootLayout.setTag(null);
        // Links the proxy to this binding before the stub can be inflated, so the stub layout's
        // binding is created with this binding's component.
        this.locationStub.setContainingBinding(this);
        setRootTag(root);
        // Runs last, after the proxy is linked, so that the first rebind can already reach the
        // stub.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(7909);
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
        com.renvozo.library.appcia.anr.AnrTracer.exit(7909);
    }

    @Override
    public boolean hasPendingBindings() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(7910);
        synchronized(this) {
            // True from construction, since the flags start at -1L, until executeBindings clears
            // them.
            if (mDirtyFlags != 0) {
                com.renvozo.library.appcia.anr.AnrTracer.exit(7910);
                return true;
            }
        }
        com.renvozo.library.appcia.anr.AnrTracer.exit(7910);
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        com.renvozo.library.appcia.anr.AnrTracer.enter(7911);
        // No variable is kept; any id, and a null value, returns true.
        boolean variableSet = true;
        com.renvozo.library.appcia.anr.AnrTracer.exit(7911);
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(7912);
        com.renvozo.library.appcia.anr.AnrTracer.exit(7912);
        // Nothing is observed, so field changes never trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(7913);
        synchronized(this) {
            // Cleared under the lock before the stub work, so a call to invalidateAll during the
            // stub pass sets the flag again instead of being lost.
            mDirtyFlags = 0;
        }
        // the stub only has a binding once it has been inflated
        if (locationStub.getBinding() != null) {
            // Runs the inflated stub layout's pending bindings in the same pass as this binding.
            executeBindingsOn(locationStub.getBinding());
        }
        com.renvozo.library.appcia.anr.AnrTracer.exit(7913);
    }
}
