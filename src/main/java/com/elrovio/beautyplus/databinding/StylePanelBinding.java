/*
 * Binds a style panel layout. The constructor fills fifteen view slots, passes fourteen of them to
 * the base class and keeps the RatioRelativeLayout root itself. executeBindings runs a single pass
 * after invalidateAll sets bit 0x2: it sizes frameLayout from the studio menu panel position,
 * links lineSelectView to attrRecyclerView, and gives textView and tabView shape backgrounds. The
 * Fragment set through setVariable with id 5 is stored but never read by executeBindings.
 */
package com.elrovio.beautyplus.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.elrovio.beautyplus.R;
import com.elrovio.camera.montage.CustomViewPager;
import com.elrovio.studio.StudioLayoutSizes;
import com.elrovio.studio.text.TextTabView;
import com.elrovio.util.ViewUtils2;
import com.elrovio.widget.LineSelectView;
import com.renvozo.library.appcia.anr.AnrTracer;
import com.renvozo.library.device.DeviceUtils;
import com.renvozo.ratiorelativelayout.RatioRelativeLayout;
import ui.binding.BindingAdapters;

public class StylePanelBinding extends BaseStylePanelBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    private final RatioRelativeLayout mboundView0;
    // pending-binding flags, cleared in executeBindings
    private long mDirtyFlags = -1L;

    static {
        AnrTracer.enter(10143);
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These ids fill slots 5 to 14. Slots 1 to 4 are absent here, so mapBindings finds them by
        // layout tag, and those four are the views whose tags the constructor clears.
        sViewsWithIds.put(R.id.fl_tab, 5);
        sViewsWithIds.put(R.id.divider, 6);
        sViewsWithIds.put(R.id.templatePanel, 7);
        sViewsWithIds.put(R.id.fontPanel, 8);
        sViewsWithIds.put(R.id.attrBar, 9);
        sViewsWithIds.put(R.id.attr_line_divider, 10);
        sViewsWithIds.put(R.id.style_page_container, 11);
        sViewsWithIds.put(R.id.bubble, 12);
        sViewsWithIds.put(R.id.bubbleProgress, 13);
        sViewsWithIds.put(R.id.iv_blur_bg, 14);
        AnrTracer.exit(10143);
    }

    public StylePanelBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 slots: root at 0, tag-bound views at 1 to 4, and id-bound views at 5 to 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private StylePanelBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (RecyclerView) bindings[7]
                , (FrameLayout) bindings[10]
                , (FrameLayout) bindings[12]
                , (TextView) bindings[13]
                , (View) bindings[6]
                , (FrameLayout) bindings[2]
                , (FrameLayout) bindings[5]
                , (RelativeLayout) bindings[8]
                , (ImageView) bindings[14]
                , (LineSelectView) bindings[4]
                , (TextView) bindings[1]
                , (CustomViewPager) bindings[11]
                , (TextTabView) bindings[3]
                , (RecyclerView) bindings[9]
        );
        // Drops the inflation tags from the four tag-bound views and the root, so they no longer
        // carry binding markers once the views are held in fields.
        this.frameLayout.setTag(null);
        this.lineSelectView.setTag(null);
        mboundView0 = (RatioRelativeLayout) bindings[0];
        mboundView0.setTag(null);
        this.textView.setTag(null);
        this.tabView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        AnrTracer.enter(10142);
        long dirtyFlags = 0;
        // Snapshots and resets under the lock invalidateAll uses, so a flag set mid-pass survives
        // for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Stays 0 unless bit 0x2 is set, and it is only applied inside the same check below.
        int frameLayoutLayoutHeightStudioLayoutSizesINSTANCEGetMenuPanelTopDeviceUtilsDpToPx50 = 0;

        if ((dirtyFlags & 0x2L) != 0) {

                // The height is the menu panel top minus dpToPx(50). For example, a top of 900 px
                // and a dpToPx(50) of 150 px give a height of 750 px. A top smaller than that
                // offset yields a negative value.
                frameLayoutLayoutHeightStudioLayoutSizesINSTANCEGetMenuPanelTopDeviceUtilsDpToPx50 = StudioLayoutSizes.getMenuPanelTop() - DeviceUtils.dpToPx(50.0f);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            BindingAdapters.setLayoutHeight(this.frameLayout, frameLayoutLayoutHeightStudioLayoutSizesINSTANCEGetMenuPanelTopDeviceUtilsDpToPx50);
            // Links the selector to the attribute RecyclerView; this repeats on every full
            // invalidate because it sits under the same bit.
            ViewUtils2.bindRecyclerView(this.lineSelectView, this.attrRecyclerView);
            // Colors are resolved from resources through each view, so they follow that view's
            // context; the stroke and corner values are constants.
            BindingAdapters.setShapeBackground(this.textView, 0, ViewDataBinding.getColorFromResource(this.textView, R.color.white)
                    , 0.5f, ViewDataBinding.getColorFromResource(this.textView, R.color.color_1a000000)
                    , 15f, 0f, 0f, 0f, 0f);
            BindingAdapters.setShapeBackground(this.tabView, 0, ViewDataBinding.getColorFromResource(this.tabView, R.color.color_f5f5f5)
                    , 0f, 0, 16f, 0f, 0f, 0f, 0f);
        }
        AnrTracer.exit(10142);
    }

    @Override
    public boolean hasPendingBindings() {
        try {
            AnrTracer.enter(10138);
            synchronized (this) {
                if (mDirtyFlags != 0) {
                    return true;
                }
            }
            return false;
        } finally {
            AnrTracer.exit(10138);
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        AnrTracer.enter(10139);
        boolean variableSet = true;
        // Only variable id 5 is handled. Other ids return false, and a value that is not a
        // Fragment fails the cast.
        if (5 == variableId) {

            setFragment((Fragment) variable);
        } else {
            variableSet = false;
        }
        AnrTracer.exit(10139);
        return variableSet;
    }

    @Override
    public void setFragment(@Nullable Fragment Fragment) {
        try {
            AnrTracer.enter(10140);
            // Stored without setting a dirty bit, so no rebind is scheduled, and executeBindings
            // does not use the fragment.
            this.fragment = Fragment;

        } finally {
            AnrTracer.exit(10140);
        }
    }

    @Override
    public void invalidateAll() {
        AnrTracer.enter(10137);
        synchronized (this) {
            // Bit 0x2 drives every expression in executeBindings; assigning it overwrites the
            // initial -1.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
        AnrTracer.exit(10137);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        try {
            AnrTracer.enter(10141);
            // No observable fields are bound, so nothing ever triggers a field-driven rebind.
            return false;
        } finally {
            AnrTracer.exit(10141);
        }
    }
}
