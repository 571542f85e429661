/*
 * Binds a thumbnail item layout, a FrameLayout root holding one ImageView, for
 * ItemStickerCustomLayoutBinding and gives the root a shape background. executeBindings reads
 * mDirtyFlags before clearing it and applies the background only when bit 0x1L is set. The
 * constructor's call to invalidateAll guarantees that bit for the first pass. The background
 * depends on no variable, so later passes draw nothing unless invalidateAll is called again.
 */
package com.elrovio.beautyplus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renvozo.library.appcia.anr.AnrTracer;
import ui.binding.BindingAdapters;

public class ThumbnailItemBinding extends ItemStickerCustomLayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        AnrTracer.recordExit(28934);
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.elrovio.beautyplus.R.id.ivThumb, 1);
        AnrTracer.recordEnter(28934);
    }

    private long mDirtyFlags = -1L;

    public ThumbnailItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root at 0 and ivThumb at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }


    private ThumbnailItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.FrameLayout) bindings[0]
                , (android.widget.ImageView) bindings[1]
        );

        this.frameLayout.setTag(null);
        setRootTag(root);
        invalidateAll();

    }

    @Override
    protected void executeBindings() {
        try {
            AnrTracer.recordExit(28933);
            long dirtyFlags = 0;
            synchronized (this) {
                // Copying and resetting in one locked step means a flag set by a concurrent
                // invalidateAll either lands in this pass or stays in mDirtyFlags for the next
                // one; it is never lost.
                dirtyFlags = mDirtyFlags;
                mDirtyFlags = 0;
            }

            // Both the initial -1L and the 0x1L from invalidateAll have this bit set, so the first
            // pass and each pass after invalidateAll redraw the background. A pass with flags at 0
            // skips it.
            if ((dirtyFlags & 0x1L) != 0) {

                android.widget.FrameLayout frameLayout = this.frameLayout;
                // The color is resolved from R.color.Primary_C through the root view on each pass;
                // all other arguments are fixed.
                BindingAdapters.setShapeBackground(frameLayout, 0, getColorFromResource(frameLayout, com.elrovio.beautyplus.R.color.Primary_C), 0f, 0, 10f, 0f, 0f, 0f, 0f);
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
        AnrTracer.recordEnter(28933);
    }

    @Override
    public void invalidateAll() {
        try {
            AnrTracer.recordExit(28929);
            synchronized (this) {
                mDirtyFlags = 0x1L;
            }
            requestRebind();
        } catch (Throwable t) {
            throw rethrow(t);
        }
        AnrTracer.recordEnter(28929);
    }

    @Override
    public boolean hasPendingBindings() {
        try {
            AnrTracer.recordExit(28930);
            synchronized (this) {
                if (mDirtyFlags != 0) {
                    AnrTracer.recordEnter(28930);
                    return true;
                }
            }
            AnrTracer.recordEnter(28930);
            return false;
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        try {
            AnrTracer.recordExit(28931);
            AnrTracer.recordEnter(28931);
            return true;
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        AnrTracer.recordExit(28932);
        AnrTracer.recordEnter(28932);
        return false;
    }

    // 不包装，原样抛出异常
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
