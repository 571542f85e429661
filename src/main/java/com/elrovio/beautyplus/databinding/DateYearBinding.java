/*
 * Binds a layout whose root is a RelativeLayout holding two TextViews, and sets no values on them.
 * The public constructor maps the view tree into an array, the private one hands its slots to the
 * base class, and invalidateAll sets the one dirty bit and requests a rebind, after which
 * executeBindings only clears the flags.
 */
package com.elrovio.beautyplus.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elrovio.beautyplus.R;
import com.renvozo.library.appcia.anr.AnrTracer;

public class DateYearBinding extends DateYearBindingBase {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Starts with every bit set, so the object counts as pending until the constructor's
     * invalidateAll narrows it to 0x1.
     */
    private long mDirtyFlags = -1L;

    static {
        AnrTracer.recordExit(23237);
        sIncludes = null;
        // tv_date fills slot 1 and tv_year slot 2; slot 0 holds the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_date, 1);
        sViewsWithIds.put(R.id.tv_year, 2);
        AnrTracer.recordEnter(23237);
    }

    public DateYearBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 is the array size: the root plus the two TextViews found by id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private DateYearBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked, which is why onFieldChange can always
        // return false.
        super(bindingComponent, root, 0
                , (RelativeLayout) bindings[0]
                , (TextView) bindings[1]
                , (TextView) bindings[2]
        );
        this.rlRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        AnrTracer.recordExit(23236);
        synchronized (this) {
            // No expressions are bound, so a batch only clears the dirty bits under the lock
            // hasPendingBindings also takes.
            mDirtyFlags = 0;
        }
        // batch finished
        AnrTracer.recordEnter(23236);
    }

    @Override
    public boolean hasPendingBindings() {
        AnrTracer.recordExit(23233);
        try {
            synchronized (this) {
                if (mDirtyFlags != 0) {
                    return true;
                }
            }
            return false;
        } finally {
            AnrTracer.recordEnter(23233);
        }
    }

    @Override
    public void invalidateAll() {
        AnrTracer.recordExit(23232);
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
        AnrTracer.recordEnter(23232);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        AnrTracer.recordExit(23235);
        AnrTracer.recordEnter(23235);
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        AnrTracer.recordExit(23234);
        boolean variableSet = true;
        AnrTracer.recordEnter(23234);
        return variableSet;
    }

}
