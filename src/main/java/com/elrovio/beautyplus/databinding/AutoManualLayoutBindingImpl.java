/*
 * Binds the studio's auto/manual adjustment layout: it holds the layout's views in typed fields,
 * passes one Fragment variable to its component views, and on a full rebind sets panel heights,
 * elevations, backgrounds, starting visibility and seek-bar bubbles. Two dirty bits drive the
 * work: setFragment marks the fragment as changed, invalidateAll asks for a full pass, and
 * executeBindings clears both and applies what they ask for. Every method wraps its body in
 * AnrTracer.enter and exit calls with the same number.
 */
package com.elrovio.beautyplus.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.elrovio.beautyplus.R;
import com.elrovio.studio.component.AutoManualComponent;
import com.elrovio.studio.component.AutoManualPanelComponent;
import com.elrovio.studio.component.ConfirmCancelComponent;
import com.elrovio.studio.component.ContrastComponent;
import com.elrovio.studio.function.bodyshape.ImageStretchView;
import com.elrovio.util.ViewUtils2;
import com.elrovio.widget.ImageTranslateView;
import com.elrovio.widget.PressTextView;
import com.elrovio.widget.XSeekBar;
import com.elrovio.widget.part.XSeekBubbleView;
import com.renvozo.library.appcia.anr.AnrTracer;
import com.renvozo.library.device.DeviceUtils;
import com.renvozo.ratiorelativelayout.RatioRelativeLayout;

import ui.binding.BindingAdapters;

public class AutoManualLayoutBindingImpl extends AutoManualLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        AnrTracer.enter(15416);
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.elrovio.beautyplus.R.id.stretchView, 10);
        sViewsWithIds.put(com.elrovio.beautyplus.R.id.imageTranslate, 11);
        sViewsWithIds.put(com.elrovio.beautyplus.R.id.rl_manual, 12);
        sViewsWithIds.put(com.elrovio.beautyplus.R.id.xsb_manual, 13);
        sViewsWithIds.put(com.elrovio.beautyplus.R.id.rl_auto, 14);
        sViewsWithIds.put(com.elrovio.beautyplus.R.id.xsb_auto, 15);
        sViewsWithIds.put(com.elrovio.beautyplus.R.id.rv_auto, 16);
        sViewsWithIds.put(com.elrovio.beautyplus.R.id.rl_top, 17);
        AnrTracer.exit(15416);
    }

    /**
     * Bit 0x1 means the fragment changed and bit 0x2 means a full rebind. The starting -1 is
     * replaced when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    @NonNull
    private final RatioRelativeLayout rootLayout;

    @NonNull
    private final AutoManualPanelComponent autoPanel;

    @NonNull
    private final XSeekBubbleView seekBubble;
    public AutoManualLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
         this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private AutoManualLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the parent constructor's parameter order, slot by slot. The 0
        // means no observable fields are watched, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (AutoManualComponent) bindings[6], (AutoManualPanelComponent) bindings[3], (ConfirmCancelComponent) bindings[4], (ContrastComponent) bindings[5], (FrameLayout) bindings[1]
            , (ImageTranslateView) bindings[11], (RatioRelativeLayout) bindings[14], (RatioRelativeLayout) bindings[12], (RatioRelativeLayout) bindings[17], (RecyclerView) bindings[16]
            , (ImageStretchView) bindings[10], (PressTextView) bindings[7], (XSeekBubbleView) bindings[8], (XSeekBar) bindings[15], (XSeekBar) bindings[13]
            );
        this.autoManualComponent.setTag(null);
        this.manualPanel.setTag(null);
        this.confirmCancelComponent.setTag(null);
        this.contrastComponent.setTag(null);
        this.panelContainer.setTag(null);
        this.rootLayout = (RatioRelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.autoPanel = (AutoManualPanelComponent) bindings[2];
        this.autoPanel.setTag(null);
        this.seekBubble = (XSeekBubbleView) bindings[9];
        this.seekBubble.setTag(null);
        this.pressText.setTag(null);
        this.seekBubbleView.setTag(null);
        setRootTag(root);
        // Makes the first executeBindings take the full-rebind branch, which sets the layout's
        // starting sizes and visibility.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        AnrTracer.enter(15410);
        synchronized(this) {
                // Plain assignment can drop a pending 0x1 without loss: executeBindings tests 0x3,
                // so the fragment is still bound on a 0x2-only pass.
                mDirtyFlags = 2;
        }
        requestRebind();
        AnrTracer.exit(15410);
    }

    @Override
    public boolean hasPendingBindings() {
        AnrTracer.enter(15411);
        synchronized (this) {
            if (mDirtyFlags != 0) {
                // Each return has its own exit call, so every enter stays paired with an exit.
                AnrTracer.exit(15411);
                return true;
            }
        }
        AnrTracer.exit(15411);
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        AnrTracer.enter(15414);
        AnrTracer.exit(15414);
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        AnrTracer.enter(15412);
        boolean variableSet = true;
        // 5 is the id BR gives to fragment. Any other id returns false, so the caller knows this
        // binding did not take the variable.
        if (5 == variableId) {
            setFragment((Fragment) variable);
        }
        else {
            variableSet = false;
        }
        AnrTracer.exit(15412);
        return variableSet;
    }

    @Override
    public void setFragment(@Nullable Fragment Fragment) {
        AnrTracer.enter(15413);
        this.mFragment = Fragment;
        synchronized(this) {
            // ORs in its bit, so a pending full rebind (0x2) survives; after the constructor's
            // invalidateAll the flags become 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
        AnrTracer.exit(15413);
    }

    @Override
    protected void executeBindings() {
        AnrTracer.enter(15415);
        long dirtyFlags = 0;
        // The flags are read and cleared under the lock. A setFragment that runs during this pass
        // sets its bit again and gets its own rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Fragment currentFragment = mFragment;
        boolean panelInitVisible = false;
        int shadowHeight = 0;
        int panelHeight = 0;
        // Only invalidateAll sets 0x2. For example, a high panel height of 200 px with 14 dp equal
        // to 42 px (density 3) gives a panelHeight of 242.
        if ((dirtyFlags & 0x2L) != 0) {
            int highPanelHeight = com.elrovio.studio.StudioLayoutSizes.INSTANCE.getHighPanelHeight();
            shadowHeight = com.elrovio.studio.StudioLayoutSizes.INSTANCE.getShadowHeight();
            panelHeight = highPanelHeight + DeviceUtils.dpToPx(14f);
            panelInitVisible = true;
        }
        // Runs when either bit is set. A fragment change alone rebinds the five components but
        // skips the layout block below.
        if ((dirtyFlags & 0x3L) != 0) {
            ViewUtils2.bindFragment(this.autoManualComponent, currentFragment);
            ViewUtils2.bindFragment(this.manualPanel, currentFragment);
            ViewUtils2.bindFragment(this.confirmCancelComponent, currentFragment);
            ViewUtils2.bindFragment(this.contrastComponent, currentFragment);
            ViewUtils2.bindFragment(this.autoPanel, currentFragment);
        }
        // Runs only on a full rebind, so a later setFragment does not reset panel visibility the
        // user has changed.
        if (panelInitVisible) {
            // the manual panel starts hidden, the auto panel shown
            ViewUtils2.setVisibleOrGone(this.manualPanel, false);
            BindingAdapters.setElevation(this.manualPanel, shadowHeight);
            BindingAdapters.setShapeBackground(this.manualPanel, 0, getColorFromResource(this.manualPanel, R.color.white), (float) 0f, (int) 0, (float) 0f, (float) 10f, (float) 0f, (float) 10f, (float) 0f);
            BindingAdapters.setElevation(this.confirmCancelComponent, shadowHeight);
            BindingAdapters.setLayoutHeight(this.panelContainer, panelHeight);
            ViewUtils2.setVisibleOrGone(this.autoPanel, true);
            BindingAdapters.setElevation(this.autoPanel, shadowHeight);
            BindingAdapters.setShapeBackground(this.autoPanel, 0, getColorFromResource(this.autoPanel, R.color.white), (float) 0f, (int) 0, (float) 0f, (float) 10f, (float) 0f, (float) 10f, (float) 0f);
            // Each bubble view follows its own seek bar: seekBubble follows the manual bar, and
            // seekBubbleView follows the auto bar.
            ViewUtils2.bindXSeekBubble(this.seekBubble, this.seekBarManual);
            BindingAdapters.setShapeBackground(this.pressText, 0, getColorFromResource(this.pressText, R.color.white), (float) 0f, (int) 0, (float) 15f, (float) 0f, (float) 0f, (float) 0f, (float) 0f);
            ViewUtils2.bindXSeekBubble(this.seekBubbleView, this.seekBarAuto);
        }
        AnrTracer.exit(15415);
    }
}
