/*
 * Binds a layout with no variables: a frame that holds a fading recycler view. The constructor
 * maps two views, clears the frame's tag and marks the binding dirty. executeBindings then only
 * clears that flag, since no view depends on data, and hasPendingBindings goes back to false.
 */
package com.elrovio.beautyplus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elrovio.beautyplus.R;
import com.renvozo.library.appcia.anr.AnrTracer;

public class FadingRecyclerBinding extends BaseFadingRecyclerBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final android.util.SparseIntArray viewsWithIds;
    static {
        AnrTracer.begin(19774);
        includes = null;
        viewsWithIds = new android.util.SparseIntArray();
        // The recycler is found by id into slot 1; slot 0 is the tagged frame.
        viewsWithIds.put(R.id.rv_right, 1);
        AnrTracer.end(19774);
    }

    /**
     * Starts with all bits set; invalidateAll sets it to 1.
     */
    private long mDirtyFlags = -1L;

    public FadingRecyclerBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots, 0 and 1, matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includes, viewsWithIds));
    }
    private FadingRecyclerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (android.widget.FrameLayout) bindings[0], (com.elrovio.util.FadingRecyclerView) bindings[1]
        );
        // Only the frame was found by tag, so only its tag is cleared.
        this.frameLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        AnrTracer.begin(19770);
        synchronized (this) {
            try {
                return mDirtyFlags != 0;
            } finally {
                AnrTracer.end(19770);
            }
        }
    }
    @Override
    public void invalidateAll() {
        AnrTracer.begin(19769);
        synchronized(this) {
            mDirtyFlags = 1;
        }
        // The queued pass only resets the flag.
        requestRebind();
        AnrTracer.end(19769);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        AnrTracer.begin(19771);
        boolean variableSet = true;
        AnrTracer.end(19771);
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        AnrTracer.begin(19772);
        AnrTracer.end(19772);
        // No observable fields are bound, so nothing is ever marked dirty from here.
        return false;
    }

    @Override
    protected void executeBindings() {
        AnrTracer.begin(19773);
        synchronized(this) {
            // Nothing is read from the flags, because no view in this layout takes a bound value.
            mDirtyFlags = 0;
        }
        AnrTracer.end(19773);
    }
}
