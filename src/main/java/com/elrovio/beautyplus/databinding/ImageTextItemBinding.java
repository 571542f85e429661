/*
 * Maps an item layout with a FrameLayout root, an ImageView and a TextView into the fields of
 * LayoutCameraTimeTextBinding. No data flows into the views. The binding only tracks whether a
 * pass is pending through mDirtyFlags, which invalidateAll sets before requesting a rebind and
 * executeBindings resets to zero.
 */
package com.elrovio.beautyplus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renvozo.library.appcia.anr.AnrTracer;

public class ImageTextItemBinding extends LayoutCameraTimeTextBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    /**
     * All bits are set at construction; only zero means no pass is pending.
     */
    private long mDirtyFlags = -1L;

    static {
        AnrTracer.recordExit(26055);
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.elrovio.beautyplus.R.id.iv, 1);
        sViewsWithIds.put(com.elrovio.beautyplus.R.id.tv, 2);
        AnrTracer.recordEnter(26055);
    }

    public ImageTextItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root at 0, then the iv and tv views at the indexes given in the static
        // block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }


    private ImageTextItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root in slot 0 becomes the inherited frameLayout field, so no separate root field is
        // kept; the 0 is the number of observed fields.
        super(bindingComponent, root, 0
                , (android.widget.FrameLayout) bindings[0]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[2]
        );
        // Clears the tag on the root once mapBindings has mapped it, and setRootTag then records
        // this binding on the root view.
        this.frameLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        try {
            AnrTracer.recordExit(26054);
            synchronized (this) {
                // No view is updated, so a pass simply ends with the flags at zero.
                mDirtyFlags = 0;
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
        AnrTracer.recordEnter(26054);
    }

    @Override
    public void invalidateAll() {
        try {
            AnrTracer.recordExit(26050);
            synchronized (this) {
                mDirtyFlags = 0x1L;
            }
            // Called outside the synchronized block, so the lock is not held while the rebind is
            // scheduled.
            requestRebind();
        } catch (Throwable t) {
            throw rethrow(t);
        }
        AnrTracer.recordEnter(26050);
    }

    @Override
    public boolean hasPendingBindings() {
        try {
            AnrTracer.recordExit(26051);
            synchronized (this) {
                if (mDirtyFlags != 0) {
                    AnrTracer.recordEnter(26051);
                    return true;
                }
            }
            AnrTracer.recordEnter(26051);
            return false;
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        try {
            AnrTracer.recordExit(26052);
            AnrTracer.recordEnter(26052);
            return true;
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        AnrTracer.recordExit(26053);
        AnrTracer.recordEnter(26053);
        return false;
    }

    // 不包装，原样抛出异常
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Throws the caught Throwable as is, checked or not, through the generic cast. It never
        // returns; callers write throw rethrow(t) only to satisfy the compiler.
        throw (T) thrown;
    }
}
