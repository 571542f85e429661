/*
 * Binds a LinearLayout with two AutoFitTextViews, one found by tvTitle and one by tv_content, and
 * has no variables or expressions. The constructor maps the tree into three slots, passes the
 * views to the base class, and calls invalidateAll. That call sets the dirty flag and requests a
 * rebind whose executeBindings only resets the flag to 0.
 */
package com.elrovio.beautyplus.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elrovio.beautyplus.R;
import com.renvozo.library.appcia.anr.AnrTracer;

public class TitleContentBinding extends TitleContentBindingBase {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        AnrTracer.begin(17808);
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvTitle, 1);
        sViewsWithIds.put(R.id.tv_content, 2);
        AnrTracer.end(17808);
    }

    private final android.widget.LinearLayout mRoot;

    private long mDirtyFlags = -1L;

    public TitleContentBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private TitleContentBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The base receives slot 2 (tv_content) before slot 1 (tvTitle), so its parameter order,
        // not slot order, decides which view each cast feeds.
        super(bindingComponent, root, 0
                , (com.elrovio.widget.AutoFitTextView) bindings[2], (com.elrovio.widget.AutoFitTextView) bindings[1]
        );
        mRoot = (android.widget.LinearLayout) bindings[0];
        mRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        AnrTracer.begin(17803);
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
        AnrTracer.end(17803);
    }

    @Override
    public boolean hasPendingBindings() {
        AnrTracer.begin(17804);
        // The lock makes this read see writes made by invalidateAll or executeBindings on another
        // thread, and end is called before the early return so begin and end stay paired on both
        // paths.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                AnrTracer.end(17804);
                return true;
            }
        }
        AnrTracer.end(17804);
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        AnrTracer.begin(17805);
        AnrTracer.end(17805);
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        AnrTracer.begin(17806);
        boolean field = false;
        AnrTracer.end(17806);
        return field;
    }

    @Override
    protected void executeBindings() {
        AnrTracer.begin(17807);
        synchronized (this) {
            mDirtyFlags = 0;
        }
        AnrTracer.end(17807);
    }
}
