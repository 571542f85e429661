/*
 * Binds a photo thumbnail item layout. Its root SquareView sits in slot 0, and the iv_thumb,
 * cb_select and iv_default_select views are mapped by id to slots 1 to 3. The binding holds no
 * variables, so each rebind only clears mDirtyFlags. Construction maps the four views, untags the
 * root, stores the binding on it and calls invalidateAll.
 */
package com.elrovio.beautyplus.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elrovio.beautyplus.R;
import com.elrovio.widget.SquareView;
import com.renvozo.library.appcia.anr.AnrTracer;

public class ThumbSelectBinding extends ItemPreviewPhotoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        AnrTracer.begin(5522);
        // Three id-mapped views in slots 1 to 3 plus the root in slot 0 give the 4 passed to
        // mapBindings below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_thumb, 1);
        sViewsWithIds.put(R.id.cb_select, 2);
        sViewsWithIds.put(R.id.iv_default_select, 3);
        AnrTracer.end(5522);
    }

    private long mDirtyFlags;

    public ThumbSelectBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ThumbSelectBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The entries go to the superclass in its parameter order, not slot order, so each cast
        // must match the view at its slot.
        super(bindingComponent, root, 0
                , (CheckBox) bindings[2]
                , (ImageView) bindings[3]
                , (ImageView) bindings[1]
                , (SquareView) bindings[0]
        );
        // All bits start set; invalidateAll narrows them to 0x1, so a first pass is pending until
        // executeBindings clears it.
        this.mDirtyFlags = -1L;
        ((RelativeLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        AnrTracer.begin(5517);
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
        AnrTracer.end(5517);
    }

    @Override
    public boolean hasPendingBindings() {
        AnrTracer.begin(5518);
        synchronized (this) {
            if (mDirtyFlags != 0) {
                // end runs before this early return so the tracer section opened above is closed
                // on both paths.
                AnrTracer.end(5518);
                return true;
            }
        }
        AnrTracer.end(5518);
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        AnrTracer.begin(5519);
        AnrTracer.end(5519);
        // Returns true for any id and ignores the value, since no variable is stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        AnrTracer.begin(5520);
        AnrTracer.end(5520);
        // Returning false means field changes never request a rebind here.
        return false;
    }

    @Override
    protected void executeBindings() {
        AnrTracer.begin(5521);
        synchronized (this) {
            // Clearing under the lock is the entire pass, as there are no expressions to evaluate.
            this.mDirtyFlags = 0;
        }
        AnrTracer.end(5521);
    }
}
