/*
 * Binds an item layout with a LinearLayout root to its title TextView and XSeekBar for
 * ItemStyleSeekbarBinding. No variable or observable field feeds the layout, so a binding pass
 * changes no view. The constructor marks the binding dirty through invalidateAll, which also
 * requests a rebind. executeBindings later resets mDirtyFlags, which hasPendingBindings reads
 * under the same lock.
 */
package com.elrovio.beautyplus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renvozo.library.appcia.anr.AnrTracer;

public class SeekBarItemBinding extends ItemStyleSeekbarBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        AnrTracer.recordExit(4812);
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // sb_title takes slot 1 and sb takes slot 2, while the constructor hands them to the
        // superclass seekbar first, as its casts show.
        sViewsWithIds.put(com.elrovio.beautyplus.R.id.sb_title, 1);
        sViewsWithIds.put(com.elrovio.beautyplus.R.id.sb, 2);
        AnrTracer.recordEnter(4812);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mRoot;
    private long mDirtyFlags = -1L;

    public SeekBarItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }


    private SeekBarItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.elrovio.widget.XSeekBar) bindings[2]
                , (android.widget.TextView) bindings[1]
        );
        // The root is kept in a private field because the superclass takes only the two child
        // views.
        this.mRoot = (android.widget.LinearLayout) bindings[0];
        this.mRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        try {
            AnrTracer.recordExit(4811);
            // This is the same monitor that invalidateAll and hasPendingBindings use for
            // mDirtyFlags.
            synchronized (this) {
                mDirtyFlags = 0;
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
        AnrTracer.recordEnter(4811);
    }

    @Override
    public void invalidateAll() {
        try {
            AnrTracer.recordExit(4807);
            synchronized (this) {
                // For example, after this call hasPendingBindings returns true until the next
                // executeBindings sets the flags back to 0.
                mDirtyFlags = 0x1L;
            }
            requestRebind();
        } catch (Throwable t) {
            throw rethrow(t);
        }
        AnrTracer.recordEnter(4807);
    }

    @Override
    public boolean hasPendingBindings() {
        try {
            AnrTracer.recordExit(4808);
            synchronized (this) {
                if (mDirtyFlags != 0) {
                    AnrTracer.recordEnter(4808);
                    return true;
                }
            }
            AnrTracer.recordEnter(4808);
            return false;
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        try {
            // Every id is treated as handled even though no variable is stored.
            AnrTracer.recordExit(4809);
            AnrTracer.recordEnter(4809);
            return true;
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no field change schedules a rebind; none are observed anyway.
        AnrTracer.recordExit(4810);
        AnrTracer.recordEnter(4810);
        return false;
    }

    // 不包装，原样抛出异常
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
