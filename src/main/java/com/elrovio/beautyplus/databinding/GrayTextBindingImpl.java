/*
 * Binds a FrameLayout root holding one TextView, tvName, and gives that TextView a shape
 * background from the Gray_Background color resource. mapBindings fills two slots found through
 * layout tags alone, the private constructor stores the root, clears both tags and calls
 * invalidateAll, and executeBindings applies the background when bit 0x1 is set. Each overridden
 * method and the static block call AnrTracer.recordExit first and recordEnter before returning.
 */
package com.elrovio.beautyplus.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elrovio.beautyplus.R;
import com.renvozo.library.appcia.anr.AnrTracer;

public class GrayTextBindingImpl extends ItemMixmodeTagBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        AnrTracer.recordExit(2317);
        sIncludes = null;
        sViewsWithIds = null;
        AnrTracer.recordEnter(2317);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mRootLayout;

    public GrayTextBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private GrayTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields, so onFieldChange never has one to handle
        // and returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mRootLayout = (android.widget.FrameLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value with 0x1, so the first pass draws the background.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        AnrTracer.recordExit(2312);
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
        AnrTracer.recordEnter(2312);
    }

    @Override
    public boolean hasPendingBindings() {
        AnrTracer.recordExit(2313);
        synchronized(this) {
                if (mDirtyFlags != 0) {
                    AnrTracer.recordEnter(2313);
                    return true;
                }
        }

        AnrTracer.recordEnter(2313);
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        AnrTracer.recordExit(2314);
        boolean variableSet = true;
            AnrTracer.recordEnter(2314);
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        AnrTracer.recordExit(2315);
            AnrTracer.recordEnter(2315);
            return false;
    }

    @Override
    protected void executeBindings() {
        AnrTracer.recordExit(2316);
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing under one lock keeps any flag set during the update for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
                // Only invalidateAll sets 0x1; the color is resolved through tvName's context each
                // time.
                ui.binding.BindingAdapters.setShapeBackground(this.tvName, 0, getColorFromResource(tvName, R.color.Gray_Background), 0.0f, 0, 18.0f, 0.0f, 0.0f, 0.0f, 0.0f);
        }
        AnrTracer.recordEnter(2316);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
