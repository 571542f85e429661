/*
 * Binds the home banner layout, a RelativeLayout root holding a CircleImageView, an ImageView, a
 * LinearLayout, an InnerRecyclerView, an IndicatorLineView and two TextViews, for
 * HomeBannerBindingBase. The constructor collects the views through mapBindings and requests a
 * first rebind. Each pass of executeBindings after invalidateAll restyles two views through
 * BindingAdapters.setShapeBackground and sets the pager height from the top bar height. dirtyFlags
 * carries the pending state between invalidateAll, hasPendingBindings and executeBindings.
 */
package com.elrovio.beautyplus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import ui.binding.BindingAdapters;
import com.elrovio.home.HomeConfig;
import com.renvozo.library.appcia.anr.AnrTracer;
import com.renvozo.library.device.DeviceUtils;
import com.elrovio.beautyplus.R;

public class HomeBannerBinding extends HomeBannerBindingBase {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final android.util.SparseIntArray viewIdMap = new android.util.SparseIntArray();
    static {
        // Only slots 4 to 7 come from view ids; in the 8-slot array slot 0 is the root and
        // mapBindings fills slots 1 to 3 from binding tags in the layout.
        AnrTracer.enter(17377);
        viewIdMap.put(R.id.civBackground, 4);
        viewIdMap.put(R.id.tvTitle, 5);
        viewIdMap.put(R.id.tvName, 6);
        viewIdMap.put(R.id.idvPager, 7);
        AnrTracer.exit(17377);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout bannerRoot;

    public HomeBannerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, includes, viewIdMap));
    }
    private HomeBannerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.elrovio.widget.CircleImageView) bindings[4]
            , (com.elrovio.widget.IndicatorLineView) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (com.elrovio.home.InnerRecyclerView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the tags of the three views that executeBindings writes to, and of the root
        // before setRootTag attaches this binding.
        this.backgroundImage.setTag(null);
        this.bannerContainer.setTag(null);
        this.bannerRoot = (android.widget.RelativeLayout) bindings[0];
        this.bannerRoot.setTag(null);
        this.pagerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        try {
            AnrTracer.enter(17372);
            synchronized(this) {
                    dirtyFlags = 0x1L;
            }
            requestRebind();
        } finally {
            AnrTracer.exit(17372);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        boolean flag;
        try {
            AnrTracer.enter(17373);
            synchronized (this) {
                flag = dirtyFlags != 0;
            }
        } finally {
            AnrTracer.exit(17373);
        }
        return flag;
    }
    public boolean setVariable(int variableId, @Nullable Object variant) {
        boolean variableSet = true;
        try {
            AnrTracer.enter(17374);
        } finally {
            AnrTracer.exit(17374);
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        try {
            AnrTracer.enter(17375);
        } finally {
            AnrTracer.exit(17375);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        try {
            AnrTracer.enter(17376);
            // Copies and then zeroes the shared flags under the lock, so an invalidateAll arriving
            // while views are updated sets its bit again for the next pass instead of being lost.
            long dirtyFlags = 0;
            synchronized(this) {
                dirtyFlags = this.dirtyFlags;
                this.dirtyFlags = 0;
            }
         // Example: if getTopBarHeight returns 120 and dpToPx(70.0f) returns 210, the pager gets a
         // height of 330; when bit 0x1 is clear the 0 here is never applied.
         int toolbarHeight = 0;
         if((dirtyFlags & 0x1L) != 0) {
            toolbarHeight = HomeConfig.Companion.getTopBarHeight() + DeviceUtils.dpToPx(70.0f);
        }
        // Bit 0x1 is the only flag this class sets, so every dirty pass restyles both backgrounds
        // and resets the pager height, and a pass with no bit set changes no view.
        if ((dirtyFlags & 0x1L) != 0) {
                BindingAdapters.setShapeBackground(this.backgroundImage, 1, 0, 0.0f, 0, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f);
                BindingAdapters.setShapeBackground(this.bannerContainer, 0, getColorFromResource(this.bannerContainer, R.color.color_80fb5986), 0.0f, 0, 6.0f, 0.0f, 0.0f, 0.0f, 0.0f);
                BindingAdapters.setLayoutHeight(this.pagerView, toolbarHeight);
        }
        } finally {
            AnrTracer.exit(17376);
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
}
