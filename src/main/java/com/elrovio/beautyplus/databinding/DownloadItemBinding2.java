/*
 * Binds a download list item: a FrameLayout root holding a corner image, a circular image, a
 * loading view, an icon view and a corner badge. Construction maps views into a six-slot array,
 * passes them to the base class and calls invalidateAll, which sets bit 0x1 and requests a rebind.
 * executeBindings then snapshots and clears the flags under a lock and, while bit 0x1 was set,
 * rounds the corner image's top-left corner. Each method other than the constructors is bracketed
 * by AnrTracer calls sharing one number.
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
import com.elrovio.widget.CircleImageView;
import com.elrovio.widget.CornerImageView;
import com.elrovio.widget.IconFrontView;
import com.elrovio.widget.RotateLoadingView;
import com.renvozo.library.appcia.anr.AnrTracer;

public class DownloadItemBinding2 extends DownloadItemBindingBase2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1L;

    static {
        AnrTracer.recordExit(29900);
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only slots 2 to 5 are found by id; slot 0 (the root) and slot 1 (the corner image) are
        // found through their view tags.
        sViewsWithIds.put(R.id.iv, 2);
        sViewsWithIds.put(R.id.cdpv_progress, 3);
        sViewsWithIds.put(R.id.ifv_download, 4);
        sViewsWithIds.put(R.id.iv_right_corner, 5);
        AnrTracer.recordEnter(29900);
    }

    public DownloadItemBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private DownloadItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor takes the views in its own order, not slot order: slot 3 comes
        // first and slot 0 second.
        super(bindingComponent, root, 0
                , (RotateLoadingView) bindings[3]
                , (FrameLayout) bindings[0]
                , (IconFrontView) bindings[4]
                , (CircleImageView) bindings[2]
                , (CornerImageView) bindings[1]
                , (ImageView) bindings[5]
        );
        this.flRoot.setTag(null);
        // Clears the tag mapBindings used to locate this view, as is done for the root.
        this.cornerImage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        AnrTracer.recordExit(29899);
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying the flags and zeroing them inside the lock means a bit set by another thread
            // afterwards is kept for the next batch instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after invalidateAll, dirtyFlags is 0x1 and 0x1 & 0x1 is nonzero, so the corner
        // is set to 4.0; a second batch with no new invalidation reads 0 and skips it.
        if ((dirtyFlags & 0x1L) != 0) {
            ViewUtils2.setCornerTopLeft(this.cornerImage, 4.0f);
        }
        AnrTracer.recordEnter(29899);
    }

    @Override
    public boolean hasPendingBindings() {
        AnrTracer.recordExit(29896);
        try {
            synchronized (this) {
                if (mDirtyFlags != 0) {
                    return true;
                }
            }
            return false;
        } finally {
            AnrTracer.recordEnter(29896);
        }
    }

    @Override
    public void invalidateAll() {
        AnrTracer.recordExit(29895);
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
        AnrTracer.recordEnter(29895);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        AnrTracer.recordExit(29898);
        AnrTracer.recordEnter(29898);
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        AnrTracer.recordExit(29897);
        boolean variableSet = true;
        AnrTracer.recordEnter(29897);
        return variableSet;
    }

}
