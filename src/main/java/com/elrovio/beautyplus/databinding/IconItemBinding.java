/*
 * Binds a six-view tab item layout. When a rebind is pending, it gives tabIndicator and tabDivider
 * shape backgrounds through BindingAdapters.setShapeBackground, using colors read from resources.
 * The public constructor maps the views into a six-slot array. The private one passes them to the
 * superclass, clears the tags of the three tagged views, stores the binding on the root and calls
 * invalidateAll. mDirtyFlags, guarded by the object lock, is the only state that invalidateAll,
 * hasPendingBindings and executeBindings share.
 */
package com.elrovio.beautyplus.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elrovio.beautyplus.R;
import com.elrovio.widget.IconFrontView;
import com.renvozo.library.appcia.anr.AnrTracer;
import ui.binding.BindingAdapters;

public class IconItemBinding extends ItemStudioTabBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        AnrTracer.begin(37238);
        // Ids take slots 3 to 5, while slots 0 to 2 go to the root and two views found by tag.
        // Three tagged views plus three id views give the 6 passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fl_content, 3);
        sViewsWithIds.put(R.id.tv_name, 4);
        sViewsWithIds.put(R.id.ifv_icon, 5);
        AnrTracer.end(37238);
    }

    private long mDirtyFlags;

    public IconItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Raising a slot index above 5 also needs this count raised, or the cast of that entry in
        // the constructor indexes past the array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private IconItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (View) bindings[1]
                , (FrameLayout) bindings[3]
                , (IconFrontView) bindings[5]
                , (FrameLayout) bindings[0]
                , (TextView) bindings[4]
                , (View) bindings[2]
        );
        // All bits start set, then invalidateAll narrows them to 0x1 so the first executeBindings
        // applies the backgrounds.
        this.mDirtyFlags = -1L;
        ((View) bindings[1]).setTag(null);
        ((FrameLayout) bindings[0]).setTag(null);
        ((View) bindings[2]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        AnrTracer.begin(37233);
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
        AnrTracer.end(37233);
    }

    @Override
    public boolean hasPendingBindings() {
        AnrTracer.begin(37234);
        synchronized (this) {
            if (mDirtyFlags != 0) {
                AnrTracer.end(37234);
                return true;
            }
        }
        AnrTracer.end(37234);
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        AnrTracer.begin(37235);
        AnrTracer.end(37235);
        // Returns true for any id and ignores the value; nothing here stores a variable.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        AnrTracer.begin(37236);
        AnrTracer.end(37236);
        // Returning false tells the base class no observed field changed, so no rebind is
        // requested.
        return false;
    }

    @Override
    protected void executeBindings() {
        AnrTracer.begin(37237);
        long dirtyFlags;
        synchronized (this) {
            // The snapshot and clear happen together under the lock, so a concurrent invalidateAll
            // either lands before and is consumed here, or lands after and triggers a fresh pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // tabIndicator uses Primary_C, with 0 as the second argument and 16 as the sixth.
            // tabDivider uses color_ff4760, with 1 as the second argument and zeros elsewhere.
            // Both colors are resolved against the target view's resources.
            BindingAdapters.setShapeBackground(tabIndicator, 0, ViewDataBinding.getColorFromResource(tabIndicator, R.color.Primary_C), 0.0f, 0, 16, 0, 0, 0, 0);
            BindingAdapters.setShapeBackground(tabDivider, 1, ViewDataBinding.getColorFromResource(tabDivider, R.color.color_ff4760), 0.0f, 0, 0, 0, 0, 0, 0);
        }
        AnrTracer.end(37237);
    }
}
