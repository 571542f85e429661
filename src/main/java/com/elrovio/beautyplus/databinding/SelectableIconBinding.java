/*
 * Maps an icon layout, made of a main icon and a selection-mark image, into the superclass's
 * fields without binding any values to them. Construction maps three views, clears the root's
 * lookup tag and calls invalidateAll. The dirty bit that call sets is cleared by the next
 * executeBindings, which applies nothing else.
 */
package com.elrovio.beautyplus.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elrovio.beautyplus.R;
import com.renvozo.library.appcia.anr.AnrTracer;

public class SelectableIconBinding extends ItemWaterMarkBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final RelativeLayout rootLayout;
    /**
     * All bits start set; the constructor's invalidateAll narrows this to 1 before any pass runs.
     */
    private long mDirtyFlags = -1L;

    static {
        AnrTracer.enter(14197);
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Both images are found by id, in slots 1 and 2; the root takes slot 0 through its tag.
        sViewsWithIds.put(R.id.iv_icon, 1);
        sViewsWithIds.put(R.id.iv_selected, 2);
        AnrTracer.exit(14197);
    }

    public SelectableIconBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private SelectableIconBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[1], (ImageView) bindings[2]);
        this.rootLayout = (RelativeLayout) bindings[0];
        // The root's tag was only needed by mapBindings to locate it, so it is cleared once the
        // reference is held.
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    protected void executeBindings() {
        AnrTracer.enter(14196);
        synchronized (this) {
            // With no expressions to evaluate, zeroing the flags is the whole pass and makes
            // hasPendingBindings return false.
            this.mDirtyFlags = 0L;
        }

        AnrTracer.exit(14196);
    }

    @Override
    public boolean hasPendingBindings() {
        AnrTracer.enter(14193);
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                AnrTracer.exit(14193);
                return true;
            }
        }

        AnrTracer.exit(14193);
        return false;
    }

    @Override
    public void invalidateAll() {
        AnrTracer.enter(14192);
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }

        // Only asks for a later executeBindings, so the flag set above remains visible to
        // hasPendingBindings until that pass runs.
        this.requestRebind();
        AnrTracer.exit(14192);
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        AnrTracer.enter(14195);
        AnrTracer.exit(14195);
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        AnrTracer.enter(14194);
        AnrTracer.exit(14194);
        return true;
    }
}
