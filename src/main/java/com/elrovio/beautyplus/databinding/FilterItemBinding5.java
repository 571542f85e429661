/*
 * Binds a filter item layout of twelve slots: ten child views found by id, a corner image view at
 * slot 1 and the root frame at slot 0. The constructor hands the eleven non-root views to the base
 * class, keeps the root frame locally, clears the tags on the image and root, and calls
 * invalidateAll. The dirty bit set there makes executeBindings round the image's top-left corner
 * once. No variables or observable fields are bound, so later passes do nothing until
 * invalidateAll runs again.
 */
package com.elrovio.beautyplus.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elrovio.beautyplus.R;
import com.elrovio.util.ViewUtils2;
import com.elrovio.widget.AutoFitTextView;
import com.elrovio.widget.CircleImageView;
import com.elrovio.widget.CornerImageView;
import com.elrovio.widget.IconFrontView;
import com.elrovio.widget.RotateLoadingView;
import com.elrovio.widget.round.RoundFrameLayout;

public class FilterItemBinding5 extends FilterItemBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        com.renvozo.library.appcia.anr.AnrTracer.enter(4208);
        sIncludes = null;
        // Covers slots 2 to 11 only; slot 1 (the corner image) and slot 0 (the root) are not
        // listed, so the table does not place them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rfl_background, 2);
        sViewsWithIds.put(R.id.iv_icon, 3);
        sViewsWithIds.put(R.id.fl_select, 4);
        sViewsWithIds.put(R.id.rfl_mask, 5);
        sViewsWithIds.put(R.id.ifv_select, 6);
        sViewsWithIds.put(R.id.cdpv_progress, 7);
        sViewsWithIds.put(R.id.ifv_download, 8);
        sViewsWithIds.put(R.id.rfl_name, 9);
        sViewsWithIds.put(R.id.tv_name, 10);
        sViewsWithIds.put(R.id.iv_right_corner, 11);
        com.renvozo.library.appcia.anr.AnrTracer.exit(4208);
    }

    @NonNull
    private final FrameLayout rootLayout;
    /**
     * Every bit is set until the constructor's invalidateAll replaces it with 0x1, so a pending
     * binding shows from the start.
     */
    private long mDirtyFlags = -1L;

    public FilterItemBinding5(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots: the root, the corner image and the ten mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private FilterItemBinding5(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view at that slot; the base class takes the views in its own
        // order, starting with slot 7, so a wrong index throws a ClassCastException or passes the
        // wrong view.
        super(bindingComponent, root, 0, (RotateLoadingView) bindings[7], (FrameLayout) bindings[4], (IconFrontView) bindings[8], (IconFrontView) bindings[6], (CircleImageView) bindings[3], (CornerImageView) bindings[1], (ImageView) bindings[11], (RoundFrameLayout) bindings[2], (RoundFrameLayout) bindings[5], (RoundFrameLayout) bindings[9], (AutoFitTextView) bindings[10]);
        // Clears the image view's tag once mapBindings has placed the view.
        this.imageView.setTag(null);
        this.rootLayout = (FrameLayout) bindings[0];
        // The root's tag is cleared too, before setRootTag stores this binding on the root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        try {
            com.renvozo.library.appcia.anr.AnrTracer.enter(4204);
            synchronized (this) {
                return mDirtyFlags != 0;
            }
        } finally {
            com.renvozo.library.appcia.anr.AnrTracer.exit(4204);
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(4205);
        // Reports any variable id as set and keeps nothing.
        boolean variableSet = true;
        com.renvozo.library.appcia.anr.AnrTracer.exit(4205);
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        try {
            com.renvozo.library.appcia.anr.AnrTracer.enter(4203);
            synchronized (this) {
                mDirtyFlags = 0x1L;
            }
            requestRebind();
        } finally {
            com.renvozo.library.appcia.anr.AnrTracer.exit(4203);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(4206);
        // No observed fields were registered (the super call passes 0), so there is never a change
        // to report.
        boolean b = false;
        com.renvozo.library.appcia.anr.AnrTracer.exit(4206);
        return b;
    }

    @Override
    protected void executeBindings() {
        try {
            com.renvozo.library.appcia.anr.AnrTracer.enter(4207);
            long dirtyFlags = 0;
            // Taking and clearing the flags in one locked step keeps an invalidateAll that arrives
            // during the pass from being lost.
            synchronized (this) {
                dirtyFlags = mDirtyFlags;
                mDirtyFlags = 0;
            }
            // Example: after construction the flags hold 0x1, the test passes and a top-left
            // corner of 4f is applied; a later pass without a new invalidateAll sees 0 and leaves
            // the view as it is.
            if ((dirtyFlags & 0x1L) != 0) {
                ViewUtils2.setCornerTopLeft(imageView, 4f);
            }
        } finally {
            com.renvozo.library.appcia.anr.AnrTracer.exit(4207);
        }
    }
}
