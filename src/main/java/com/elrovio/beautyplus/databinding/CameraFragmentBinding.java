/*
 * Binds the camera fragment's layout, a ConstraintLayout root holding camera, album, shutter,
 * prompt and guide views, to typed superclass fields. It also coordinates three child bindings: an
 * included help-selfie guide and two view stubs. Two dirty bits drive it: invalidateAll sets 0x2,
 * and a change reported by the included guide sets 0x1 through onFieldChange and
 * onHelpSelfieGuideChanged. executeBindings applies the frame container's shape background only
 * for 0x2, then always runs the included binding and any stub binding that has been inflated. The
 * lifecycle owner is passed down to the included binding, and its pending state is read back.
 */
package com.elrovio.beautyplus.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.lifecycle.LifecycleOwner;

import com.elrovio.beautyplus.R;
import com.elrovio.camera.mvp.SimpleFocusView;
import com.elrovio.helpcapture.HelpSelfieGridView;
import com.elrovio.widget.CircleImageView;
import com.elrovio.widget.IconFrontView;
import com.renvozo.library.appcia.anr.AnrTracer;
import com.renvozo.library.camera.MTCameraLayout;
import ui.binding.BindingAdapters;

public class CameraFragmentBinding extends CameraFragmentDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static
    {
        AnrTracer.enter(804);
        // Sized to the 26 binding slots. The include named help_selfie_guide directly under the
        // root at index 0 fills slot 2, which the constructor casts to HelpSelfieGuideBinding2.
        sIncludes = new ViewDataBinding.IncludedLayouts(26);
        sIncludes.setIncludes(0, new String[] {"help_selfie_guide"}, new int[] {2}, new int[] {R.layout.help_selfie_guide});
        // Slots 1 and 2 are absent from this table: slot 2 comes from the include above, and slot
        // 1, cast to the frame container, is resolved by mapBindings from a binding tag rather
        // than an id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cameraLayout_bg, 3);
        sViewsWithIds.put(R.id.mMTCameraLayout, 4);
        sViewsWithIds.put(R.id.mFocusView, 5);
        sViewsWithIds.put(R.id.selfie_anchor_container, 6);
        sViewsWithIds.put(R.id.bottom_layout_view, 7);
        sViewsWithIds.put(R.id.album_container, 8);
        sViewsWithIds.put(R.id.album_function, 9);
        sViewsWithIds.put(R.id.pic_count, 10);
        sViewsWithIds.put(R.id.take_photo, 11);
        sViewsWithIds.put(R.id.take_photo_style2, 12);
        sViewsWithIds.put(R.id.promptView, 13);
        sViewsWithIds.put(R.id.modelPrompt, 14);
        sViewsWithIds.put(R.id.tv_shortcut_enter, 15);
        sViewsWithIds.put(R.id.iv_shortcut_enter, 16);
        sViewsWithIds.put(R.id.help_selfie_gridview, 17);
        sViewsWithIds.put(R.id.mIvBack, 18);
        sViewsWithIds.put(R.id.help_guide_icon, 19);
        sViewsWithIds.put(R.id.selfie_give_other, 20);
        sViewsWithIds.put(R.id.guide_bg, 21);
        sViewsWithIds.put(R.id.guide_container_hot_area, 22);
        sViewsWithIds.put(R.id.give_other__hot_area, 23);
        sViewsWithIds.put(R.id.generate_anchor_barrier, 24);
        sViewsWithIds.put(R.id.selfie_result_container, 25);
        AnrTracer.exit(804);
    }

    @NonNull
    private final ConstraintLayout rootLayout;
    private long mDirtyFlags;

    public CameraFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 26 must stay above the highest slot, which is 25 for selfie_result_container.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }

    private CameraFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields. Field 0 is includeHandoverGuide, which routes
        // changes through onFieldChange case 0.
        super(bindingComponent, root, 1
                , (FrameLayout) bindings[8]
                , (CircleImageView) bindings[9]
                , (View) bindings[7]
                , (View) bindings[3]
                , (FrameLayout) bindings[1]
                , (View) bindings[24]
                , (View) bindings[23]
                , (View) bindings[21]
                , (View) bindings[22]
                , (ImageView) bindings[19]
                , (HelpSelfieGridView) bindings[17]
                , (ImageView) bindings[16]
                , (SimpleFocusView) bindings[5]
                , (IconFrontView) bindings[18]
                , (MTCameraLayout) bindings[4]
                , (TextView) bindings[14]
                , (TextView) bindings[10]
                , (TextView) bindings[13]
                , new ViewStubProxy((ViewStub) bindings[6])
                , new ViewStubProxy((ViewStub) bindings[20])
                , (HelpSelfieGuideBinding2) bindings[2]
                , (FrameLayout) bindings[25]
                , (ImageView) bindings[11]
                , (TextView) bindings[12]
                , (TextView) bindings[15]
        );
        // All bits are set until invalidateAll below replaces them with 0x2.
        this.mDirtyFlags = -1L;
        // frameContainer is slot 1, the view executeBindings styles, so its binding tag is cleared
        // like the root's.
        this.frameContainer.setTag((Object) null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag((Object) null);
        // Registering as the containing binding makes the binding created when the stub inflates a
        // child of this one, which executeBindings later runs through getBinding.
        this.anchorStub.setContainingBinding(this);

        this.rotateHintStub.setContainingBinding(this);

        // Links the included guide binding to this parent so its change notifications arrive
        // through onFieldChange here.
        setContainedBinding(this.includeHandoverGuide);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        AnrTracer.enter(797);
        synchronized(this) {
                // Bit 0x2 is the full-invalidation bit and replaces any pending 0x1. That loses
                // nothing, since 0x2 alone triggers the background and the included binding is
                // executed on every pass anyway.
                mDirtyFlags = 2;
        }
        // The included binding is invalidated too, so it also rebinds on the next pass.
        includeHandoverGuide.invalidateAll();
        requestRebind();
        AnrTracer.exit(797);
    }

    public boolean hasPendingBindings() {
        AnrTracer.enter(798);
        synchronized(this) {
                if (mDirtyFlags != 0) {
                    AnrTracer.exit(798);
                    return true;
                }
        }
        // Pending work in the included guide counts as pending here even when this binding's own
        // flags are zero.
        if (includeHandoverGuide.hasPendingBindings()) {
            AnrTracer.exit(798);
            return true;
        }
        AnrTracer.exit(798);
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        AnrTracer.enter(800);
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the included guide uses the same lifecycle owner as this binding.
        includeHandoverGuide.setLifecycleOwner(lifecycleOwner);
        AnrTracer.exit(800);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        AnrTracer.enter(799);
        boolean variableSet = true;
        AnrTracer.exit(799);
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        AnrTracer.enter(801);
        // Only local field 0 is handled; any other id falls through to false and schedules
        // nothing.
        switch (localFieldId) {
            case 0 :
                boolean changed = onHelpSelfieGuideChanged((HelpSelfieGuideBinding2) object, fieldId);
                AnrTracer.exit(801);
                return changed;
        }
        boolean b = false;
        AnrTracer.exit(801);
        return b;
    }
    private boolean onHelpSelfieGuideChanged(HelpSelfieGuideBinding2 Object, int fieldId) {
        AnrTracer.enter(802);
        // field id 0 stands for "all fields changed"
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 records that the include changed, and returning true tells the
                    // framework a rebind is needed.
                    mDirtyFlags |= 0x1L;
            }
            AnrTracer.exit(802);
            return true;
        }
        AnrTracer.exit(802);
        // A specific field id other than 0 returns false, so this binding does not rebind for it.
        return false;
    }

    @Override
    protected void executeBindings() {
        AnrTracer.enter(803);
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock, so a request arriving while views are
            // updated sets fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // After invalidateAll the flags are 0x2, and 0x2 & 0x2 is nonzero, so the background is
        // applied. After only a guide change they are 0x1, and 0x1 & 0x2 is 0, so the background
        // is left alone.
        if ((dirtyFlags & 0x2L) != 0) {
                // The white and color_cccccc resources are resolved against the frame container on
                // each full pass; the other values are fixed arguments passed to the adapter.
                BindingAdapters.setShapeBackground(this.frameContainer, 0, ViewDataBinding.getColorFromResource(this.frameContainer, R.color.white), 0.5f, ViewDataBinding.getColorFromResource(this.frameContainer, R.color.color_cccccc), 0, 18.5f, 18.5f, 0, 0);
        }
        // Runs unconditionally, so the included guide applies its own pending bindings on every
        // pass of this one.
        ViewDataBinding.executeBindingsOn(this.includeHandoverGuide);
        // A stub's binding stays null until the stub is inflated, so only inflated stubs are
        // executed.
        if (anchorStub.getBinding() != null) {
            ViewDataBinding.executeBindingsOn(anchorStub.getBinding());
        }
        if (rotateHintStub.getBinding() != null) {
            ViewDataBinding.executeBindingsOn(rotateHintStub.getBinding());
        }
        AnrTracer.exit(803);
    }
}
