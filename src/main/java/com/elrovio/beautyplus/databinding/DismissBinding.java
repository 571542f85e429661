/*
 * Binds a dialog layout with a RelativeLayout root to two id-bearing views, a LinearLayout and a
 * TextView. mapBindings fills a 3-slot array from the static id table. The constructor passes
 * slots 1 and 2 to the superclass, keeps slot 0 as mRootLayout, then schedules a first rebind. The
 * only mutable state is mDirtyFlags: invalidateAll sets it to 1, executeBindings sets it to 0, and
 * hasPendingBindings reports whether it is non-zero.
 */
package com.elrovio.beautyplus.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elrovio.beautyplus.R;
import com.renvozo.library.appcia.anr.AnrTracer;

public class DismissBinding extends AbtestChooseDialogBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final RelativeLayout mRootLayout;
    private long mDirtyFlags;

    public DismissBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        // Three slots cover the root at 0 plus ll_test at 1 and tv_dismiss at 2.
        this(component, root, mapBindings(component, root, 3, sIncludes, sViewsWithIds));
    }

    private DismissBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (LinearLayout) bindings[1], (TextView) bindings[2]);
        this.mDirtyFlags = -1;
        this.mRootLayout = (RelativeLayout) bindings[0];
        // The root's tag is cleared after mapping, and setRootTag then records this binding on
        // root.
        this.mRootLayout.setTag(null);
        setRootTag(root);
        // The request comes only after all fields are assigned, so the scheduled executeBindings
        // sees a fully built object.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        AnrTracer.begin(3548);
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
        AnrTracer.end(3548);
    }

    @Override
    public boolean hasPendingBindings() {
        AnrTracer.begin(3549);
        synchronized (this) {
            try {
                // The initial -1 also counts as pending, so a new binding reports true until its
                // first executeBindings.
                if (this.mDirtyFlags != 0) {
                    return true;
                }
                return false;
            } finally {
                AnrTracer.end(3549);
            }
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        AnrTracer.begin(3550);
        AnrTracer.end(3550);
        // No id is recognised or stored, yet every call reports true.
        return true;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        AnrTracer.begin(3551);
        AnrTracer.end(3551);
        // Always false, so no field change marks this binding dirty.
        return false;
    }

    protected void executeBindings() {
        AnrTracer.begin(3552);
        synchronized (this) {
            try {
                // The flag is reset under the same lock that invalidateAll and hasPendingBindings
                // use, so they never see a partly updated value.
                this.mDirtyFlags = 0;
            } finally {
                AnrTracer.end(3552);
            }
        }
    }

    static {
        AnrTracer.begin(3553);
        sIncludes = null;
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // tv_dismiss must map to 2 because the constructor casts bindings[2] to TextView, and
        // ll_test to 1 for its LinearLayout cast.
        sparseIntArray.put(R.id.ll_test, 1);
        sViewsWithIds.put(R.id.tv_dismiss, 2);
        AnrTracer.end(3553);
    }
}
