/*
 * Binds a layout with a FrameLayout root and three children whose ids are title, desc and
 * refreshIcon. mapBindings fills four slots: the root at 0 and the children at 1 to 3 from the id
 * table. The root stays in this class's own rootLayout field, while the children go to the
 * superclass. Rebind state is a single dirty flag with no variables behind it: invalidateAll sets
 * it, hasPendingBindings tests it and executeBindings clears it.
 */
package com.elrovio.beautyplus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elrovio.beautyplus.R;
import com.renvozo.library.appcia.anr.AnrTracer;

public class TitleRefreshBinding extends FilterShopNetworkErrorBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final android.util.SparseIntArray viewsWithIds;
    static {
        AnrTracer.recordEnter(25548);
        // For example, refreshIcon maps to slot 3, which the constructor casts to RoundTextView.
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(R.id.title, 1);
        viewsWithIds.put(R.id.desc, 2);
        viewsWithIds.put(R.id.refreshIcon, 3);
        AnrTracer.recordExit(25548);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout rootLayout;

    public TitleRefreshBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }
    private TitleRefreshBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes desc, refreshIcon and title in that order, that is, slots 2, 3 and
        // 1.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (com.elrovio.widget.round.RoundTextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        // Slot 0 is the root, kept here because no superclass parameter receives it.
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs last, after tagging, marking the binding dirty and requesting its first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        AnrTracer.recordEnter(25543);
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
        AnrTracer.recordExit(25543);
    }

    @Override
    public boolean hasPendingBindings() {
        AnrTracer.recordEnter(25544);
        synchronized(this) {
            if (mDirtyFlags != 0) {
                AnrTracer.recordExit(25544);
                return true;
            }
        }
        AnrTracer.recordExit(25544);
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id and value without storing anything.
        AnrTracer.recordEnter(25545);
        boolean variableSet = true;
            AnrTracer.recordExit(25545);
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        AnrTracer.recordEnter(25546);
        boolean result = false;
        AnrTracer.recordExit(25546);
        return result;
    }
    @Override
    protected void executeBindings() {
        AnrTracer.recordEnter(25547);
        synchronized(this) {
            // Clearing the flag ends the pending state; no view content changes.
            mDirtyFlags = 0;
        }
        AnrTracer.recordExit(25547);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
