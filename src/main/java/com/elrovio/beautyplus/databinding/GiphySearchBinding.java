/*
 * Binds a search screen layout made of several views: a text field, close and cancel controls, a
 * title, a SmartRefreshLayout holding a RecyclerView, a progress bar and an empty-state text.
 * mapBindings fills a 10-slot array from the static id table. The constructor forwards all ten
 * slots to the superclass, including the root at slot 0, which the superclass holds as rootLayout.
 * There are no variables, so mDirtyFlags alone tracks a pending rebind: invalidateAll sets it and
 * executeBindings clears it.
 */
package com.elrovio.beautyplus.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elrovio.beautyplus.R;
import com.elrovio.widget.AutoFitTextView;
import com.elrovio.widget.PressImageView;
import com.elrovio.widget.PressTextView;
import com.renvozo.library.appcia.anr.AnrTracer;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class GiphySearchBinding extends ArGiphyMaterialBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Set to -1 in the constructor, 1 by invalidateAll and 0 by executeBindings, always under
     * synchronized(this).
     */
    private long mDirtyFlags;

    public GiphySearchBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        // Ten slots hold the root at 0 and nine ids at 1 to 9, the highest being tv_empty.
        this(component, root, mapBindings(component, root, 10, sIncludes, sViewsWithIds));
    }

    private GiphySearchBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[0] is passed as the FrameLayout argument, so this class keeps no root field and
        // reaches the root through the inherited rootLayout.
        super(bindingComponent, root, 0, (LinearLayout) bindings[1], (TextView) bindings[5], (EditText) bindings[3], (PressImageView) bindings[2], (ProgressBar) bindings[8], (SmartRefreshLayout) bindings[6], (FrameLayout) bindings[0], (RecyclerView) bindings[7], (PressTextView) bindings[4], (AutoFitTextView) bindings[9]);
        this.mDirtyFlags = -1;
        this.rootLayout.setTag(null);
        // setRootTag attaches this binding to root after the tag clear above, and invalidateAll
        // then schedules the first rebind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        AnrTracer.begin(33099);
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        // The base class is asked to schedule executeBindings, which only resets the flag.
        requestRebind();
        AnrTracer.end(33099);
    }

    @Override
    public boolean hasPendingBindings() {
        AnrTracer.begin(33100);
        synchronized (this) {
            try {
                // True from construction until the first executeBindings, because -1 and 1 are
                // both non-zero.
                if (this.mDirtyFlags != 0) {
                    return true;
                }
                return false;
            } finally {
                AnrTracer.end(33100);
            }
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        AnrTracer.begin(33101);
        AnrTracer.end(33101);
        // Ignores the id and value and returns true for every call.
        return true;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        AnrTracer.begin(33102);
        AnrTracer.end(33102);
        // Returns false for every change, so no field change triggers a rebind.
        return false;
    }

    protected void executeBindings() {
        AnrTracer.begin(33103);
        synchronized (this) {
            try {
                // No view is written here, so the search views keep whatever state other code
                // gives them.
                this.mDirtyFlags = 0;
            } finally {
                AnrTracer.end(33103);
            }
        }
    }

    static {
        AnrTracer.begin(33104);
        sIncludes = null;
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // The values are array slots. For example, R.id.refresh maps to 6 and is cast to
        // SmartRefreshLayout, and R.id.pb_refresh maps to 8 and is cast to ProgressBar.
        sparseIntArray.put(R.id.ar_giphy_rl, 1);
        sViewsWithIds.put(R.id.iv_close, 2);
        sViewsWithIds.put(R.id.et, 3);
        sViewsWithIds.put(R.id.tv_cancel, 4);
        sViewsWithIds.put(R.id.ar_giphy_title_tv, 5);
        sViewsWithIds.put(R.id.refresh, 6);
        sViewsWithIds.put(R.id.rv, 7);
        sViewsWithIds.put(R.id.pb_refresh, 8);
        sViewsWithIds.put(R.id.tv_empty, 9);
        AnrTracer.end(33104);
    }
}
