/*
 * Binds a card layout of ten views and, on each full rebind, gives its two text labels a shape
 * background built from a color resource. mapBindings fills ten slots. The root is at 0, the
 * primary and secondary labels are at 1 and 2 and are found by binding tag, and seven more views
 * are at 3 to 9 by id. The constructor passes nine views to the parent, clears the tags on the
 * labels and the root, attaches itself to the root and invalidates. The first executeBindings
 * therefore sees bit 0x1 and styles both labels.
 */
package com.elrovio.beautyplus.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elrovio.beautyplus.R;
import com.elrovio.widget.MTCardView;
import com.renvozo.hwbusinesskit.core.widget.NativeAdView;
import com.renvozo.library.appcia.anr.AnrTracer;
import com.renvozo.ratiorelativelayout.RatioRelativeLayout;
import ui.binding.BindingAdapters;

public class NativeAdCardBinding extends NativeAdCardBindingBase {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        AnrTracer.enter(39865);
        // Slots 1 and 2 are missing because the two labels are found by tag. Each index here must
        // match a cast in the constructor and stay below the array size of 10.
        sViewsWithIds.put(R.id.rootContainer, 3);
        sViewsWithIds.put(R.id.contentContainer, 4);
        sViewsWithIds.put(R.id.ivBg, 5);
        sViewsWithIds.put(R.id.ivContent, 6);
        sViewsWithIds.put(R.id.ivAdBg, 7);
        sViewsWithIds.put(R.id.nativeAdView, 8);
        sViewsWithIds.put(R.id.ivMask, 9);
        AnrTracer.exit(39865);
    }

    // views
    @NonNull
    private final RelativeLayout rootLayout;
    // pending rebind flags
    private long dirtyFlags = -1L;

    public NativeAdCardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private NativeAdCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order (4, 7, 2, 1
        // and so on). Reordering either side would store the wrong view in a field.
        super(bindingComponent, root, 0
            , (RatioRelativeLayout) bindings[4]
            , (ImageView) bindings[7]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            , (ImageView) bindings[5]
            , (ImageView) bindings[6]
            , (View) bindings[9]
            , (NativeAdView) bindings[8]
            , (MTCardView) bindings[3]
            );
        // Both labels were found through their binding tags, so the tags are cleared once the
        // views are held.
        this.tvSecondaryLabel.setTag(null);
        this.tvPrimaryLabel.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        try {
            AnrTracer.enter(39860);
            synchronized (this) {
                    dirtyFlags = 0x1L;
            }
            requestRebind();
        } finally {
            AnrTracer.exit(39860);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        try {
            AnrTracer.enter(39861);
            synchronized (this) {
                    // The flags start at -1 with every bit set, so this is true even before
                    // invalidateAll has run.
                    if (dirtyFlags != 0) {
                        return true;
                    }
            }
            return false;
        } finally {
            AnrTracer.exit(39861);
        }
    }

    /**
     * Reports any variable id as handled and stores nothing, because the layout has no variables.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        try {
            AnrTracer.enter(39862);
            return true;
        } finally {
            AnrTracer.exit(39862);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, since the parent got a count of 0, so this never asks for a
        // rebind.
        try {
            AnrTracer.enter(39863);
            return false;
        } finally {
            AnrTracer.exit(39863);
        }
    }

    @Override
    protected void executeBindings() {
        try {
            AnrTracer.enter(39864);
            // The flags are copied and reset under the lock. An invalidateAll that arrives during
            // the pass leaves the bit set for the next pass.
            long dirtyFlags = 0;
            synchronized (this) {
                dirtyFlags = this.dirtyFlags;
                this.dirtyFlags = 0;
            }
            if ((dirtyFlags & 0x1L) != 0) {
                // Both labels get identical arguments, so restyling one means editing both calls.
                // A pass whose snapshot lacks bit 0x1, such as a repeat call with no invalidation
                // in between, skips both.
                BindingAdapters.setShapeBackground(this.tvSecondaryLabel, 0, getColorFromResource(this.tvSecondaryLabel, R.color.color_80000000), 0, 0, 0, 6, 0, 0, 15);
                BindingAdapters.setShapeBackground(this.tvPrimaryLabel, 0, getColorFromResource(this.tvPrimaryLabel, R.color.color_80000000), 0, 0, 0, 6, 0, 0, 15);
            }
        } finally {
            AnrTracer.exit(39864);
        }
    }

}
