/*
 * Binds the rotate-and-crop screen. It resolves fifteen views into an array, passes fourteen of
 * them to RotateCropBindingBase and keeps the root RatioRelativeLayout itself. The layout has no
 * binding expressions, so the dirty-flag cycle only records that a pass is pending.
 * executeBindings clears the flags without touching any view. setVariable accepts any id and
 * ignores the value it is given.
 */
package com.elrovio.beautyplus.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elrovio.beautymain.widget.gesturewidget.EditRotateCropView;
import com.elrovio.beautyplus.R;
import com.elrovio.camera.montage.CustomSeekbar;
import com.elrovio.widget.PressImageView;
import com.renvozo.library.appcia.anr.AnrTracer;
import com.renvozo.ratiorelativelayout.RatioRelativeLayout;

public class RotateCropBinding extends RotateCropBindingBase {

    /**
     * No included layouts are recorded, so mapBindings receives null.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    /**
     * Ids map to slots 1 through 14; slot 0 has no id entry and is assigned to rootLayout in the
     * constructor.
     */
    @Nullable
    private static final SparseIntArray viewIdMap;

    static {
        AnrTracer.methodEnter(36626);
        includedLayouts = null;
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.v_rotate_crop, 1);
        viewIdMap.put(R.id.ll_reset, 2);
        viewIdMap.put(R.id.fl_function_bar, 3);
        viewIdMap.put(R.id.iv_back, 4);
        viewIdMap.put(R.id.rv_crop, 5);
        viewIdMap.put(R.id.rl_rotate, 6);
        viewIdMap.put(R.id.sb_free_rotate, 7);
        viewIdMap.put(R.id.tv_seekbar_progress, 8);
        viewIdMap.put(R.id.sp_center, 9);
        viewIdMap.put(R.id.fl_rotate, 10);
        viewIdMap.put(R.id.fl_flip, 11);
        viewIdMap.put(R.id.tv_crop, 12);
        viewIdMap.put(R.id.tv_rotate, 13);
        viewIdMap.put(R.id.v_select, 14);
        AnrTracer.methodExit(36626);
    }

    /**
     * Starts as all ones; invalidateAll replaces it with 0x1, the one flag listed in the mapping
     * at the end of the class.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final RatioRelativeLayout rootLayout;

    public RotateCropBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 slots: index 0 plus the fourteen id slots from viewIdMap.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15,
                includedLayouts, viewIdMap));
    }

    private RotateCropBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (FrameLayout) bindings[11]
                , (FrameLayout) bindings[3]
                , (FrameLayout) bindings[10]
                , (PressImageView) bindings[4]
                , (LinearLayout) bindings[2]
                , (RatioRelativeLayout) bindings[6]
                , (RecyclerView) bindings[5]
                , (CustomSeekbar) bindings[7]
                , (Space) bindings[9]
                , (TextView) bindings[12]
                , (TextView) bindings[13]
                , (TextView) bindings[8]
                , (EditRotateCropView) bindings[1]
                , (View) bindings[14]
        );
        // Slot 0 is held by this class rather than by the superclass, and its tag is cleared
        // before setRootTag tags the root.
        this.rootLayout = (RatioRelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Called after every field is assigned, so the first pass never runs against unset views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        AnrTracer.methodEnter(36621);
        synchronized (this) {
            // Any nonzero value makes hasPendingBindings report true until executeBindings resets
            // the flags.
            mDirtyFlags = 1L;
        }
        requestRebind();
        AnrTracer.methodExit(36621);
    }

    @Override
    public boolean hasPendingBindings() {
        AnrTracer.methodEnter(36622);
        synchronized (this) {
            if (mDirtyFlags != 0) {
                AnrTracer.methodExit(36622);
                return true;
            }
        }
        AnrTracer.methodExit(36622);
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        AnrTracer.methodEnter(36623);
        // Returns true for every id and discards the value, so a caller is never told that a
        // variable was ignored.
        AnrTracer.methodExit(36623);
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        AnrTracer.methodEnter(36624);
        AnrTracer.methodExit(36624);
        // No fields are observed, so nothing marks this binding dirty after construction.
        return false;
    }

    @Override
    protected void executeBindings() {
        AnrTracer.methodEnter(36625);
        // Clearing the flags is the whole pass; with no expressions, this reset is what turns
        // hasPendingBindings false.
        synchronized (this) {
            mDirtyFlags = 0;
        }
        AnrTracer.methodExit(36625);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
