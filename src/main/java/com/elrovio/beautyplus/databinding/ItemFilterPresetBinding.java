/*
 * Binds the filter preset item layout: it finds ten views once, hands them to
 * ItemFilterPresetBindingBase, and styles two of them on each dirty pass. A pass sets the top-left
 * corner of cornerImage and a gray shaped background behind collectImage. One dirty bit drives the
 * work: invalidateAll sets it and requests a rebind, hasPendingBindings reports it, and
 * executeBindings clears it under the lock before styling. The styling uses only constants and a
 * color resource, so every pass yields the same result.
 */
package com.elrovio.beautyplus.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elrovio.beautyplus.R;
import com.elrovio.util.ViewUtils2;
import com.elrovio.widget.CircleImageView;
import com.renvozo.library.appcia.anr.AnrTracer;
import ui.binding.BindingAdapters;

public class ItemFilterPresetBinding extends ItemFilterPresetBindingBase {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        AnrTracer.begin(30662);
        // These ids fill slots 3 to 9; slots 0, 1 and 2 (the root, collectImage and cornerImage)
        // are not listed by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.vIvCoverMask, 3);
        sViewsWithIds.put(R.id.vTvFilterName, 4);
        sViewsWithIds.put(R.id.ifvPreset, 5);
        sViewsWithIds.put(R.id.iv_right_corner, 6);
        sViewsWithIds.put(R.id.vIvCollect, 7);
        sViewsWithIds.put(R.id.vPvProgress, 8);
        sViewsWithIds.put(R.id.vIfvDownload, 9);
        AnrTracer.end(30662);
    }

    private long mDirtyFlags;

    public ItemFilterPresetBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots, indexed 0 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ItemFilterPresetBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view the layout puts in that slot; a mismatched view type fails
        // here with a ClassCastException.
        super(bindingComponent, root, 0
                , (android.widget.FrameLayout) bindings[0]
                , (com.elrovio.widget.IconFrontView) bindings[5]
                , (com.elrovio.widget.CornerImageView) bindings[2]
                , (android.widget.ImageView) bindings[6]
                , (com.elrovio.widget.IconFrontView) bindings[9]
                , (com.elrovio.camera.widget.BreathImageView) bindings[7]
                , (com.elrovio.widget.round.RoundIconfontTextView) bindings[3]
                , (com.elrovio.widget.CircleImageView) bindings[1]
                , (com.elrovio.widget.RotateLoadingView) bindings[8]
                , (com.elrovio.widget.AutoFitTextView) bindings[4]
                );
        // -1 marks everything dirty; invalidateAll narrows it to bit 1.
        this.mDirtyFlags = -1;
        this.frameLayout.setTag(null);
        ((android.widget.ImageView) this.cornerImage).setTag(null);
        ((android.widget.ImageView) this.collectImage).setTag(null);
        setRootTag(root);
        // Triggers the first pass, which applies the corner and the background.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        AnrTracer.begin(30658);
        try {
            synchronized (this) {
                // After construction mDirtyFlags is 1, so this reports true until executeBindings
                // runs.
                if (mDirtyFlags != 0) {
                    return true;
                }
            }
            return false;
        } finally {
            AnrTracer.end(30658);
        }
    }

    @Override
    public void invalidateAll() {
        AnrTracer.begin(30657);
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
        AnrTracer.end(30657);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        AnrTracer.begin(30660);
        AnrTracer.end(30660);
        // No observable field is bound, so field changes never request a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        AnrTracer.begin(30659);
        AnrTracer.end(30659);
        return true;
    }

    @Override
    protected void executeBindings() {
        AnrTracer.begin(30661);
        long dirtyFlags = 0;
        synchronized (this) {
            // Take and clear the flags together, so a concurrent invalidateAll sets the bit again
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after invalidateAll, dirtyFlags is 1 and 1 & 0x1 is 1, so both views are
        // styled; a later pass with 0 leaves them alone.
        if ((dirtyFlags & 0x1L) != 0) {
            // Called with the constant 4.0F; the same value appears among the background arguments
            // below.
            ViewUtils2.setCornerTopLeft(this.cornerImage, 4.0F);
            CircleImageView view = this.collectImage;
            // The color is looked up through collectImage's resources at bind time, so it takes
            // Gray_Background's value for the current configuration.
            BindingAdapters.setShapeBackground(view, 0, getColorFromResource(view, R.color.Gray_Background), 0.0F, 0,
                    4.0F, 0.0F, 0.0F, 0.0F, 0.0F);
        }
        AnrTracer.end(30661);
    }
}
