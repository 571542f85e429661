/*
 * Binds a FrameLayout holding an IconFrontView and an AutoFitTextView, found by the ifv_icon and
 * tv_name ids, with no variables or bound expressions. Construction maps the tree into three
 * slots, gives both views to the base class, tags the root with this binding and calls
 * invalidateAll. The rebind that follows only clears the flags.
 */
package com.elrovio.beautyplus.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elrovio.beautyplus.R;
import com.renvozo.library.appcia.anr.AnrTracer;

public class IconTextBinding extends IconTextBindingBase {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        AnrTracer.begin(21405);
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ifv_icon, 1);
        sViewsWithIds.put(R.id.tv_name, 2);
        AnrTracer.end(21405);
    }

    private final android.widget.FrameLayout mRoot;

    private long mDirtyFlags = -1L;

    public IconTextBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private IconTextBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.elrovio.widget.IconFrontView) bindings[1], (com.elrovio.widget.AutoFitTextView) bindings[2]
        );
        mRoot = (android.widget.FrameLayout) bindings[0];
        mRoot.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        AnrTracer.begin(21400);
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
        AnrTracer.end(21400);
    }

    @Override
    public boolean hasPendingBindings() {
        AnrTracer.begin(21401);
        synchronized (this) {
            if (mDirtyFlags != 0) {
                AnrTracer.end(21401);
                return true;
            }
        }
        AnrTracer.end(21401);
        return false;
    }

    /**
     * Returns true for any id and stores nothing, as the layout declares no variables.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        AnrTracer.begin(21402);
        AnrTracer.end(21402);
        return true;
    }

    /**
     * Always false: the base was given 0 local fields, so no observable is registered to report a
     * change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        AnrTracer.begin(21403);
        boolean field = false;
        AnrTracer.end(21403);
        return field;
    }

    @Override
    protected void executeBindings() {
        AnrTracer.begin(21404);
        // Clearing the flags is the whole rebind, and it turns hasPendingBindings false.
        synchronized (this) {
            mDirtyFlags = 0;
        }
        AnrTracer.end(21404);
    }
}
