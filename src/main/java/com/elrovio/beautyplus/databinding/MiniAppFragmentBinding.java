/*
 * Binds a twenty-view mini-app screen layout that has no variables or expressions, so
 * executeBindings only clears mDirtyFlags; the class mainly supplies typed references to the
 * views. Construction runs one mapBindings walk into a twenty-slot array. It passes the entries to
 * the superclass in that constructor's parameter order, which differs from slot order. The root is
 * then untagged, the binding is stored on it, and invalidateAll schedules the empty first pass.
 * hasPendingBindings reads the same flag under the same lock.
 */
package com.elrovio.beautyplus.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elrovio.beautyplus.R;
import com.elrovio.beautyplus.miniapp.XSegmentButtonGroup;
import com.elrovio.widget.PressAutoFitTextView;
import com.elrovio.widget.PressImageView;
import com.renvozo.library.appcia.anr.AnrTracer;
import com.renvozo.ratiorelativelayout.RatioRelativeLayout;

public class MiniAppFragmentBinding extends MiniAppActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        AnrTracer.begin(20556);
        // Slots 1 to 19 go to these ids in order, and slot 0 is the root, giving the 20 used by
        // mapBindings. A new id-mapped view needs a slot here, a larger count and a matching cast
        // in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.v_top, 1);
        sViewsWithIds.put(R.id.rl_mini_content, 2);
        sViewsWithIds.put(R.id.rl_top_bar, 3);
        sViewsWithIds.put(R.id.iv_mini_logo, 4);
        sViewsWithIds.put(R.id.tv_mini_app, 5);
        sViewsWithIds.put(R.id.iv_mini_arrow_down, 6);
        sViewsWithIds.put(R.id.btg_change_mode, 7);
        sViewsWithIds.put(R.id.rv_feature, 8);
        sViewsWithIds.put(R.id.bottom_bar, 9);
        sViewsWithIds.put(R.id.bottom_bar_bg, 10);
        sViewsWithIds.put(R.id.line, 11);
        sViewsWithIds.put(R.id.go_camera, 12);
        sViewsWithIds.put(R.id.go_album_container, 13);
        sViewsWithIds.put(R.id.go_album, 14);
        sViewsWithIds.put(R.id.tv_go_album, 15);
        sViewsWithIds.put(R.id.go_mini_container, 16);
        sViewsWithIds.put(R.id.go_mini, 17);
        sViewsWithIds.put(R.id.tv_go_mini, 18);
        sViewsWithIds.put(R.id.iv_click_animator, 19);
        AnrTracer.end(20556);
    }

    private long mDirtyFlags;

    public MiniAppFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 20 must be at least the highest slot plus one, or reading bindings[19] in the
        // constructor goes out of bounds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }

    private MiniAppFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the type of the view at that slot in the layout, or creating the
        // binding throws ClassCastException; for example, slot 7 must hold an XSegmentButtonGroup.
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[9]
                , (View) bindings[10]
                , (XSegmentButtonGroup) bindings[7]
                , (PressImageView) bindings[14]
                , (LinearLayout) bindings[13]
                , (PressImageView) bindings[12]
                , (PressImageView) bindings[17]
                , (ConstraintLayout) bindings[16]
                , (ImageView) bindings[19]
                , (PressImageView) bindings[6]
                , (ImageView) bindings[4]
                , (View) bindings[11]
                , (RatioRelativeLayout) bindings[2]
                , (RatioRelativeLayout) bindings[3]
                , (RatioRelativeLayout) bindings[0]
                , (RecyclerView) bindings[8]
                , (PressAutoFitTextView) bindings[15]
                , (PressAutoFitTextView) bindings[18]
                , (TextView) bindings[5]
                , (View) bindings[1]
        );
        // All bits start set; invalidateAll then replaces them with 0x1, so a first pass is
        // reported as pending.
        this.mDirtyFlags = -1L;
        ((RelativeLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        AnrTracer.begin(20551);
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
        AnrTracer.end(20551);
    }

    @Override
    public boolean hasPendingBindings() {
        AnrTracer.begin(20552);
        synchronized (this) {
            // end is called before the early return so that every begin on this path is closed.
            if (mDirtyFlags != 0) {
                AnrTracer.end(20552);
                return true;
            }
        }
        AnrTracer.end(20552);
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        AnrTracer.begin(20553);
        AnrTracer.end(20553);
        // Returns true for any id and ignores the value, as this class keeps no variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        AnrTracer.begin(20554);
        AnrTracer.end(20554);
        // No observed fields exist, so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        AnrTracer.begin(20555);
        synchronized (this) {
            // Clearing the flag is the whole pass; once it is cleared, hasPendingBindings returns
            // false until invalidateAll runs again.
            this.mDirtyFlags = 0;
        }
        AnrTracer.end(20555);
    }
}
