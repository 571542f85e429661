/*
 * Binds an item layout whose FrameLayout root holds a RelativeLayout, an icon view and a text
 * view; all three are found through the id table and handed to the base class. There are no
 * variables and no bound expressions, so the only state is a dirty flag: invalidateAll sets it and
 * executeBindings clears it. Every method body is bracketed by AnrTracer.enter and exit with one
 * id per method.
 */
package com.elrovio.beautyplus.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elrovio.beautyplus.R;
import com.renvozo.library.appcia.anr.AnrTracer;

public class BeautyItemBinding extends BeautyItemBase  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        AnrTracer.enter(19518);
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slot 0 is the root, so the three
        // ids fill slots 1 to 3 and mapBindings is asked for 4 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_beauty, 1);
        sViewsWithIds.put(R.id.iv_icon, 2);
        sViewsWithIds.put(R.id.tv_name, 3);
        AnrTracer.exit(19518);
    }
    // views
    @NonNull
    private final FrameLayout rootLayout;
    // bit 0: full rebind
    private long mDirtyFlags = -1L;

    public BeautyItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private BeautyItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.elrovio.widget.IconFrontView) bindings[2]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.elrovio.widget.AutoFitTextView) bindings[3]
            );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        // Clears the tag that mapBindings used to find the root, after which setRootTag marks the
        // root with this binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        AnrTracer.enter(19513);
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
        AnrTracer.exit(19513);
    }

    @Override
    public boolean hasPendingBindings() {
        AnrTracer.enter(19514);
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // Exits the tracer before the early return so the enter call stays paired.
                AnrTracer.exit(19514);
                return true;
            }
        }
        AnrTracer.exit(19514);
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        AnrTracer.enter(19515);
        AnrTracer.exit(19515);
        return true;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        AnrTracer.enter(19516);
        AnrTracer.exit(19516);
        return false;
    }
    @Override
    protected void executeBindings() {
        AnrTracer.enter(19517);
        synchronized(this) {
            // Nothing is bound, so a rebind only clears the flag, and hasPendingBindings reports
            // false until the next invalidateAll.
            mDirtyFlags = 0;
        }
        AnrTracer.exit(19517);
    }
}
