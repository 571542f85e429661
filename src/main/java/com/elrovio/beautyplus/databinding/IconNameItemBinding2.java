/*
 * Binds an item whose root FrameLayout holds a relative content layout with an icon view and an
 * auto-fit name text view, passing those three views to IconNameBaseBinding. The constructor maps
 * the tree into a four-slot array, clears the root's tag and marks the binding dirty with
 * invalidateAll. executeBindings only clears that mark and sets no view property. dirtyFlags,
 * guarded by the instance lock, is the only state the methods share.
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

public class IconNameItemBinding2 extends IconNameBaseBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        AnrTracer.recordExit(37189);
        sViewsWithIds = new SparseIntArray();
        // All three child views are found by id into slots 1 to 3; slot 0 is left for the root.
        sViewsWithIds.put(R.id.rl_content, 1);
        sViewsWithIds.put(R.id.iv_icon, 2);
        sViewsWithIds.put(R.id.tv_name, 3);
        AnrTracer.recordEnter(37189);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout rootLayout;

    public IconNameItemBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private IconNameItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.elrovio.widget.IconFrontView) bindings[2]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.elrovio.widget.AutoFitTextView) bindings[3]
            );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs after the field initializer has set every bit of dirtyFlags, and narrows them to
        // the single bit 0 before requesting the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        AnrTracer.recordExit(37184);
        try {
            synchronized(this) {
                    dirtyFlags = 0x1L;
            }
        } catch (Throwable e) {
            AnrTracer.recordEnter(37184);
            throw e;
        }
        requestRebind();
        AnrTracer.recordEnter(37184);
    }

    @Override
    public boolean hasPendingBindings() {
        AnrTracer.recordExit(37185);
        try {
            synchronized(this) {
                if (dirtyFlags != 0) {
                    AnrTracer.recordEnter(37185);
                    return true;
                }
            }
        } catch (Throwable e) {
            AnrTracer.recordEnter(37185);
            throw e;
        }
        AnrTracer.recordEnter(37185);
        return false;
    }

    /**
     * Ignores both arguments and reports true for any variable id, so the caller sees every
     * variable as accepted while nothing is stored.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        AnrTracer.recordExit(37186);
        AnrTracer.recordEnter(37186);
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        AnrTracer.recordExit(37187);
        AnrTracer.recordEnter(37187);
        return false;
    }

    @Override
    protected void executeBindings() {
        try {
            AnrTracer.recordExit(37188);
            synchronized(this) {
                this.dirtyFlags = 0;
            }
        } finally {
            AnrTracer.recordEnter(37188);
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
}
