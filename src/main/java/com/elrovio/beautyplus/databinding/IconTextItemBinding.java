/*
 * Binds an item whose root FrameLayout holds a bold name text view, a second name text view and an
 * icon front view, passed to ItemNewMakeupGroupBinding. Construction maps the tree into four
 * slots, clears the root's tag and calls invalidateAll, which sets bit 0 of dirtyFlags and
 * requests a rebind. executeBindings clears that bit without touching any view, after which
 * hasPendingBindings returns false.
 */
package com.elrovio.beautyplus.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elrovio.beautyplus.R;
import com.renvozo.library.appcia.anr.AnrTracer;

public class IconTextItemBinding extends ItemNewMakeupGroupBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        AnrTracer.recordExit(8670);
        sViewsWithIds = new SparseIntArray();
        // All three child views are found by id into slots 1 to 3; slot 0 is reserved for the
        // root.
        sViewsWithIds.put(R.id.tv_name, 1);
        sViewsWithIds.put(R.id.tv_second_name, 2);
        sViewsWithIds.put(R.id.ifv_select, 3);
        AnrTracer.recordEnter(8670);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout rootLayout;

    public IconTextItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private IconTextItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.elrovio.widget.IconFrontView) bindings[3]
            , (com.elrovio.widget.BoldTextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        AnrTracer.recordExit(8665);
        try {
            synchronized(this) {
                    dirtyFlags = 0x1L;
            }
        } catch (Throwable e) {
            AnrTracer.recordEnter(8665);
            throw e;
        }
        requestRebind();
        AnrTracer.recordEnter(8665);
    }

    @Override
    public boolean hasPendingBindings() {
        AnrTracer.recordExit(8666);
        try {
            synchronized(this) {
                // Reads the flag under the same lock that invalidateAll and executeBindings write
                // it with; recordEnter is called before the early return so it is paired on this
                // path too.
                if (dirtyFlags != 0) {
                    AnrTracer.recordEnter(8666);
                    return true;
                }
            }
        } catch (Throwable e) {
            AnrTracer.recordEnter(8666);
            throw e;
        }
        AnrTracer.recordEnter(8666);
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        AnrTracer.recordExit(8667);
        AnrTracer.recordEnter(8667);
        return true;
    }

    /**
     * Always returns false, so no observed field change marks this binding dirty or triggers a
     * rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        AnrTracer.recordExit(8668);
        AnrTracer.recordEnter(8668);
        return false;
    }

    @Override
    protected void executeBindings() {
        // The finally block makes recordEnter run even if this block exits with an exception.
        try {
            AnrTracer.recordExit(8669);
            synchronized(this) {
                this.dirtyFlags = 0;
            }
        } finally {
            AnrTracer.recordEnter(8669);
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
}
