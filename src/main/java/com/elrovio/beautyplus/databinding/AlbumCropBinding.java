/*
 * Binds the album crop screen's view tree to typed fields, with no data variables. The public
 * constructor has mapBindings fill a 29-slot array: views listed in viewIdMap go to their slots by
 * resource id, and the root goes to slot 0. The private constructor casts each slot to its widget
 * class and passes the views to the base class. It then ends with invalidateAll, which marks the
 * binding dirty and requests a rebind. No expressions are bound, so executeBindings only clears
 * that dirty state.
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

public class AlbumCropBinding extends AlbumCropBindingBase {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps each view resource id to its slot in the bindings array. Slots 1 through 28 are listed
     * here; slot 0, the root, is not.
     */
    @Nullable
    private static final SparseIntArray viewIdMap;

    static {
        // Every AnrTracer.begin in this class is paired with an end that carries the same id.
        AnrTracer.begin(37462);
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.iv_bg, 1);
        viewIdMap.put(R.id.vp_album, 2);
        viewIdMap.put(R.id.rl_top_bar, 3);
        viewIdMap.put(R.id.iv_cancel, 4);
        viewIdMap.put(R.id.rl_function, 5);
        viewIdMap.put(R.id.sp_anchor, 6);
        viewIdMap.put(R.id.tv_all_photo, 7);
        viewIdMap.put(R.id.iv_preview, 8);
        viewIdMap.put(R.id.tv_compare_title, 9);
        viewIdMap.put(R.id.rv_album, 10);
        viewIdMap.put(R.id.rl_bottom_bar, 11);
        viewIdMap.put(R.id.ll_share, 12);
        viewIdMap.put(R.id.ll_edit, 13);
        viewIdMap.put(R.id.edit_ic, 14);
        viewIdMap.put(R.id.edit_start3_ic, 15);
        viewIdMap.put(R.id.edit_start1_ic, 16);
        viewIdMap.put(R.id.edit_start2_ic, 17);
        viewIdMap.put(R.id.ll_effect_compare, 18);
        viewIdMap.put(R.id.ll_effect_batch, 19);
        viewIdMap.put(R.id.ll_delete, 20);
        viewIdMap.put(R.id.tv_create_montage, 21);
        viewIdMap.put(R.id.ll_ai_beauty, 22);
        viewIdMap.put(R.id.tv_paid_filter, 23);
        viewIdMap.put(R.id.crop_ui_container, 24);
        viewIdMap.put(R.id.crop_done, 25);
        viewIdMap.put(R.id.crop_view, 26);
        viewIdMap.put(R.id.crop_image_select, 27);
        viewIdMap.put(R.id.fl_confirm_container, 28);
        AnrTracer.end(37462);
    }
    /**
     * Bit 0x1 means bindings must be executed. Starting at -1, with all bits set, makes
     * hasPendingBindings report true even before the constructor's invalidateAll runs.
     */
    private long mDirtyFlags = -1L;


    public AlbumCropBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 29 is one more than the highest slot index (28, fl_confirm_container), so every mapped
        // view fits in the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, includes, viewIdMap));
    }
    private AlbumCropBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the class of the view at that slot in the layout. A mismatch throws
        // ClassCastException while the binding is being built.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (com.elrovio.beautymain.widget.EditCropView) bindings[26]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.FrameLayout) bindings[28]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageButton) bindings[4]
            , (com.elrovio.widget.PressImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[5]
            , (com.renvozo.ratiorelativelayout.RatioRelativeLayout) bindings[0]
            , (com.elrovio.widget.CompatShadowToolBar) bindings[3]
            , (com.elrovio.widget.CustomRecyclerView) bindings[10]
            , (android.widget.Space) bindings[6]
            , (com.elrovio.widget.AutoFitTextView) bindings[7]
            , (com.elrovio.widget.AutoFitTextView) bindings[9]
            , (android.widget.TextView) bindings[21]
            , (com.elrovio.widget.PressTextView) bindings[23]
            , (com.elrovio.mypage.BigPhotoViewPager) bindings[2]
            );
        // Clears the tag that mapBindings read while locating this view.
        this.functionLayout.setTag(null);
        // Stores this binding in the root's tag so that it can be looked up from the root view
        // later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        AnrTracer.begin(37457);
        // The flag is written under the same monitor that hasPendingBindings and executeBindings
        // use to read or clear it. requestRebind then schedules executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
        AnrTracer.end(37457);
    }

    @Override
    public boolean hasPendingBindings() {
        AnrTracer.begin(37458);
        synchronized(this) {
            // Any nonzero value counts as pending. Both the initial -1 and the 0x1 from
            // invalidateAll return true until executeBindings resets the flag to 0.
            if (mDirtyFlags != 0) {
                AnrTracer.end(37458);
                return true;
            }
        }
        AnrTracer.end(37458);
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        AnrTracer.begin(37459);
        boolean _boolean = true;
        AnrTracer.end(37459);
        return _boolean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        AnrTracer.begin(37460);
        boolean _boolean = false;
        AnrTracer.end(37460);
        return _boolean;
    }

    @Override
    protected void executeBindings() {
        AnrTracer.begin(37461);
        synchronized(this) {
            // This only resets the dirty flag; there are no expressions to evaluate. Afterward
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
        AnrTracer.end(37461);
    }

}
