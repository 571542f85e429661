/*
 * Binds a layout whose root FrameLayout holds one color item view, handing that view to
 * ColorItemBaseBinding and keeping the root itself. The constructor maps the view tree into a
 * two-slot array, passes slot 1 to the base class, clears the root's tag and marks the binding
 * dirty. executeBindings later only clears that mark and sets no view property. The dirtyFlags
 * field is the only state the methods share, and it is read and written under the instance lock.
 * Each method pairs an AnrTracer.recordExit call with a recordEnter call on every way out,
 * including a rethrown exception.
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

public class ColorItemViewBinding extends ColorItemBaseBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        AnrTracer.recordExit(21361);
        // Maps the color item view's id to slot 1 of the bindings array, so mapBindings finds it
        // by id rather than by a binding tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.color_Item_view, 1);
        AnrTracer.recordEnter(21361);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout rootLayout;

    public ColorItemViewBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: 0 for the root layout and 1 for the color item view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ColorItemViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.elrovio.studio.doodle.ColorItemView) bindings[1]
            );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        AnrTracer.recordExit(21356);
        try {
            synchronized(this) {
                    dirtyFlags = 0x1L;
            }
        } catch (Throwable e) {
            AnrTracer.recordEnter(21356);
            throw e;
        }
        requestRebind();
        AnrTracer.recordEnter(21356);
    }

    @Override
    public boolean hasPendingBindings() {
        AnrTracer.recordExit(21357);
        try {
            synchronized(this) {
                if (dirtyFlags != 0) {
                    AnrTracer.recordEnter(21357);
                    return true;
                }
            }
        } catch (Throwable e) {
            AnrTracer.recordEnter(21357);
            throw e;
        }
        AnrTracer.recordEnter(21357);
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        AnrTracer.recordExit(21358);
        AnrTracer.recordEnter(21358);
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        AnrTracer.recordExit(21359);
        AnrTracer.recordEnter(21359);
        return false;
    }

    @Override
    protected void executeBindings() {
        try {
            AnrTracer.recordExit(21360);
            synchronized(this) {
                // Clearing under the lock keeps this write from racing an invalidateAll on another
                // thread; with nothing to apply, hasPendingBindings then reports false until the
                // next invalidateAll.
                this.dirtyFlags = 0;
            }
        } finally {
            AnrTracer.recordEnter(21360);
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
}
