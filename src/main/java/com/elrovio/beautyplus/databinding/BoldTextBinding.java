/*
 * Binds a layout whose root is a FrameLayout holding one BoldTextView, found by the tvName id, and
 * has no variables or expressions to evaluate. The constructor maps the view tree into a two-slot
 * array, hands the text view to the base class and marks the binding dirty. The rebind that
 * follows runs executeBindings, which only clears the dirty flags. Every read and write of those
 * flags inside its methods happens under this instance's lock.
 */
package com.elrovio.beautyplus.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elrovio.beautyplus.R;
import com.renvozo.library.appcia.anr.AnrTracer;

public class BoldTextBinding extends BoldTextBindingBase {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps view ids to slots in the array that mapBindings returns; slot 0 is the root, so tvName
     * takes slot 1 and the array needs 2 slots.
     */
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        AnrTracer.begin(12302);
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvName, 1);
        AnrTracer.end(12302);
    }

    private final android.widget.FrameLayout mRoot;

    /**
     * Starts with every bit set; invalidateAll narrows it to 0x1 and executeBindings sets it to 0,
     * and hasPendingBindings reports true while any bit is set.
     */
    private long mDirtyFlags = -1L;

    public BoldTextBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private BoldTextBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.elrovio.widget.BoldTextView) bindings[1]
        );
        mRoot = (android.widget.FrameLayout) bindings[0];
        mRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        AnrTracer.begin(12297);
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
        AnrTracer.end(12297);
    }

    @Override
    public boolean hasPendingBindings() {
        AnrTracer.begin(12298);
        synchronized (this) {
            if (mDirtyFlags != 0) {
                AnrTracer.end(12298);
                return true;
            }
        }
        AnrTracer.end(12298);
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        AnrTracer.begin(12299);
        AnrTracer.end(12299);
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        AnrTracer.begin(12300);
        boolean field = false;
        AnrTracer.end(12300);
        return field;
    }

    @Override
    protected void executeBindings() {
        AnrTracer.begin(12301);
        synchronized (this) {
            mDirtyFlags = 0;
        }
        AnrTracer.end(12301);
    }
}
