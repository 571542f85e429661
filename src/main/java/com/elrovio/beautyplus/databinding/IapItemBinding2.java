/*
 * Sizes and styles an in-app purchase item laid out in a RatioRelativeLayout with a background
 * view, a cover image, an icon and two TextViews. Construction maps six slots, passes them to the
 * base class and calls invalidateAll, which sets bit 0x1 and requests a rebind. When
 * executeBindings finds that bit, it reads three sizes from the IapItemSizes singleton and applies
 * them through BindingAdapters as the cover height and the root's width and height, together with
 * shape backgrounds built from color resources. Each method other than the constructors is
 * bracketed by AnrTracer calls sharing one number.
 */
package com.elrovio.beautyplus.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elrovio.beautyplus.R;
import com.renvozo.library.appcia.anr.AnrTracer;
import com.renvozo.ratiorelativelayout.RatioRelativeLayout;
import ui.binding.BindingAdapters;

public class IapItemBinding2 extends IapItemBindingBase {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1L;

    static {
        AnrTracer.recordExit(23120);
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 3 to 5 are found by id; slots 0 to 2 (root, background view and cover) come from
        // view tags, which is why those three have their tags cleared after mapping.
        sViewsWithIds.put(R.id.tvType, 3);
        sViewsWithIds.put(R.id.tvName, 4);
        sViewsWithIds.put(R.id.ivIap, 5);
        AnrTracer.recordEnter(23120);
    }

    public IapItemBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private IapItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passed in the base constructor's order: slot 5 (ivIap) comes first and the root, slot 0,
        // fourth.
        super(bindingComponent, root, 0
                , (ImageView) bindings[5]
                , (View) bindings[1]
                , (ImageView) bindings[2]
                , (RatioRelativeLayout) bindings[0]
                , (TextView) bindings[4]
                , (TextView) bindings[3]
        );
        this.vBackground.setTag(null);
        this.ivCover.setTag(null);
        this.rrlRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        AnrTracer.recordExit(23119);
        long dirtyFlags = 0;
        // Takes the flags and zeroes them under one lock, so an invalidation arriving mid-batch
        // stays set for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stay at 0 when bit 0x1 is clear, but in that case the block below that
        // reads them does not run either.
        int defaultHeightPx = 0;
        float contentWidth = 0;
        int itemHeightPx = 0;
        if ((dirtyFlags & 0x1L) != 0) {

                // Read once per batch, so after a size change the new values only reach the views
                // when invalidateAll is called again.
                com.elrovio.home.IapItemSizes iapData = com.elrovio.home.IapItemSizes.INSTANCE;
                defaultHeightPx = iapData.getDefaultHeightPx();
                contentWidth = iapData.getContentWidth();
                itemHeightPx = iapData.getItemHeightPx();
        }
        // Uses the same 0x1 test as the read above; for example, dirtyFlags 0x1 runs both blocks,
        // while 0 runs neither and leaves the views as they were.
        if ((dirtyFlags & 0x1L) != 0) {
            // Both colors are resolved from resources against this view's context at bind time
            // rather than fixed in code.
            BindingAdapters.setShapeBackground(this.vBackground, 1, getColorFromResource(this.vBackground, R.color.color_f0f0f0), 1.0f, getColorFromResource(this.vBackground, R.color.color_b9b9b9), 0.0f, 0.0f, 0.0f, 0.0f, 0.0f);
            BindingAdapters.setLayoutHeight(this.ivCover, defaultHeightPx);
            // The width arrives as a float while both heights are ints, matching the getters on
            // IapItemSizes.
            BindingAdapters.setLayoutWidth(this.rrlRoot, contentWidth);
            BindingAdapters.setLayoutHeight(this.rrlRoot, itemHeightPx);
            BindingAdapters.setShapeBackground(this.rrlRoot, 0, getColorFromResource(this.rrlRoot, R.color.white), 0.5f, getColorFromResource(this.rrlRoot, R.color.color_19000000), 6.0f, 0.0f, 0.0f, 0.0f, 0.0f);
        }
        AnrTracer.recordEnter(23119);
    }

    @Override
    public boolean hasPendingBindings() {
        AnrTracer.recordExit(23116);
        try {
            synchronized (this) {
                if (mDirtyFlags != 0) {
                    return true;
                }
            }
            return false;
        } finally {
            AnrTracer.recordEnter(23116);
        }
    }

    @Override
    public void invalidateAll() {
        AnrTracer.recordExit(23115);
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
        AnrTracer.recordEnter(23115);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        AnrTracer.recordExit(23118);
        AnrTracer.recordEnter(23118);
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports success for every variableId without storing variable.
        AnrTracer.recordExit(23117);
        boolean variableSet = true;
        AnrTracer.recordEnter(23117);
        return variableSet;
    }

}
