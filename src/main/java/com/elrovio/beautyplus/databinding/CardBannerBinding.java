/*
 * Binds a banner card layout with no bound values: a static table gives slots to the card, video
 * container and banner image, and the constructor finds those views in the inflated tree and
 * passes them to the base class. The constructor ends with invalidateAll, which sets one dirty bit
 * and requests a rebind. executeBindings later reads and clears the flags under the instance lock.
 * If that bit was set, it gives the root frame a shaped background.
 */
package com.elrovio.beautyplus.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elrovio.beautyplus.R;
import com.elrovio.video.view.XVideoContainer;

import ui.binding.BindingAdapters;

public class CardBannerBinding extends ItemViewHelper {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        com.renvozo.library.appcia.anr.AnrTracer.enter(41512);
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slot 0 is not listed and holds the
        // root frame the constructor casts from bindings[0].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.card, 1);
        sViewsWithIds.put(R.id.video_container, 2);
        sViewsWithIds.put(R.id.ivBanner, 3);
        com.renvozo.library.appcia.anr.AnrTracer.exit(41512);
    }

    /**
     * Starts with every bit set, so hasPendingBindings reports true even before the constructor's
     * invalidateAll narrows the value to 0x1.
     */
    private long mDirtyFlags = -1L;

    public CardBannerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Passes 4 as the slot count: slot 0 plus the three ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private CardBannerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed fields, which is why onFieldChange has nothing to
        // report.
        super(bindingComponent, root, 0, (CardView) bindings[1], (FrameLayout) bindings[0], (ImageView) bindings[3], (XVideoContainer) bindings[2]);
        this.frameLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        try {
            com.renvozo.library.appcia.anr.AnrTracer.enter(41508);
            synchronized (this) {
                return mDirtyFlags != 0;
            }
        } finally {
            com.renvozo.library.appcia.anr.AnrTracer.exit(41508);
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(41509);
        // Returns true for any variable id and keeps no value.
        boolean variableSet = true;
        com.renvozo.library.appcia.anr.AnrTracer.exit(41509);
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        try {
            com.renvozo.library.appcia.anr.AnrTracer.enter(41507);
            synchronized (this) {
                mDirtyFlags = 0x1L;
            }
            requestRebind();
        } finally {
            com.renvozo.library.appcia.anr.AnrTracer.exit(41507);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(41510);
        boolean b = false;
        com.renvozo.library.appcia.anr.AnrTracer.exit(41510);
        return b;
    }

    @Override
    protected void executeBindings() {
        try {
            com.renvozo.library.appcia.anr.AnrTracer.enter(41511);
            long dirtyFlags = 0;
            // Copying and clearing the flags in one locked block means an invalidateAll arriving
            // after it sets the bit again and schedules another pass instead of being lost.
            synchronized (this) {
                dirtyFlags = mDirtyFlags;
                mDirtyFlags = 0;
            }
            // Example: right after construction the flags are 0x1, so the test passes and the
            // background is applied; a second pass with no invalidateAll in between sees 0 and
            // skips it.
            if ((dirtyFlags & 0x1L) != 0) {
                // Both colors are resolved through the frame layout's own resources before being
                // passed with the fixed numeric arguments.
                BindingAdapters.setShapeBackground(this.frameLayout, 0, ViewDataBinding.getColorFromResource(this.frameLayout, R.color.white), 0.5f, ViewDataBinding.getColorFromResource(this.frameLayout, R.color.color_19000000), 6f, 0f, 0f, 0f, 0f);
            }
        } finally {
            com.renvozo.library.appcia.anr.AnrTracer.exit(41511);
        }
    }
}
