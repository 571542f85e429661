/*
 * Binds the album puzzle screen's view tree to typed fields and applies two fixed view settings on
 * each full rebind. mapBindings fills a 39-slot array: slots 3 to 38 come from viewIdMap by
 * resource id, while slots 0, 1 and 2 have no id entry and are found by their binding tags. The
 * private constructor passes most slots to the base class and keeps the root FrameLayout in
 * containerLayout. It also wraps the view stub in slot 38 in a ViewStubProxy and links that proxy
 * back to this binding. executeBindings consumes the dirty flag and applies the fixed values when
 * bit 0x1 is set. It then runs any binding inflated from the stub.
 */
package com.elrovio.beautyplus.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elrovio.beautyplus.R;
import com.elrovio.widget.MaxHeightLayout;
import com.renvozo.library.appcia.anr.AnrTracer;

import ui.binding.BindingAdapters;

public class AlbumPuzzleBinding extends AlbumPuzzleBindingBase {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewIdMap;

    static {
        AnrTracer.begin(40185);
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.rl_top_bar, 3);
        viewIdMap.put(R.id.iv_cancel, 4);
        viewIdMap.put(R.id.iv_back, 5);
        viewIdMap.put(R.id.ifv_back, 6);
        viewIdMap.put(R.id.ll_album, 7);
        viewIdMap.put(R.id.cb_album_title, 8);
        viewIdMap.put(R.id.iv_arrow, 9);
        viewIdMap.put(R.id.rl_function, 10);
        viewIdMap.put(R.id.iv_menu, 11);
        viewIdMap.put(R.id.tv_all, 12);
        viewIdMap.put(R.id.ll_bottom_container, 13);
        viewIdMap.put(R.id.fl_ad_layout_container, 14);
        viewIdMap.put(R.id.nav_ad_container, 15);
        viewIdMap.put(R.id.piv_report_enter, 16);
        viewIdMap.put(R.id.puzzle_view_space, 17);
        viewIdMap.put(R.id.rv_album, 18);
        viewIdMap.put(R.id.sb_album, 19);
        viewIdMap.put(R.id.tv_remove, 20);
        viewIdMap.put(R.id.hd_selected_view, 21);
        viewIdMap.put(R.id.hd_selected_count, 22);
        viewIdMap.put(R.id.ll_empty, 23);
        viewIdMap.put(R.id.tv_empty, 24);
        viewIdMap.put(R.id.ll_album_bucket_tip, 25);
        viewIdMap.put(R.id.sp_compare_tips_right, 26);
        viewIdMap.put(R.id.album_selector, 27);
        viewIdMap.put(R.id.tv_try_feature_tips, 28);
        viewIdMap.put(R.id.album_selector_content, 29);
        viewIdMap.put(R.id.tv_mask, 30);
        viewIdMap.put(R.id.ll_puzzle, 31);
        viewIdMap.put(R.id.tv_puzzle, 32);
        viewIdMap.put(R.id.iv_puzzle, 33);
        viewIdMap.put(R.id.v_animate_bg, 34);
        viewIdMap.put(R.id.iv_animate, 35);
        viewIdMap.put(R.id.fl_container, 36);
        viewIdMap.put(R.id.puzzle_select, 37);
        viewIdMap.put(R.id.vb_puzzle, 38);
        AnrTracer.end(40185);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout containerLayout;

    /**
     * Only bit 0x1 is read. The initial -1 keeps the binding pending until the first
     * executeBindings.
     */
    private long mDirtyFlags = -1L;


    public AlbumPuzzleBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 39 covers slots 0 through 38; the highest index is 38, vb_puzzle.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 39, includes, viewIdMap));
    }
    private AlbumPuzzleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Every cast must match the view class at its slot. The stub at slot 38 is wrapped in a
        // ViewStubProxy so that its layout can be inflated later and bound on its own.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[27]
            , (android.widget.FrameLayout) bindings[29]
            , (android.widget.TextView) bindings[8]
            , (com.elrovio.widget.MaxHeightLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[14]
            , (android.widget.FrameLayout) bindings[36]
            , (com.elrovio.widget.PressTextView) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (com.elrovio.widget.IconFrontView) bindings[6]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageButton) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageButton) bindings[11]
            , (android.widget.ImageView) bindings[33]
            , (com.elrovio.widget.AutoFitTextView) bindings[2]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.FrameLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[31]
            , (com.renvozo.hwbusinesskit.core.widget.NativeAdView) bindings[15]
            , (com.elrovio.widget.PressImageView) bindings[16]
            , (android.widget.FrameLayout) bindings[37]
            , (android.widget.Space) bindings[17]
            , (android.widget.RelativeLayout) bindings[10]
            , (com.elrovio.widget.CompatShadowToolBar) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (com.elrovio.widget.CommonScrollbar) bindings[19]
            , (android.widget.Space) bindings[26]
            , (com.elrovio.widget.PressImageView) bindings[12]
            , (android.widget.TextView) bindings[24]
            , (android.view.View) bindings[30]
            , (android.widget.TextView) bindings[32]
            , (com.elrovio.widget.PressTextView) bindings[20]
            , (android.widget.TextView) bindings[28]
            , (android.view.View) bindings[34]
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[38])
            );
        // Clears the tags that mapBindings read to locate these views.
        this.emptyText.setTag(null);
        this.functionLayout.setTag(null);
        // The root at slot 0 is held only by this class and is not passed to the base constructor.
        this.containerLayout = (android.widget.FrameLayout) bindings[0];
        this.containerLayout.setTag(null);
        // Registers this binding as the stub's container, so a binding created when the stub
        // inflates is tied to this one and can be reached through getBinding.
        this.puzzleStub.setContainingBinding(this);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        AnrTracer.begin(40180);
        synchronized(this) {
                // Set under the lock shared with hasPendingBindings and executeBindings;
                // requestRebind then schedules executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
        AnrTracer.end(40180);
    }

    @Override
    public boolean hasPendingBindings() {
        AnrTracer.begin(40181);
        synchronized(this) {
            // Nonzero means pending, which covers both the initial -1 and the 0x1 set by
            // invalidateAll.
            if (mDirtyFlags != 0) {
                AnrTracer.end(40181);
                return true;
            }
        }
        AnrTracer.end(40181);
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist, so every id is reported as handled and nothing is stored.
        AnrTracer.begin(40182);
        boolean _boolean = true;
        AnrTracer.end(40182);
        return _boolean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so field changes never request a rebind.
        AnrTracer.begin(40183);
        boolean _boolean = false;
        AnrTracer.end(40183);
        return _boolean;
    }

    @Override
    protected void executeBindings() {
        AnrTracer.begin(40184);
        long _long  = 0L;
        // The flags are copied and cleared under the lock. If invalidateAll arrives while the
        // views below are being updated, it sets a new bit and schedules another pass rather than
        // being lost.
        synchronized(this) {
            _long = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // For example, after invalidateAll the copy is 0x1, and 0x1 & 0x1 is nonzero, so both
        // calls run. A second executeBindings with no new invalidation reads 0 and skips them.
        if ((_long & 0x1L) != 0) {
            // Both calls take only constant arguments, so repeating them gives the same result.
            MaxHeightLayout.bindMaxHeight(this.functionLayout, 90);
            BindingAdapters.setShapeBackground(this.emptyText, android.graphics.Color.TRANSPARENT, android.graphics.Color.TRANSPARENT, 0f, android.graphics.Color.TRANSPARENT, 15f, 0f, 0f, 0f, 0f);
        }

        // getBinding is null until the stub has been inflated, so the nested layout is bound only
        // once it exists. When it is present, it is executed on every pass whatever the dirty bits
        // are.
        if (this.puzzleStub.getBinding() != null) {
            executeBindingsOn(this.puzzleStub.getBinding());
        }
        AnrTracer.end(40184);
    }

}
