/*
 * Binds a list-item layout of eight slots. These are the root, a tag text and a dot view that
 * carry binding expressions, plus five views found by id. When flag 0x1 is set, executeBindings
 * gives the tag text and the dot a shape background whose color is read from resources.
 * invalidateAll sets that flag and requests a rebind; executeBindings takes and clears the flags
 * under the lock, then applies the backgrounds outside it. Methods are bracketed by enter/exit
 * calls with matching numbers.
 */
package com.elrovio.beautyplus.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renvozo.library.appcia.anr.AnrTracer;

public class ItemStudioSubFunctionBindingImpl extends ItemStudioSubFunctionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ids get slots 3 to 7. Slots 1 and 2 stay for the tag text and the dot, which mapBindings
        // finds by their binding tags instead of by id, and slot 0 is the root.
        AnrTracer.enter(25906);
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.elrovio.beautyplus.R.id.ifv_icon, 3);
        sViewsWithIds.put(com.elrovio.beautyplus.R.id.iv_icon, 4);
        sViewsWithIds.put(com.elrovio.beautyplus.R.id.tv_name, 5);
        sViewsWithIds.put(com.elrovio.beautyplus.R.id.iv_vip, 6);
        sViewsWithIds.put(com.elrovio.beautyplus.R.id.ll_tips, 7);
        AnrTracer.exit(25906);
    }
    // views
    @NonNull
    private final com.renvozo.ratiorelativelayout.RatioRelativeLayout rootLayout;

    public ItemStudioSubFunctionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemStudioSubFunctionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The leading 0 means no observed fields. Views go in the base constructor's order, which
        // reads slots 3, 4, 6, 7, 5, 2, 1.
        super(bindingComponent, root, 0
            , (com.elrovio.widget.IconFrontView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[1]
            );
        // Removes the lookup tags from tvTag, the root and vDot now that mapBindings has placed
        // them.
        this.tvTag.setTag(null);
        // The root RatioRelativeLayout is not among the base class's fields, so this subclass
        // keeps its own reference from slot 0.
        this.rootLayout = (com.renvozo.ratiorelativelayout.RatioRelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.vDot.setTag(null);
        setRootTag(root);
        // Runs after the field initializer and leaves only flag 0x1 set, so the first
        // executeBindings draws both backgrounds.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(25901);
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
        com.renvozo.library.appcia.anr.AnrTracer.exit(25901);
    }

    @Override
    public boolean hasPendingBindings() {
        try {
            com.renvozo.library.appcia.anr.AnrTracer.enter(25902);
            synchronized(this) {
                if (mDirtyFlags != 0) {
                    return true;
                }
            }
            return false;
        } finally {
            com.renvozo.library.appcia.anr.AnrTracer.exit(25902);
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        try {
            com.renvozo.library.appcia.anr.AnrTracer.enter(25903);
            // Accepts any variable id without storing the value and always reports success.
            boolean variableSet = true;
            return variableSet;
        } finally {
            com.renvozo.library.appcia.anr.AnrTracer.exit(25903);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        try {
            com.renvozo.library.appcia.anr.AnrTracer.enter(25904);
            // With zero observed fields given to the base constructor, no field change is ever
            // reported.
            return false;
        } finally {
            com.renvozo.library.appcia.anr.AnrTracer.exit(25904);
        }
    }

    @Override
    protected void executeBindings() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(25905);
        long dirtyFlags = 0;
        // Snapshot and clear happen under one lock. An invalidateAll arriving after this point
        // sets 0x1 again and asks for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
        if ((dirtyFlags & 0x1L) != 0) {

            // Only flag 0x1 exists and only invalidateAll sets it, so both calls run on the first
            // bind and after each invalidateAll. Colors are looked up through each target view at
            // bind time.
            ui.binding.BindingAdapters.setShapeBackground(this.tvTag, 0, getColorFromResource(this.tvTag, com.elrovio.beautyplus.R.color.color_fb5986), 0f, 0, 16f, 0f, 0f, 0f, 0f);
            ui.binding.BindingAdapters.setShapeBackground(this.vDot, 1, getColorFromResource(this.vDot, com.elrovio.beautyplus.R.color.color_666666), 0f, 0, 0f, 0f, 0f, 0f, 0f);
        }
        com.renvozo.library.appcia.anr.AnrTracer.exit(25905);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
