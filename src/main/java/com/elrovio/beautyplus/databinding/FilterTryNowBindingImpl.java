/*
 * Sizes a filter "try now" overlay from values shared through HomeConfig. mapBindings fills nine
 * slots: five views are found by id at slots 4 to 8, and the root plus slots 1 to 3 are found
 * through their binding tags. executeBindings is the only place views change. When dirty bit 0x1
 * is set, it reads the status bar height and entity length from HomeConfig.INSTANCE, derives a top
 * margin, and applies widths, heights and shape backgrounds through BindingAdapters. Nothing is
 * sized until invalidateAll has set that bit, as the constructor does.
 */
package com.elrovio.beautyplus.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elrovio.beautyplus.R;
import com.elrovio.home.HomeConfig;
import com.renvozo.library.appcia.anr.AnrTracer;
import com.renvozo.library.device.DeviceUtils;
import ui.binding.BindingAdapters;

public class FilterTryNowBindingImpl extends FilterTryNowBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        AnrTracer.enter(39912);
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only slots 4 to 8 are mapped by id. Slots 1 to 3 and the root at slot 0 come from
        // binding tags, which gives a size of 9.
        sViewsWithIds.put(R.id.vTopMask, 4);
        sViewsWithIds.put(R.id.llTryNow, 5);
        sViewsWithIds.put(R.id.tvTryNow, 6);
        sViewsWithIds.put(R.id.tvFilterName, 7);
        sViewsWithIds.put(R.id.ivIap, 8);
        AnrTracer.exit(39912);
    }

    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FilterTryNowBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private FilterTryNowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[8]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.LinearLayout) bindings[5]
                , (com.elrovio.comic.widget.StrokeTextView) bindings[7]
                , (com.elrovio.widget.AutoFitTextView) bindings[6]
                , (android.view.View) bindings[1]
                , (android.view.View) bindings[3]
                , (android.view.View) bindings[4]
        );
        // After mapping, the binding tags are cleared from the tag-located views so they do not
        // linger on them.
        this.iapIcon.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.topMask.setTag(null);
        this.bottomMask.setTag(null);
        setRootTag(root);
        // Sets bit 0x1 and schedules the first pass that applies the sizes below.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        AnrTracer.enter(39907);
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
        AnrTracer.exit(39907);
    }

    @Override
    public boolean hasPendingBindings() {
        AnrTracer.enter(39908);
        synchronized (this) {
            if (mDirtyFlags != 0) {
                AnrTracer.exit(39908);
                return true;
            }
        }
        AnrTracer.exit(39908);
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        AnrTracer.enter(39909);
        AnrTracer.exit(39909);
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        AnrTracer.enter(39910);
        AnrTracer.exit(39910);
        return false;
    }

    @Override
    protected void executeBindings() {
        AnrTracer.enter(39911);
        // Copies the flags and clears them under the lock. An invalidateAll that arrives during
        // this pass then sets a fresh bit for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These zero defaults never reach a view, because the second block checks the same bit as
        // the first.
        int entityTopMargin = 0;
        int statusBarHeight = 0;
        float entityLength = 0;
        if ((dirtyFlags & 0x1L) != 0) {
            final HomeConfig homeConfig = HomeConfig.INSTANCE;
            statusBarHeight = homeConfig.getStatusBarHeight();
            entityLength = homeConfig.getEntityLength();
            // For example, if getStatusBarHeight returns 72 and dpToPx(20.0F) returns 60,
            // entityTopMargin is 132.
            entityTopMargin = statusBarHeight + DeviceUtils.dpToPx(20.0F);
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // iapIcon, the root and topMask all get entityLength as their width. The root and
            // topMask take entityTopMargin as their height, while iapIcon and bottomMask take the
            // bare status bar height.
            BindingAdapters.setLayoutWidth(this.iapIcon, entityLength);
            BindingAdapters.setLayoutHeight(this.iapIcon, statusBarHeight);
            BindingAdapters.setLayoutWidth(this.mboundView0, entityLength);
            BindingAdapters.setLayoutHeight(this.mboundView0, entityTopMargin);
            BindingAdapters.setLayoutWidth(this.topMask, entityLength);
            BindingAdapters.setLayoutHeight(this.topMask, entityTopMargin);
            // getColorFromResource resolves each color through the view it is given, so topMask
            // and bottomMask each get their own lookup.
            BindingAdapters.setShapeBackground(this.topMask, 0, getColorFromResource(topMask, R.color.color_fb5986), 0, 0, 6, 0, 0, 0, 0);
            BindingAdapters.setLayoutHeight(this.bottomMask, statusBarHeight);
            BindingAdapters.setShapeBackground(this.bottomMask, 0, getColorFromResource(bottomMask, R.color.color_19000000), 0, 0, 6, 0, 0, 0, 0);
        }
        AnrTracer.exit(39911);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
