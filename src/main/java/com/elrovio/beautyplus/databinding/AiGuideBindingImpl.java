/*
 * Binds a layout of four views, a RelativeLayout root, an ImageView and two PressTextViews, that
 * declares no variables or expressions. The constructor finds the views once and passes them to
 * the AiGuideBinding superclass as fields. After that the only state is one dirty-flag word:
 * invalidateAll sets it and asks for a rebind, hasPendingBindings reads it, and executeBindings
 * only clears it. Each method body is wrapped in AnrTracer.recordEnter and recordExit with a
 * matching id, and the exit sits in a finally block so it runs on every return path.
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

public class AiGuideBindingImpl extends AiGuideBinding  {

    /**
     * Null means the layout includes no other layouts, so mapBindings has nothing extra to
     * inflate.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        AnrTracer.recordEnter(9952);
        // Maps each view id to its slot in the bindings array. Slot 0 is the root, so these three
        // ids fill slots 1 to 3, which is why the constructor asks mapBindings for 4 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv, 1);
        sViewsWithIds.put(R.id.btn_start, 2);
        sViewsWithIds.put(R.id.tv_cancel, 3);
        AnrTracer.recordExit(9952);
    }

    /**
     * Starts with every bit set, but the constructor's invalidateAll call replaces this with 1
     * before any binding runs.
     */
    private long mDirtyFlags = -1L;

    public AiGuideBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns the views in slot order; the
        // private constructor then casts each slot to the type the superclass expects.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private AiGuideBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.elrovio.widget.PressTextView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.elrovio.widget.PressTextView) bindings[3]
            );
        // The root's layout tag is no longer needed once mapBindings has run, so it is cleared
        // before setRootTag attaches this binding to the root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        try {
            AnrTracer.recordEnter(9947);
            synchronized(this) {
                    // 1 is the only flag bit this layout uses, and it means everything must be
                    // rebound.
                    mDirtyFlags = 1;
            }
            requestRebind();
        } finally {
            AnrTracer.recordExit(9947);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        try {
            AnrTracer.recordEnter(9948);
            synchronized(this) {
                    if (mDirtyFlags != 0) {
                        return true;
                    }
            }
            return false;
        } finally {
            AnrTracer.recordExit(9948);
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        try {
            AnrTracer.recordEnter(9949);
            // The layout has no variables, so every id is reported as handled and nothing is
            // stored.
            return true;
        } finally {
            AnrTracer.recordExit(9949); }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        try {
            AnrTracer.recordEnter(9950);
        return false;
        } finally {
            AnrTracer.recordExit(9950); }
    }

    @Override
    protected void executeBindings() {
        try {
            AnrTracer.recordEnter(9951);
            synchronized(this) {
                // With no bound expressions there is nothing to apply; clearing the flags makes
                // hasPendingBindings return false until the next invalidateAll.
                mDirtyFlags = 0;
            }
        } finally {
            AnrTracer.recordExit(9951); }
    }
}
