/*
 * Maps a bubble-tip layout into the view fields of GroupBubbleTipBinding, and on its first binding
 * pass gives the tip text a shape background. The constructor collects views with mapBindings,
 * clears their tags and calls invalidateAll, which marks bit 0 dirty and requests a rebind.
 * executeBindings then snapshots and clears the flags under the lock and applies the background.
 * No variables or observable fields are bound, so later passes do nothing until invalidateAll runs
 * again.
 */
package com.elrovio.beautyplus.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import com.elrovio.beautyplus.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ui.binding.BindingAdapters;

public class BubbleIndicatorBinding extends GroupBubbleTipBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        com.renvozo.library.appcia.anr.AnrTracer.enter(20245);
        sIncludes = null;
        // Only slot 2 of the three-slot array is located by id; slot 0 holds the root LinearLayout
        // and slot 1 the TextView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_bubble_indictor, 2);
        com.renvozo.library.appcia.anr.AnrTracer.exit(20245);
    }

    public BubbleIndicatorBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private BubbleIndicatorBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            );
        // Clearing the tags left from mapping strips the binding markers from these views, and
        // setRootTag then marks the root as owned by this binding.
        this.tipText.setTag(null);
        this.tipContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(20244);
        // Reading and zeroing mDirtyFlags in one synchronized block keeps an invalidateAll that
        // races with this pass for the next pass instead of losing it.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // The background uses the color_fa64b0 color resource resolved against tipText's
            // context, 20f, and zero for every other numeric argument.
            BindingAdapters.setShapeBackground(this.tipText, 0
            , ViewDataBinding.getColorFromResource(this.tipText, R.color.color_fa64b0)
            , 0.0f, 0
            , 20f
            , 0.0f
            , 0.0f
            , 0.0f
            , 0.0f);
        }
        com.renvozo.library.appcia.anr.AnrTracer.exit(20244);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public void invalidateAll() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(20240);
        synchronized(this) {
                // Assigns rather than ORs, so this replaces the all-ones initial value; bit 0 is
                // the only bit executeBindings reads.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
        com.renvozo.library.appcia.anr.AnrTracer.exit(20240);
    }

    public boolean hasPendingBindings() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(20241);
        synchronized(this) {
            if (mDirtyFlags != 0) {
                com.renvozo.library.appcia.anr.AnrTracer.exit(20241);
                return true;
            }
        }
        com.renvozo.library.appcia.anr.AnrTracer.exit(20241);
        return false;
    }

    /**
     * Stores nothing and returns true for every id.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        com.renvozo.library.appcia.anr.AnrTracer.enter(20242);
        com.renvozo.library.appcia.anr.AnrTracer.exit(20242);
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(20243);
        com.renvozo.library.appcia.anr.AnrTracer.exit(20243);
        return false;
    }
}
