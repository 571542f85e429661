/*
 * Binds the word item layout: it passes the word TextView to ItemArHotWordBinding and keeps the
 * root RelativeLayout in a field of its own, because the superclass constructor takes only the
 * text view. Nothing is written to either view. mDirtyFlags is set by invalidateAll, reported by
 * hasPendingBindings and cleared by executeBindings, so a rebind pass only resets state.
 */
package com.elrovio.beautyplus.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elrovio.beautyplus.R;
import com.renvozo.library.appcia.anr.AnrTracer;

public class ItemWordBinding extends ItemArHotWordBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        AnrTracer.begin(22142);
        sViewsWithIds = new SparseIntArray();
        // tv_word fills slot 1; the root occupies slot 0 and is not listed by id.
        sViewsWithIds.put(R.id.tv_word, 1);
        AnrTracer.end(22142);
    }

    /**
     * Held here rather than in the superclass, and assigned once in the constructor from slot 0.
     */
    @NonNull
    private final RelativeLayout rootLayout;
    private long mDirtyFlags;

    public ItemWordBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root and tv_word.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ItemWordBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[1]
                );
        this.mDirtyFlags = -1;
        // Assigned only after super returns, because Java runs the superclass constructor first;
        // it reads slot 0 of the same bindings array.
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the root's binding tag once it has been mapped.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the flag to 1 and requests the first pass.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        AnrTracer.begin(22138);
        try {
            synchronized (this) {
                if (mDirtyFlags != 0) {
                    return true;
                }
            }
            return false;
        } finally {
            AnrTracer.end(22138);
        }
    }

    @Override
    public void invalidateAll() {
        AnrTracer.begin(22137);
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
        AnrTracer.end(22137);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        AnrTracer.begin(22140);
        AnrTracer.end(22140);
        // No observable field is bound, so changes never mark this binding dirty.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        AnrTracer.begin(22139);
        AnrTracer.end(22139);
        return true;
    }

    @Override
    protected void executeBindings() {
        AnrTracer.begin(22141);
        synchronized (this) {
            // Resets the flag; with no expressions, hasPendingBindings becomes false without
            // touching any view.
            mDirtyFlags = 0;
        }
        AnrTracer.end(22141);
    }
}
