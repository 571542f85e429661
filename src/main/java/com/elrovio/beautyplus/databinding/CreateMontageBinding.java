/*
 * Binds a layout with two views and no variables or expressions, so a rebind only clears its dirty
 * flag. ViewDataBinding.mapBindings fills a two-slot array: the root LinearLayout goes in slot 0
 * and the iv_create_montage image in slot 1. The private constructor hands these to the
 * superclass, clears the root's tag, stores the binding on the root and calls invalidateAll.
 * invalidateAll, hasPendingBindings and executeBindings share mDirtyFlags under this object's
 * lock.
 */
package com.elrovio.beautyplus.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elrovio.beautyplus.R;
import com.elrovio.widget.PressImageView;
import com.renvozo.library.appcia.anr.AnrTracer;

public class CreateMontageBinding extends LayoutArMontageCreateBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        AnrTracer.begin(41968);
        // Maps a view id to its slot in the mapBindings array; slot 0 is left for the root, which
        // carries a tag instead of an id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_create_montage, 1);
        AnrTracer.end(41968);
    }

    private long mDirtyFlags;

    public CreateMontageBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private CreateMontageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (PressImageView) bindings[1]
                , (LinearLayout) bindings[0]
        );
        // All bits start set; invalidateAll below narrows them to 0x1, so hasPendingBindings
        // reports true until the first executeBindings runs.
        this.mDirtyFlags = -1L;
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        AnrTracer.begin(41963);
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
        AnrTracer.end(41963);
    }

    @Override
    public boolean hasPendingBindings() {
        AnrTracer.begin(41964);
        // end is called before the early return so that each begin is still paired with an end.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                AnrTracer.end(41964);
                return true;
            }
        }
        AnrTracer.end(41964);
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id and ignores the value, since this class keeps no variables to
        // assign.
        AnrTracer.begin(41965);
        AnrTracer.end(41965);
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so returning false means a change never requests a rebind.
        AnrTracer.begin(41966);
        AnrTracer.end(41966);
        return false;
    }

    @Override
    protected void executeBindings() {
        AnrTracer.begin(41967);
        // Clearing under the lock makes hasPendingBindings false once this pass has run; there is
        // nothing else to apply.
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
        AnrTracer.end(41967);
    }
}
