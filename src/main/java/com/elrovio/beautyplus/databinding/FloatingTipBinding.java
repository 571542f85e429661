/*
 * Binds a small floating-tip layout whose root is a FrameLayout and whose two identified views, a
 * RelativeLayout and a StrokeTextView, are handed to the superclass. A dirty-flag word tracks
 * whether a rebind is pending; since nothing is bound, executing bindings only clears it.
 */
package com.elrovio.beautyplus.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elrovio.beautyplus.R;
import com.elrovio.comic.widget.StrokeTextView;
import com.renvozo.library.appcia.anr.AnrTracer;

public class FloatingTipBinding extends AbstractFloatingTipBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * The root is kept here because the superclass constructor takes only the two inner views.
     */
    @NonNull
    private final FrameLayout mboundView0;
    /**
     * All bits set at first, so bindings count as pending until executeBindings clears them.
     */
    private long mDirtyFlags = -1L;

    static {
        AnrTracer.start(15127);
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 and 2 follow slot 0, the root, giving the array size of 3 passed to mapBindings.
        sViewsWithIds.put(R.id.rl_floating, 1);
        sViewsWithIds.put(R.id.tv_floating, 2);
        AnrTracer.end(15127);
    }

    public FloatingTipBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));

    }
    private FloatingTipBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (RelativeLayout) bindings[1]
                , (StrokeTextView) bindings[2]
        );
        // Slot 0 holds the root; its tag is cleared once mapping is done, then setRootTag links
        // this binding to the view before invalidateAll requests the first rebind.
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        AnrTracer.start(15122);
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
        AnrTracer.end(15122);
    }

    @Override
    public boolean hasPendingBindings() {
        try {
            AnrTracer.start(15123);
            synchronized(this) {
                if (mDirtyFlags != 0) {
                    return true;
                }
            }
            return false;
        } finally {
            AnrTracer.end(15123);
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        try {
            AnrTracer.start(15124);
            // Accepts every variable id while storing nothing.
            boolean variableSet = true;
            return variableSet;
        } finally {
            AnrTracer.end(15124);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        AnrTracer.start(15125);
        AnrTracer.end(15125);
        // No observable fields are watched, so this always reports no change.
        return false;
    }

    @Override
    protected void executeBindings() {
        AnrTracer.start(15126);
        synchronized (this) {
            // Reset under the same lock invalidateAll uses, so the two cannot interleave on the
            // flag.
            mDirtyFlags = 0;
        }
        AnrTracer.end(15126);
    }

}
