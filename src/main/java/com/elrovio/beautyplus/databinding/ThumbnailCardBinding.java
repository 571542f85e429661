/*
 * Binds a card layout into base-class fields: a root CardView, a container, an image, an icon and
 * a download button. The static table places each id in a slot, and mapBindings fills a five-slot
 * array that the constructor splits into typed views for the base class. A single dirty flag is
 * set by invalidateAll and cleared by executeBindings. hasPendingBindings reads that flag, and all
 * three methods share one lock.
 */
package com.elrovio.beautyplus.databinding;

import android.util.SparseIntArray;
import android.view.View;
import com.elrovio.beautyplus.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ThumbnailCardBinding extends ThumbnailCardBaseBinding {

    /**
     * Null: the layout has no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        com.renvozo.library.appcia.anr.AnrTracer.enter(37257);
        sViewsWithIds = new SparseIntArray();
        // Four ids map to slots 1 to 4, with the root in slot 0, giving the array size of 5 below.
        sViewsWithIds.put(R.id.thumbnailContainer, 1);
        sViewsWithIds.put(R.id.group_image, 2);
        sViewsWithIds.put(R.id.xdb, 3);
        sViewsWithIds.put(R.id.premiumIcon, 4);
        com.renvozo.library.appcia.anr.AnrTracer.exit(37257);
    }

    /**
     * All bits set, so the binding counts as pending from construction.
     */
    private long mDirtyFlags = -1L;

    public ThumbnailCardBinding(@Nullable DataBindingComponent DataBindingComponent, @NonNull
    View root) {
        this(DataBindingComponent, root, mapBindings(DataBindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ThumbnailCardBinding(DataBindingComponent DataBindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the type it must hold, in base-constructor order, which differs
        // from slot order. For example, slot 2 goes second and slot 1 goes fourth.
        super(DataBindingComponent, root, 0, (androidx.cardview.widget.CardView) bindings[0]
            , (com.elrovio.widget.CircleImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.FrameLayout) bindings[1]
            , (com.elrovio.store.XDownloadButton) bindings[3]
            );
        // mboundView1 is a base-class field. Its tag is cleared before setRootTag stores this
        // binding on the root.
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Sets the flag to 1 and requests the first pass.
        invalidateAll();
    }

    protected void executeBindings() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(37256);
        // Holding the lock makes the 64-bit write atomic for the readers in hasPendingBindings.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        com.renvozo.library.appcia.anr.AnrTracer.exit(37256);
    }

    @Override
    public boolean hasPendingBindings() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(37253);
        synchronized(this) {
            // Nonzero means invalidated since the last pass. Exit runs before the return so the
            // trace stays paired.
            if (mDirtyFlags != 0) {
                com.renvozo.library.appcia.anr.AnrTracer.exit(37253);
                return true;
            }
        }
        com.renvozo.library.appcia.anr.AnrTracer.exit(37253);
        return false;
    }

    @Override
    public void invalidateAll() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(37252);
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings for later; it does not run it now.
        requestRebind();
        com.renvozo.library.appcia.anr.AnrTracer.exit(37252);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // variableSet stays true and nothing is stored, so every id reads as accepted.
        boolean variableSet = true;
            com.renvozo.library.appcia.anr.AnrTracer.enter(37254);
        com.renvozo.library.appcia.anr.AnrTracer.exit(37254);
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(37255);
        com.renvozo.library.appcia.anr.AnrTracer.exit(37255);
        // No observable fields are watched, so this never asks for a rebind.
        return false;
    }
}
