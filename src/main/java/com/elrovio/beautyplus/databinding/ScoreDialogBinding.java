/*
 * Holds references to the views of a rating dialog whose root is a RatioRelativeLayout with three
 * container layouts, and has no variables or binding expressions. The static table maps each view
 * id to its slot, mapBindings fills a 27-slot array from it, and the private constructor passes
 * the slots to the base class in that class's parameter order. The dirty flag only records that
 * invalidateAll ran, and executeBindings just clears it.
 */
package com.elrovio.beautyplus.databinding;

import android.util.SparseIntArray;
import android.view.View;
import com.elrovio.beautyplus.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ScoreDialogBinding extends ScoreDialogBaseBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        com.renvozo.library.appcia.anr.AnrTracer.enter(25020);
        // There are no included layouts, so mapBindings finds every view by its id alone.
        sIncludes = null;
        // Slots 1 to 26 are assigned in the order the ids are listed; slot 0 is the root, which
        // gives 26 + 1 = 27 slots for mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container_ref, 1);
        sViewsWithIds.put(R.id.iv_score, 2);
        sViewsWithIds.put(R.id.tv_title_score, 3);
        sViewsWithIds.put(R.id.tv_score_content, 4);
        sViewsWithIds.put(R.id.sb_score, 5);
        sViewsWithIds.put(R.id.tv_submit, 6);
        sViewsWithIds.put(R.id.tv_cancle, 7);
        sViewsWithIds.put(R.id.container_a, 8);
        sViewsWithIds.put(R.id.rl_feature_a, 9);
        sViewsWithIds.put(R.id.iv_feature_a, 10);
        sViewsWithIds.put(R.id.if_feature_a, 11);
        sViewsWithIds.put(R.id.tv_title_a, 12);
        sViewsWithIds.put(R.id.tv_content_a, 13);
        sViewsWithIds.put(R.id.rate_container, 14);
        sViewsWithIds.put(R.id.tv_submit_a, 15);
        sViewsWithIds.put(R.id.tv_close_a, 16);
        sViewsWithIds.put(R.id.container_b, 17);
        sViewsWithIds.put(R.id.rl_feature_b, 18);
        sViewsWithIds.put(R.id.iv_feature_b, 19);
        sViewsWithIds.put(R.id.if_feature_b, 20);
        sViewsWithIds.put(R.id.tv_title_b, 21);
        sViewsWithIds.put(R.id.tv_content_b, 22);
        sViewsWithIds.put(R.id.seekbar_container, 23);
        sViewsWithIds.put(R.id.sb_score_b, 24);
        sViewsWithIds.put(R.id.tv_submit_b, 25);
        sViewsWithIds.put(R.id.tv_skip_b, 26);
        com.renvozo.library.appcia.anr.AnrTracer.exit(25020);
    }
    // views
    @NonNull
    private final com.renvozo.ratiorelativelayout.RatioRelativeLayout rootLayout;

    public ScoreDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private ScoreDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observed fields, which is why onFieldChange returns false. The arguments
        // follow the base class's parameter order, not slot order: for example, tv_cancle is slot
        // 7 and is cast to PressAutoFitTextView as the 15th view argument. Changing a slot in the
        // static block requires changing the matching cast here, or a ClassCastException is thrown
        // at construction.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[17]
            , (com.renvozo.ratiorelativelayout.RatioRelativeLayout) bindings[1]
            , (com.elrovio.widget.IconFrontView) bindings[11]
            , (com.elrovio.widget.IconFrontView) bindings[20]
            , (com.elrovio.widget.CircleImageView) bindings[10]
            , (com.elrovio.widget.CircleImageView) bindings[19]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.FrameLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[18]
            , (com.elrovio.widget.dialog.NumberSeekBar) bindings[5]
            , (com.elrovio.widget.dialog.NumberSeekBar) bindings[24]
            , (android.widget.RelativeLayout) bindings[23]
            , (com.elrovio.widget.PressAutoFitTextView) bindings[7]
            , (com.elrovio.widget.AutoFitTextView) bindings[16]
            , (com.elrovio.widget.AutoFitTextView) bindings[13]
            , (com.elrovio.widget.AutoFitTextView) bindings[22]
            , (com.elrovio.widget.AutoFitTextView) bindings[4]
            , (com.elrovio.widget.PressAutoFitTextView) bindings[26]
            , (com.elrovio.widget.PressAutoFitTextView) bindings[6]
            , (com.elrovio.widget.PressAutoFitTextView) bindings[15]
            , (com.elrovio.widget.PressAutoFitTextView) bindings[25]
            , (com.elrovio.widget.AutoFitTextView) bindings[12]
            , (com.elrovio.widget.AutoFitTextView) bindings[21]
            , (com.elrovio.widget.AutoFitTextView) bindings[3]
            );
        this.rootLayout = (com.renvozo.ratiorelativelayout.RatioRelativeLayout) bindings[0];
        // Clears the tag mapBindings used to find the root; setRootTag then stores this binding on
        // the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial value with the single invalidation bit and schedules the
        // first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        try {
            com.renvozo.library.appcia.anr.AnrTracer.enter(25015);
            synchronized(this) {
                    // 0x1 is the only flag, since there is no variable bit to keep.
                    mDirtyFlags = 0x1L;
            }
            requestRebind();
        } finally {
            com.renvozo.library.appcia.anr.AnrTracer.exit(25015);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        try {
            com.renvozo.library.appcia.anr.AnrTracer.enter(25016);
            synchronized(this) {
                // With no included bindings, this binding's own flag alone decides.
                if (mDirtyFlags != 0) {
                    return true;
                }
            }
            return false;
        } finally {
            com.renvozo.library.appcia.anr.AnrTracer.exit(25016);
        }
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        try {
            com.renvozo.library.appcia.anr.AnrTracer.enter(25017);
            // There are no variables, so any id is accepted and the value is dropped.
            return true;
        } finally {
            com.renvozo.library.appcia.anr.AnrTracer.exit(25017);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        try {
            com.renvozo.library.appcia.anr.AnrTracer.enter(25018);
            // No field is ever observed, so no change can mark this binding dirty.
            return false;
        } finally {
            com.renvozo.library.appcia.anr.AnrTracer.exit(25018);
        }
    }

    @Override
    protected void executeBindings() {
        try {
            com.renvozo.library.appcia.anr.AnrTracer.enter(25019);
            synchronized(this) {
                // Nothing is bound, so clearing the flag is the whole pass; hasPendingBindings
                // returns false afterwards.
                mDirtyFlags = 0;
            }
        } finally {
            com.renvozo.library.appcia.anr.AnrTracer.exit(25019);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
