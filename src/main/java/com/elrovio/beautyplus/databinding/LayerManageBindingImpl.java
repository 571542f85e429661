/*
 * Binds a layer-management panel whose layout is split into fifteen slots. Slot 0 is the
 * FrameLayout root, slots 1 and 2 are the layer icon and tips text that carry binding expressions,
 * and slots 3 to 14 are views found by id. The base class receives fourteen views while this class
 * keeps the root itself. A full invalidate (flag 0x1) makes executeBindings give the icon an
 * outlined shape and the tips text a filled one, both with colors from resources. Every method
 * reads and writes mDirtyFlags under this object's lock.
 */
package com.elrovio.beautyplus.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renvozo.library.appcia.anr.AnrTracer;

public class LayerManageBindingImpl extends LayerManageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Twelve ids map to slots 3 to 14. The size 15 passed to mapBindings is the top slot plus
        // one, so a new id with a higher slot would need that size raised.
        AnrTracer.enter(10933);
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.elrovio.beautyplus.R.id.ll_layer_delete, 3);
        sViewsWithIds.put(com.elrovio.beautyplus.R.id.layer_manage_container, 4);
        sViewsWithIds.put(com.elrovio.beautyplus.R.id.layerList, 5);
        sViewsWithIds.put(com.elrovio.beautyplus.R.id.cover1, 6);
        sViewsWithIds.put(com.elrovio.beautyplus.R.id.shadow1, 7);
        sViewsWithIds.put(com.elrovio.beautyplus.R.id.cover2, 8);
        sViewsWithIds.put(com.elrovio.beautyplus.R.id.collapse_text, 9);
        sViewsWithIds.put(com.elrovio.beautyplus.R.id.arrow_right, 10);
        sViewsWithIds.put(com.elrovio.beautyplus.R.id.iv_layer_guide, 11);
        sViewsWithIds.put(com.elrovio.beautyplus.R.id.tipsBubbleView, 12);
        sViewsWithIds.put(com.elrovio.beautyplus.R.id.iv_bubble_indictor_up, 13);
        sViewsWithIds.put(com.elrovio.beautyplus.R.id.iv_bubble_indictor, 14);
        AnrTracer.exit(10933);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout rootLayout;

    public LayerManageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private LayerManageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views go to the base constructor in its parameter order, not slot order. Each cast
        // throws ClassCastException if the layout's view type at that slot changes.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[8]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[1]
            , (com.elrovio.widget.IconFrontView) bindings[11]
            , (com.elrovio.studio.LayerManageListLayout) bindings[5]
            , (com.renvozo.ratiorelativelayout.RatioRelativeLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (android.view.View) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[12]
            );
        // Clears the lookup tags of the two expression views and the root once mapBindings has
        // placed them.
        this.ivLayerIcon.setTag(null);
        // The root FrameLayout is held here because it is not among the base class's fields.
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tipsText.setTag(null);
        setRootTag(root);
        // Sets only flag 0x1 and requests a rebind, so both backgrounds are drawn on the first
        // pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(10928);
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
        com.renvozo.library.appcia.anr.AnrTracer.exit(10928);
    }

    @Override
    public boolean hasPendingBindings() {
        try {
            com.renvozo.library.appcia.anr.AnrTracer.enter(10929);
            synchronized(this) {
                if (mDirtyFlags != 0) {
                    return true;
                }
            }
            return false;
        } finally {
            com.renvozo.library.appcia.anr.AnrTracer.exit(10929);
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        try {
            com.renvozo.library.appcia.anr.AnrTracer.enter(10930);
            // Returns true for every id; no variable is stored.
            boolean variableSet = true;
            return variableSet;
        } finally {
            com.renvozo.library.appcia.anr.AnrTracer.exit(10930);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        try {
            com.renvozo.library.appcia.anr.AnrTracer.enter(10931);
            // The base constructor was given zero observed fields, so there is no field change to
            // report.
            return false;
        } finally {
            com.renvozo.library.appcia.anr.AnrTracer.exit(10931);
        }
    }

    @Override
    protected void executeBindings() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(10932);
        long dirtyFlags = 0;
        // Copies then zeroes the flags in one locked step, so a concurrent invalidateAll is picked
        // up by the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
        if ((dirtyFlags & 0x1L) != 0) {

            // The icon gets a transparent fill (0x00000000), a 0.5f value and the dashline color
            // resource. The tips text gets a filled color with a 20f value. Both colors are
            // resolved through the target view each time this runs.
            ui.binding.BindingAdapters.setShapeBackground(this.ivLayerIcon, 0, 0x00000000, 0.5f, getColorFromResource(this.ivLayerIcon, com.elrovio.beautyplus.R.color.Gray_Dashline), 0f, 15f, 15f, 0f, 0f);
            ui.binding.BindingAdapters.setShapeBackground(this.tipsText, 0, getColorFromResource(this.tipsText, com.elrovio.beautyplus.R.color.color_fa64b0), 0f, 0, 20f, 0f, 0f, 0f, 0f);
        }
        com.renvozo.library.appcia.anr.AnrTracer.exit(10932);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
