/*
 * Binds the quality settings screen: a LinearLayout root holding a title bar and four quality
 * rows. Each row has a RelativeLayout, a TextView and an ImageView, and a divider view follows it.
 * The static table gives each of the 17 child ids its own slot. The constructor casts the slots
 * and passes them to the superclass grouped by view type. The remaining methods only move the
 * dirty flags, because the layout has no variables or expressions. invalidateAll sets bit 0,
 * executeBindings clears every bit, and hasPendingBindings reports whether any bit is set.
 */
package com.elrovio.beautyplus.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class QualitySettingBinding extends ImageQualitySettingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        com.renvozo.library.appcia.anr.AnrTracer.recordEnter(10200);
        sIncludes = null;
        // Slots 1 to 17 follow layout order. Example: the lower row uses rl_quality_lower 2,
        // tv_lower 3 and iv_lower 4, then setting_divide_1 5. The normal row then starts at 6, the
        // higher row at 10 and the ultra row at 14.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.elrovio.beautyplus.R.id.xtb, 1);
        sViewsWithIds.put(com.elrovio.beautyplus.R.id.rl_quality_lower, 2);
        sViewsWithIds.put(com.elrovio.beautyplus.R.id.tv_lower, 3);
        sViewsWithIds.put(com.elrovio.beautyplus.R.id.iv_lower, 4);
        sViewsWithIds.put(com.elrovio.beautyplus.R.id.setting_divide_1, 5);
        sViewsWithIds.put(com.elrovio.beautyplus.R.id.rl_quality_normal, 6);
        sViewsWithIds.put(com.elrovio.beautyplus.R.id.tv_normal, 7);
        sViewsWithIds.put(com.elrovio.beautyplus.R.id.iv_normal, 8);
        sViewsWithIds.put(com.elrovio.beautyplus.R.id.setting_divide_2, 9);
        sViewsWithIds.put(com.elrovio.beautyplus.R.id.rl_quality_higher, 10);
        sViewsWithIds.put(com.elrovio.beautyplus.R.id.tv_higher, 11);
        sViewsWithIds.put(com.elrovio.beautyplus.R.id.iv_higher, 12);
        sViewsWithIds.put(com.elrovio.beautyplus.R.id.setting_divide_3, 13);
        sViewsWithIds.put(com.elrovio.beautyplus.R.id.rl_quality_ultra, 14);
        sViewsWithIds.put(com.elrovio.beautyplus.R.id.tv_ultra, 15);
        sViewsWithIds.put(com.elrovio.beautyplus.R.id.iv_ultra, 16);
        sViewsWithIds.put(com.elrovio.beautyplus.R.id.setting_divide_4, 17);
        com.renvozo.library.appcia.anr.AnrTracer.recordExit(10200);
    }

    @NonNull
    private final LinearLayout qualityRoot;

    public QualitySettingBinding(@Nullable DataBindingComponent _bindingComponent, @NonNull View _root) {
        // 18 slots cover the 17 ids in the table plus slot 0 for the root.
        this(_bindingComponent, _root, mapBindings(_bindingComponent, _root, 18, sIncludes, sViewsWithIds));
    }
    private QualitySettingBinding(DataBindingComponent _bindingComponent, View _root, Object[] _bindings) {
        // The arguments are ordered by type, not by slot. The ImageViews come from slots 12, 4, 8
        // and 16 (higher, lower, normal, ultra). The RelativeLayouts come from 10, 2, 6 and 14,
        // the dividers from 5, 9, 13 and 17, and the TextViews from 11, 3, 7 and 15. The XTitleBar
        // comes last from slot 1. Moving an id to another slot means changing its index here as
        // well, or the wrong view is assigned or a cast fails.
        super(_bindingComponent, _root, 0
            , (android.widget.ImageView) _bindings[12]
            , (android.widget.ImageView) _bindings[4]
            , (android.widget.ImageView) _bindings[8]
            , (android.widget.ImageView) _bindings[16]
            , (android.widget.RelativeLayout) _bindings[10]
            , (android.widget.RelativeLayout) _bindings[2]
            , (android.widget.RelativeLayout) _bindings[6]
            , (android.widget.RelativeLayout) _bindings[14]
            , (android.view.View) _bindings[5]
            , (android.view.View) _bindings[9]
            , (android.view.View) _bindings[13]
            , (android.view.View) _bindings[17]
            , (android.widget.TextView) _bindings[11]
            , (android.widget.TextView) _bindings[3]
            , (android.widget.TextView) _bindings[7]
            , (android.widget.TextView) _bindings[15]
            , (com.elrovio.widget.title.XTitleBar) _bindings[1]
            );
        // Slot 0 is the root LinearLayout, which is never in the id table. Its tag is cleared
        // after mapping.
        this.qualityRoot = (android.widget.LinearLayout) _bindings[0];
        this.qualityRoot.setTag(null);
        setRootTag(_root);
        // Queues the first pass so that the constructor leaves the binding pending.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        com.renvozo.library.appcia.anr.AnrTracer.recordEnter(10195);
        synchronized(this) {
                // Overwrites the all-ones starting value with bit 0 alone.
                dirtyFlags = 0x1L;
        }
        requestRebind();
        com.renvozo.library.appcia.anr.AnrTracer.recordExit(10195);
    }

    @Override
    public boolean hasPendingBindings() {
        com.renvozo.library.appcia.anr.AnrTracer.recordEnter(10196);
        synchronized(this) {
            // Any set bit counts as pending work.
            if (dirtyFlags != 0) {
                com.renvozo.library.appcia.anr.AnrTracer.recordExit(10196);
                return true;
            }
        }
        com.renvozo.library.appcia.anr.AnrTracer.recordExit(10196);
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        com.renvozo.library.appcia.anr.AnrTracer.recordEnter(10197);
        // No variables exist. The value is ignored and the method reports true for every id.
        boolean variableSet = true;
        com.renvozo.library.appcia.anr.AnrTracer.recordExit(10197);
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        com.renvozo.library.appcia.anr.AnrTracer.recordEnter(10198);
        // Returns false because there are no observed fields to react to.
        com.renvozo.library.appcia.anr.AnrTracer.recordExit(10198);
        return false;
    }

    protected void executeBindings() {
        com.renvozo.library.appcia.anr.AnrTracer.recordEnter(10199);
        synchronized(this) {
            // The layout has nothing to apply, so clearing the flags is the only thing a pass
            // does.
            this.dirtyFlags = 0;
        }
        com.renvozo.library.appcia.anr.AnrTracer.recordExit(10199);
    }

    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
}
