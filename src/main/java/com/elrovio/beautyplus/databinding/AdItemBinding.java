/*
 * Binds the ad item layout: it finds the layout's views once, hands them to the
 * ItemHomeSmallBannerBinding superclass, and gives the divider view one fixed shaped background. A
 * single dirty bit in mDirtyFlags links the calls. The constructor and invalidateAll set the bit
 * and request a rebind, hasPendingBindings reports it, and executeBindings clears it and draws the
 * background. No layout variable or observed field feeds executeBindings, so every pass produces
 * the same view state.
 */
package com.elrovio.beautyplus.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elrovio.beautyplus.R;
import com.renvozo.library.appcia.anr.AnrTracer;
import com.renvozo.ratiorelativelayout.RatioRelativeLayout;
import ui.binding.BindingAdapters;

public class AdItemBinding extends ItemHomeSmallBannerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        AnrTracer.begin(40201);
        // Maps view ids to slots in the array that mapBindings fills. Slots 0 and 1 (the root and
        // the divider) are not listed by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.contentBg, 2);
        sViewsWithIds.put(R.id.ivBg, 3);
        sViewsWithIds.put(R.id.ivContent, 4);
        sViewsWithIds.put(R.id.ivAdBg, 5);
        sViewsWithIds.put(R.id.nativeAdView, 6);
        sViewsWithIds.put(R.id.ivAdIcon, 7);
        sViewsWithIds.put(R.id.ivMask, 8);
        AnrTracer.end(40201);
    }

    /**
     * Bit 0 set means the divider background still has to be applied. The field is read and
     * written only inside synchronized (this) blocks, apart from the constructor.
     */
    private long mDirtyFlags;

    public AdItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: 0 is the root, 1 is the divider, and 2 to 8 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private AdItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.renvozo.ratiorelativelayout.RatioRelativeLayout) bindings[2]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.TextView) bindings[7]
                , (android.widget.ImageView) bindings[3]
                , (com.elrovio.widget.CircleImageView) bindings[4]
                , (android.view.View) bindings[1]
                , (android.view.View) bindings[8]
                , (com.renvozo.hwbusinesskit.core.widget.NativeAdView) bindings[6]
                , (RatioRelativeLayout) bindings[0]
                );
        // -1 marks everything dirty; invalidateAll below narrows it to the single bit 1.
        this.mDirtyFlags = -1;
        // Clears the binding tag once the view is mapped, which leaves the view's tag free for
        // other use.
        this.dividerView.setTag(null);
        ((RelativeLayout) this.adContainer).setTag(null);
        // Stores this binding on the root so the data binding library can look it up from the view
        // later.
        setRootTag(root);
        // Schedules the first executeBindings, so the divider gets its background without any
        // setter call.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        AnrTracer.begin(40197);
        try {
            synchronized (this) {
                // For example, right after the constructor mDirtyFlags is 1, so this returns true
                // until executeBindings resets it.
                if (mDirtyFlags != 0) {
                    return true;
                }
            }
            return false;
        } finally {
            AnrTracer.end(40197);
        }
    }

    @Override
    public void invalidateAll() {
        AnrTracer.begin(40196);
        synchronized (this) {
            mDirtyFlags = 1;
        }
        // Called outside the lock; it only schedules executeBindings, which then reads the bit set
        // above.
        requestRebind();
        AnrTracer.end(40196);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        AnrTracer.begin(40199);
        AnrTracer.end(40199);
        // No observable field is bound, so a change never marks this binding dirty.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        AnrTracer.begin(40198);
        AnrTracer.end(40198);
        return true;
    }

    @Override
    protected void executeBindings() {
        AnrTracer.begin(40200);
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear together under the lock, so an invalidateAll arriving during the
            // pass sets the bit again and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With dirtyFlags 1, 1 & 0x1 is 1, so the background is applied; with 0 nothing is
        // redrawn.
        if ((dirtyFlags & 0x1L) != 0) {
            View view = this.dividerView;
            // The color is resolved through the view's own resources on each pass, while the
            // numeric arguments are constants.
            BindingAdapters.setShapeBackground(view, 0, getColorFromResource(view, R.color.color_fb5986), 0.0F, 0,
                    6.0F, 0.0F, 0.0F, 0.0F, 0.0F);
        }
        AnrTracer.end(40200);
    }
}
