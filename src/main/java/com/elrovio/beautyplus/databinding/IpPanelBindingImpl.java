/*
 * Builds the binding for a LinearLayout panel that holds a RecyclerView top bar, a bottom divider
 * view and a ViewPager content area. The views are found by id, handed to the superclass, and the
 * root's tag is cleared. The class keeps dirty-flag bookkeeping, but executeBindings applies no
 * view changes, because the layout has no expressions, variables or observed fields. Binding
 * passes therefore only clear the flag set by invalidateAll.
 */
package com.elrovio.beautyplus.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elrovio.beautyplus.R;
import com.renvozo.library.appcia.anr.AnrTracer;

public class IpPanelBindingImpl extends IpArTabBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        AnrTracer.enter(31825);
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These ids fill slots 1 to 3 of a four-slot array, and slot 0 is the root; the
        // constructor casts each slot to the view type the superclass expects.
        sViewsWithIds.put(R.id.ipTopBar, 1);
        sViewsWithIds.put(R.id.line_bottom_v, 2);
        sViewsWithIds.put(R.id.ipContent, 3);
        AnrTracer.exit(31825);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public IpPanelBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private IpPanelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the superclass constructor: the ViewPager from slot 3 comes
        // first, then the RecyclerView from slot 1, then the plain View from slot 2.
        super(bindingComponent, root, 0
            , (androidx.viewpager.widget.ViewPager) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.view.View) bindings[2]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        AnrTracer.enter(31820);
        synchronized(this) {
                // The lock matches the one in hasPendingBindings and executeBindings, so the flag
                // value stays consistent across threads.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
        AnrTracer.exit(31820);
    }

    @Override
    public boolean hasPendingBindings() {
        AnrTracer.enter(31821);
        synchronized(this) {
            if (mDirtyFlags != 0) {
                AnrTracer.exit(31821);
                return true;
            }
        }
        AnrTracer.exit(31821);
        return false;
    }

    /**
     * Any id is reported as set even though nothing is stored, since the layout has no variables.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        AnrTracer.enter(31822);
        AnrTracer.exit(31822);
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        AnrTracer.enter(31823);
        AnrTracer.exit(31823);
        return false;
    }

    @Override
    protected void executeBindings() {
        AnrTracer.enter(31824);
        // There is nothing to bind, so a pass only zeroes the flags, and hasPendingBindings turns
        // false afterwards.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        AnrTracer.exit(31824);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
