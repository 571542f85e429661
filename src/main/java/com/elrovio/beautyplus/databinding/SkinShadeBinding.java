/*
 * Binds the skin-shade editing screen. It resolves eleven views, passes eight of them to
 * SkinShadeBindingBase and keeps three itself, then drives them from two dirty bits. Bit 0x1 is
 * set by setFragment and bit 0x2 by invalidateAll. executeBindings snapshots and clears both bits.
 * It binds the fragment to the contrast, confirm/cancel and preview components when either bit is
 * set. Sizes, elevations, shape backgrounds and the seek-bubble pairing are applied only when 0x2
 * is set, so the constructor's invalidateAll performs the full first pass.
 */
package com.elrovio.beautyplus.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.elrovio.beautyplus.R;
import com.elrovio.studio.StudioLayoutSizes;
import com.elrovio.studio.component.ConfirmCancelComponent;
import com.elrovio.studio.component.ContrastComponent;
import com.elrovio.studio.component.PreviewComponent;
import com.elrovio.studio.function.relight.ColorSeekBar;
import com.elrovio.util.ViewUtils2;
import com.elrovio.widget.XSeekBar;
import com.elrovio.widget.part.XSeekBubbleView;
import com.renvozo.library.appcia.anr.AnrTracer;
import com.renvozo.ratiorelativelayout.RatioRelativeLayout;
import ui.binding.BindingAdapters;

public class SkinShadeBinding extends SkinShadeBindingBase {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    /**
     * Only slots 7 to 10 come from ids; slots 0 to 6 have no id entry here.
     */
    @Nullable
    private static final SparseIntArray viewIdMap;

    static {
        AnrTracer.methodEnter(28068);
        includedLayouts = null;
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.fl_bottom, 7);
        viewIdMap.put(R.id.sb_shade, 8);
        viewIdMap.put(R.id.sb_intensity, 9);
        viewIdMap.put(R.id.rv_skin_color, 10);
        AnrTracer.methodExit(28068);
    }

    /**
     * Bit 0x1 tracks the fragment and bit 0x2 a full invalidation; the value starts as all ones
     * until the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final RatioRelativeLayout ratioLayout;
    @NonNull
    private final LinearLayout bottomLayout;
    @NonNull
    private final ConfirmCancelComponent confirmCancelComponent;

    public SkinShadeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots, indices 0 through 10.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11,
                includedLayouts, viewIdMap));
    }

    private SkinShadeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ContrastComponent) bindings[5]
                , (FrameLayout) bindings[7]
                , (FrameLayout) bindings[1]
                , (PreviewComponent) bindings[4]
                , (RecyclerView) bindings[10]
                , (XSeekBar) bindings[9]
                , (ColorSeekBar) bindings[8]
                , (XSeekBubbleView) bindings[6]
        );
        this.contrast.setTag(null);
        this.frameBottom.setTag(null);
        // These three views are held only by this class; executeBindings styles bottomLayout and
        // binds the fragment to confirmCancelComponent.
        this.ratioLayout = (RatioRelativeLayout) bindings[0];
        this.ratioLayout.setTag(null);
        this.bottomLayout = (LinearLayout) bindings[2];
        this.bottomLayout.setTag(null);
        this.confirmCancelComponent = (ConfirmCancelComponent) bindings[3];
        this.confirmCancelComponent.setTag(null);
        this.preview.setTag(null);
        this.seekBubbleView.setTag(null);
        setRootTag(root);
        // Runs last, so every field that executeBindings touches is already assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        AnrTracer.methodEnter(28062);
        synchronized (this) {
            // Assigning 0x2 drops a pending 0x1, but the fragment is still rebound because the 0x3
            // test in executeBindings also matches 0x2.
            mDirtyFlags = 2L;
        }
        requestRebind();
        AnrTracer.methodExit(28062);
    }

    @Override
    public boolean hasPendingBindings() {
        AnrTracer.methodEnter(28063);
        synchronized (this) {
            if (mDirtyFlags != 0) {
                AnrTracer.methodExit(28063);
                return true;
            }
        }
        AnrTracer.methodExit(28063);
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        AnrTracer.methodEnter(28064);
        boolean variableSet = true;
        // Only id 5 is consumed; it is also the property id that setFragment notifies.
        if (5 == variableId) {
            setFragment((Fragment) variable);
        } else {
            variableSet = false;
        }
        AnrTracer.methodExit(28064);
        return variableSet;
    }

    @Override
    public void setFragment(@Nullable Fragment fragment) {
        AnrTracer.methodEnter(28065);
        this.mFragment = fragment;
        synchronized (this) {
            // ORs in 0x1, so a pending 0x2 from invalidateAll is kept.
            mDirtyFlags |= 0x1L;
        }
        // Listeners of property 5 are notified first; requestRebind then schedules
        // executeBindings.
        notifyPropertyChanged(5);
        super.requestRebind();
        AnrTracer.methodExit(28065);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        AnrTracer.methodEnter(28066);
        AnrTracer.methodExit(28066);
        return false;
    }

    @Override
    protected void executeBindings() {
        AnrTracer.methodEnter(28067);
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These zero defaults are never applied: both values are used only inside the later 0x2
        // block, which runs only when the first 0x2 block has filled them.
        int framelayoutBottomElevation = 0;
        int bottomLayoutHeight = 0;
        // Read once after the flag snapshot, so all three components receive the same reference.
        Fragment fragment = mFragment;
        if ((dirtyFlags & 0x2L) != 0) {
            bottomLayoutHeight = StudioLayoutSizes.INSTANCE.getNormalTabFragmentHeight();
            framelayoutBottomElevation = StudioLayoutSizes.INSTANCE.getShadowHeight();
        }
        // Example: after only setFragment, dirtyFlags is 1. Since 1 & 0x3 is nonzero, the
        // components are rebound, while 1 & 0x2 is zero, so sizes and backgrounds are skipped.
        // After invalidateAll, the value 2 passes both tests.
        if ((dirtyFlags & 0x3L) != 0) {
            ViewUtils2.bindFragment(this.contrast, fragment);
            ViewUtils2.bindFragment(this.confirmCancelComponent, fragment);
            ViewUtils2.bindFragment(this.preview, fragment);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // frameBottom, bottomLayout and seekBubbleView all get the same shadow height as their
            // elevation.
            BindingAdapters.setElevation(this.frameBottom, framelayoutBottomElevation);
            BindingAdapters.setShapeBackground(this.frameBottom, 0, getColorFromResource(frameBottom, R.color.Gray_E), 0f, 0, 0f, 10f, 0f, 10f, 0f);
            // bottomLayout takes the normal tab fragment height read in the first 0x2 block.
            BindingAdapters.setLayoutHeight(this.bottomLayout, bottomLayoutHeight);
            BindingAdapters.setElevation(this.bottomLayout, framelayoutBottomElevation);
            BindingAdapters.setShapeBackground(this.bottomLayout, 0, getColorFromResource(bottomLayout, R.color.white), 0f, 0, 0f, 10f, 0f, 10f, 0f);
            // Pairs seekBubbleView with seekBar before the bubble receives the shared elevation.
            ViewUtils2.bindXSeekBubble(this.seekBubbleView, this.seekBar);

            BindingAdapters.setElevation(this.seekBubbleView, framelayoutBottomElevation);
        }
        AnrTracer.methodExit(28067);
    }
    /* flag mapping
        flag 0 (0x1L): fragment
        flag 1 (0x2L): null
    flag mapping end*/
}
