/*
 * Binds a dialog layout with fifteen views, resolving them once from the root and handing them to
 * the parent binding class: a VideoPlayView, image views, a CountDownView, a ScrollView, and
 * several text and PressTextView views, under a RatioConnerRelativeLayout root. The layout
 * declares no variables, so binding only keeps one pending bit: invalidateAll sets it and requests
 * a rebind, hasPendingBindings reports it, and executeBindings clears it without updating any
 * view. Each method is bracketed by matching AnrTracer enter and exit calls, including on the
 * early return.
 */
package com.elrovio.beautyplus.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elrovio.beautyplus.R;
import com.elrovio.widget.AutoFitTextView;
import com.elrovio.widget.CircleImageView;
import com.elrovio.widget.CountDownView;
import com.elrovio.widget.PressTextView;
import com.elrovio.widget.RatioConnerRelativeLayout;
import com.elrovio.widget.VideoPlayView;

public class FeatureGuideBinding extends DialogNewFeatureTestBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        com.renvozo.library.appcia.anr.AnrTracer.enter(4318);
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 14 come from these ids and slot 0 is the root, so mapBindings is asked for 15
        // entries; a new id must take the next free slot and raise that count.
        sViewsWithIds.put(R.id.dialog_video_view, 1);
        sViewsWithIds.put(R.id.iv_show, 2);
        sViewsWithIds.put(R.id.iv_new_feature, 3);
        sViewsWithIds.put(R.id.cdv_count, 4);
        sViewsWithIds.put(R.id.iv_feature_title, 5);
        sViewsWithIds.put(R.id.content_scroll, 6);
        sViewsWithIds.put(R.id.tv_feature_content, 7);
        sViewsWithIds.put(R.id.ll_interest, 8);
        sViewsWithIds.put(R.id.ll_view, 9);
        sViewsWithIds.put(R.id.ps_feature_former, 10);
        sViewsWithIds.put(R.id.ps_feature_latter, 11);
        sViewsWithIds.put(R.id.tv_feature_tryit, 12);
        sViewsWithIds.put(R.id.tv_feature_skip, 13);
        sViewsWithIds.put(R.id.tv_beta, 14);
        com.renvozo.library.appcia.anr.AnrTracer.exit(4318);
    }

    // dirty flag
    private  long dirtyFlags = -1;
    public FeatureGuideBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FeatureGuideBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parent constructor's parameter order, not slot order: the first view
        // passed is slot 4, the CountDownView, and the root in slot 0 is passed eleventh; swapping
        // two casts would put views in the wrong fields or fail with ClassCastException.
        super(bindingComponent, root, 0
            , (CountDownView) bindings[4]
            , (ScrollView) bindings[6]
            , (VideoPlayView) bindings[1]
            , (AutoFitTextView) bindings[5]
            , (CircleImageView) bindings[3]
            , (ImageView) bindings[2]
            , (RelativeLayout) bindings[8]
            , (TextView) bindings[9]
            , (PressTextView) bindings[10]
            , (PressTextView) bindings[11]
            , (RatioConnerRelativeLayout) bindings[0]
            , (TextView) bindings[14]
            , (AutoFitTextView) bindings[7]
            , (PressTextView) bindings[13]
            , (PressTextView) bindings[12]
            );
        // ratioLayout is the parent field holding slot 0; clearing its tag removes the marker used
        // during mapping.
        this.ratioLayout.setTag(null);
        setRootTag(root);

        // Overwrites the initial -1 with the single pending bit and schedules the first pass.
        invalidateAll();

    }

    @Override
    public void invalidateAll() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(4313);
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
        com.renvozo.library.appcia.anr.AnrTracer.exit(4313);
    }

    @Override
    public boolean hasPendingBindings() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(4314);
        synchronized (this) {
            if (dirtyFlags != 0) {
                // The tracer exit runs before the early return so every enter is matched.
                com.renvozo.library.appcia.anr.AnrTracer.exit(4314);
                return true;
            }
        }
        com.renvozo.library.appcia.anr.AnrTracer.exit(4314);
        return false;
    }

    /**
     * No variable ids exist for this layout; the value is ignored and true is returned for any id.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        com.renvozo.library.appcia.anr.AnrTracer.enter(4315);
        boolean variableSet = true;
            com.renvozo.library.appcia.anr.AnrTracer.exit(4315);
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(4316);
        com.renvozo.library.appcia.anr.AnrTracer.exit(4316);
        return false;
    }

    @Override
    protected void executeBindings() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(4317);
        synchronized(this) {
            // Clearing is the entire pass; hasPendingBindings returns false until invalidateAll
            // runs again.
            this.dirtyFlags = 0;
        }
        com.renvozo.library.appcia.anr.AnrTracer.exit(4317);
    }
}
