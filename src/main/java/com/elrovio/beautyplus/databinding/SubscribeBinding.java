/*
 * Binds a subscription layout with a FrameLayout root to SubscribeBindingBase, passing it a
 * RoundLinearLayout and two TextViews, and tracks whether a rebind is pending. The constructor
 * builds a four-slot array from viewIdMap, hands slots 1 to 3 to the superclass, keeps the root
 * and then calls invalidateAll. invalidateAll sets the dirty flag and requests a rebind. No data
 * reaches the views, so executeBindings only clears the flag. Each overridden method and the
 * static block make a pair of AnrTracer calls with one id.
 */
package com.elrovio.beautyplus.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elrovio.beautyplus.R;
import com.renvozo.library.appcia.anr.AnrTracer;

public class SubscribeBinding extends SubscribeBindingBase  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIdMap;

    @NonNull
    private final FrameLayout rootLayout;
    /**
     * Begins all ones so the binding is pending before the constructor's invalidateAll sets it to
     * 0x1.
     */
    private long dirtyFlags = -1;

    static {
        AnrTracer.recordExit(20455);
        includedLayouts = null;
        // Slot 0 is the root, so these three ids take slots 1 to 3 and mapBindings needs 4 slots.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.ll_subscribe, 1);
        viewIdMap.put(R.id.tv_cooperation, 2);
        viewIdMap.put(R.id.tv_report, 3);
        AnrTracer.recordEnter(20455);
    }

    @Override
    protected void executeBindings() {
        try {
            AnrTracer.recordExit(20454);
            synchronized (this) {
                // No expression drives any view, so binding only clears the pending mark.
                this.dirtyFlags = 0;
            }
        } finally {
            AnrTracer.recordEnter(20454);

        }
    }

    @Override
    public boolean hasPendingBindings() {
        try {
            AnrTracer.recordExit(20451);
            synchronized (this) {
                // Same lock as every write to dirtyFlags.
                if (dirtyFlags != 0) {
                    return true;
                }
            }
            return false;
        } finally {
            AnrTracer.recordEnter(20451);

        }
    }

    public SubscribeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 = root slot plus the three mapped slots; the count must reach slot 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includedLayouts, viewIdMap));
    }
    private SubscribeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in order 1, 2, 3; a cast that does not match the view at its slot fails
        // with ClassCastException.
        super(bindingComponent, root, 0
            , (com.elrovio.widget.round.RoundLinearLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        // Clears the root's tag after it is stored, before setRootTag links the root view to this
        // binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs last, because it schedules a rebind that expects all fields to be set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        AnrTracer.recordExit(20450);
        try {
            synchronized(this) {
                    // Overwrites rather than adds, leaving only bit 0x1 set.
                    dirtyFlags = 0x1L;
            }
        } catch (Throwable e) {
            AnrTracer.recordEnter(20450);
            throw e;
        }
        // Runs after the lock is released.
        requestRebind();
        AnrTracer.recordEnter(20450);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        try {
            AnrTracer.recordExit(20453);
            // No observable field is registered, so changes never cause a rebind.
            return false;
        } finally {
            AnrTracer.recordEnter(20453);

        }
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        try {
            AnrTracer.recordExit(20452);
            // Returns true for any variableId and ignores the value; nothing here stores it.
            boolean variableSet = true;
            return variableSet;
        } finally {
            AnrTracer.recordEnter(20452);

        }
    }
}
