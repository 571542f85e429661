/*
 * Binds a relight layout that has a free-use-times component to a Fragment variable. The
 * constructor maps thirteen views, passes ten to the parent binding, keeps three here (the root, a
 * FreeUseTimesComponent and a ConfirmCancelComponent), and then calls invalidateAll. Calling
 * setFragment, or setVariable with id 5, sets bit 0x1 of mDirtyFlags and requests a rebind.
 * executeBindings takes and clears the bits under the lock and hands the fragment to four
 * components. On a full invalidation (bit 0x2) it applies the normal tab height, shadow elevation
 * and white shape background to the container, and gives elevation to lightIcon and rlGuide.
 */
package com.elrovio.beautyplus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elrovio.studio.StudioLayoutSizes;

public class FreeUseTimesLightBindingImpl extends FragmentStudioRelightBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    @NonNull
    private final com.renvozo.ratiorelativelayout.RatioRelativeLayout mboundView0;
    @NonNull
    private final com.elrovio.studio.component.FreeUseTimesComponent mboundView2;
    @NonNull
    private final com.elrovio.studio.component.ConfirmCancelComponent mboundView3;

    /**
     * Bit 0x1 marks a changed fragment and bit 0x2 a full invalidation. The all-ones start value
     * is replaced by 0x2 in the constructor, and every access is guarded by synchronized(this).
     */
    private long mDirtyFlags = -1L;
    static {
        com.renvozo.library.appcia.anr.AnrTracer.enter(27894);
        sIncludes = null;
        // Slots 8 to 12 are found by view id through this table. Slots 0 to 7 are the eight views
        // whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.elrovio.beautyplus.R.id.rl_auto, 8);
        sViewsWithIds.put(com.elrovio.beautyplus.R.id.xsb_auto, 9);
        sViewsWithIds.put(com.elrovio.beautyplus.R.id.iv_light, 10);
        sViewsWithIds.put(com.elrovio.beautyplus.R.id.iv_light_guide, 11);
        sViewsWithIds.put(com.elrovio.beautyplus.R.id.tv_light_guide, 12);
        com.renvozo.library.appcia.anr.AnrTracer.exit(27894);
    }

    public FreeUseTimesLightBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots cover the highest index used in the constructor, 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private FreeUseTimesLightBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.elrovio.studio.component.ContrastComponent) bindings[5]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (com.elrovio.studio.component.PreviewComponent) bindings[4]
            , (com.renvozo.ratiorelativelayout.RatioRelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (com.elrovio.widget.part.XSeekBubbleView) bindings[6]
            , (com.elrovio.widget.XSeekBar) bindings[9]
            );
        this.contrast.setTag(null);
        this.containerLayout.setTag(null);
        this.mboundView0 = (com.renvozo.ratiorelativelayout.RatioRelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.elrovio.studio.component.FreeUseTimesComponent) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.elrovio.studio.component.ConfirmCancelComponent) bindings[3];
        this.mboundView3.setTag(null);
        this.preview.setTag(null);
        this.lightIcon.setTag(null);
        this.rlGuide.setTag(null);
        setRootTag(root);
        // This call comes last, after all view fields are assigned, so the first binding pass can
        // size and style them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(27888);
        synchronized(this) {
                // Overwriting with 0x2 drops a pending 0x1 bit without loss, because
                // executeBindings checks the 0x3 mask before binding the fragment.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
        com.renvozo.library.appcia.anr.AnrTracer.exit(27888);
    }

    @Override
    public boolean hasPendingBindings() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(27889);
        synchronized(this) {
            // Any nonzero flag means a pass is pending. The tracer exit is duplicated here so that
            // the early return stays paired with enter.
            if (mDirtyFlags != 0) {
                com.renvozo.library.appcia.anr.AnrTracer.exit(27889);
                return true;
            }
        }
        com.renvozo.library.appcia.anr.AnrTracer.exit(27889);
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        com.renvozo.library.appcia.anr.AnrTracer.enter(27890);
        boolean variableSet = true;
        // variable id 5 holds the fragment
        if (5 == variableId) {
            setFragment((androidx.fragment.app.Fragment) variable);
        }
        else {
            // An unknown id is reported as not set, and the value is ignored.
            variableSet = false;
        }
        com.renvozo.library.appcia.anr.AnrTracer.exit(27890);
        return variableSet;
    }

    @Override
    public void setFragment(@Nullable androidx.fragment.app.Fragment Fragment) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(27891);
        // Only the dirty bit is guarded by the lock. executeBindings reads mFragment after taking
        // the bits, so it sees this value.
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of variable id 5 hear of the change before the rebind is requested.
        notifyPropertyChanged(5);
        super.requestRebind();
        com.renvozo.library.appcia.anr.AnrTracer.exit(27891);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(27892);
        com.renvozo.library.appcia.anr.AnrTracer.exit(27892);
        // No observable fields are registered, since the constructor passes 0, so this never
        // reports a change.
        return false;
    }

    @Override
    protected void executeBindings() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(27893);
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and reset share one lock, so a bit set during this pass survives for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // fragment
        androidx.fragment.app.Fragment fragment = mFragment;
        int fragmentRootLayoutHeight = 0;
        int fragmentContainerLayoutElevation = 0;

        // Example: after only setFragment, dirtyFlags is 0x1, so the four components are rebound
        // and the sizes, background and elevations are left as they were. After invalidateAll it
        // is 0x2, and everything below runs.
        long dirtyFlagsMasked = dirtyFlags & 0x2;
        boolean isNotEqualsZero = dirtyFlagsMasked != 0;

        if (isNotEqualsZero) {
            // Both values come from the shared StudioLayoutSizes instance and are read only when
            // bit 0x2 is set.
            fragmentRootLayoutHeight = StudioLayoutSizes.INSTANCE.getNormalTabFragmentHeight();
            fragmentContainerLayoutElevation = StudioLayoutSizes.INSTANCE.getShadowHeight();
        }

        if ((dirtyFlags & 0x3) != 0) {
            // Only these four components get the fragment. The image, text and layout views get
            // sizing or elevation only.
            com.elrovio.util.ViewUtils2.bindFragment(this.contrast, fragment);
            com.elrovio.util.ViewUtils2.bindFragment(this.mboundView2, fragment);
            com.elrovio.util.ViewUtils2.bindFragment(this.mboundView3, fragment);
            com.elrovio.util.ViewUtils2.bindFragment(this.preview, fragment);
        }

        if (isNotEqualsZero) {
            ui.binding.BindingAdapters.setLayoutHeight(this.containerLayout, fragmentRootLayoutHeight);
            ui.binding.BindingAdapters.setElevation(this.containerLayout, fragmentContainerLayoutElevation);
            // The white colour is resolved through containerLayout's context. The other numbers
            // are passed to BindingAdapters unchanged, two of them 10.0F.
            ui.binding.BindingAdapters.setShapeBackground(this.containerLayout, 0, getColorFromResource(containerLayout, com.elrovio.beautyplus.R.color.white), 0.0F, 0, 0.0F, 10.0F, 0.0F, 10.0F, 0.0F);
            ui.binding.BindingAdapters.setElevation(this.lightIcon, fragmentContainerLayoutElevation);
            // The bubble (lightIcon) is tied to the seek bar, and rlGuide and lightIcon get the
            // container's shadow elevation.
            com.elrovio.util.ViewUtils2.bindXSeekBubble(this.lightIcon, this.seekBar);
            ui.binding.BindingAdapters.setElevation(this.rlGuide, fragmentContainerLayoutElevation);
        }
        com.renvozo.library.appcia.anr.AnrTracer.exit(27893);
    }
}
