/*
 * Concrete binding for a layout rooted in a RelativeLayout. Its only binding work is a shape
 * background on dividerView. The static map assigns four ids to slots 2–5, mapBindings fills a
 * six-slot array, and the constructor passes all six slots to MarqueeLayoutBinding. Dirty bit 0x1
 * drives the cycle: invalidateAll sets it, and executeBindings clears it and paints the
 * background. setVariable stores nothing.
 */
package com.elrovio.beautyplus.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elrovio.beautyplus.R;
import com.elrovio.camera.xcamera.cover.bottomFunction.effect.NewMarqueeTextView;
import com.elrovio.widget.IconFrontView;
import com.elrovio.widget.round.RoundFrameLayout;
import com.renvozo.library.appcia.anr.AnrTracer;

import ui.binding.BindingAdapters;

public class MarqueeItemBinding extends MarqueeLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        AnrTracer.enter(28729);
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 0 (root) and 1 (dividerView) are absent here. mapBindings fills them from binding
        // tags that the constructor later clears.
        sViewsWithIds.put(com.elrovio.beautyplus.R.id.fl_background, 2);
        sViewsWithIds.put(com.elrovio.beautyplus.R.id.ll_content, 3);
        sViewsWithIds.put(com.elrovio.beautyplus.R.id.iv, 4);
        sViewsWithIds.put(com.elrovio.beautyplus.R.id.tv, 5);
        AnrTracer.exit(28729);
    }

    /**
     * All bits start set, so the binding counts as pending until invalidateAll narrows the flags
     * to 0x1.
     */
    private long mDirtyFlags = -1L;

    public MarqueeItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
         // 6 is the slot count, covering indices 0–5 as passed to the parent constructor.
         this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private MarqueeItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RoundFrameLayout) bindings[2], (RelativeLayout) bindings[0], (IconFrontView) bindings[4], (LinearLayout) bindings[3], (NewMarqueeTextView) bindings[5]
            , (View) bindings[1]
            );
        // Clears the mapping tags before setRootTag stores this binding on the root view.
        this.flEffectTab.setTag(null);
        this.dividerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        AnrTracer.enter(28724);
        synchronized(this) {
                // Bit 0x1 is the only bit executeBindings tests.
                mDirtyFlags = 1;
        }
        requestRebind();
        AnrTracer.exit(28724);
    }

    @Override
    public boolean hasPendingBindings() {
        AnrTracer.enter(28725);
        synchronized (this) {
            if (mDirtyFlags != 0) {
                // Exits before returning so enter and exit stay paired on both paths.
                AnrTracer.exit(28725);
                return true;
            }
        }
        AnrTracer.exit(28725);
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        AnrTracer.enter(28727);
        // With local field count 0 nothing is observed, so this always reports no change.
        AnrTracer.exit(28727);
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        AnrTracer.enter(28726);
        // Returns true for every id without storing the value.
        boolean variableSet = true;
        AnrTracer.exit(28726);
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        AnrTracer.enter(28728);
        long dirtyFlags = 0;
        synchronized(this) {
            // Taken and cleared under the lock so bits set during the pass are kept for the next
            // one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // Painted once per invalidate: flags of -1 or 1 both have bit 0x1. The color comes
            // from color_fb5986, resolved through dividerView's context.
            BindingAdapters.setShapeBackground(this.dividerView, 1, getColorFromResource(this.dividerView, R.color.color_fb5986), 0f, 0, 0f, 0f, 0f, 0f, 0f);
        }
        AnrTracer.exit(28728);
    }
}
