/*
 * Binds the filter panel layout. The constructor maps the inflated view tree into a 16-slot array,
 * hands the typed views to the base class, clears binding tags and calls invalidateAll.
 * invalidateAll sets bit 0x4 and asks for a rebind. executeBindings then applies sizes from
 * StudioLayoutSizes, shape backgrounds and the seek-bubble hookup, and always forwards to the
 * included tips binding. The tips binding is the one observed field: its changes set bit 0x1,
 * which rebinds only the tips. mDirtyFlags is the shared state, read and cleared under the
 * instance lock.
 */
package com.elrovio.beautyplus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elrovio.beautyplus.R;
import com.elrovio.studio.StudioLayoutSizes;
import ui.binding.BindingAdapters;

public class FilterPanelBinding extends FilterPanelBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        com.renvozo.library.appcia.anr.AnrTracer.enter(7568);
        // Sixteen slots match the array size passed to mapBindings. Only slot 0, the root, holds
        // an include, and its beauty_filter_tips layout lands in slot 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(0, 
            new String[] {"beauty_filter_tips"},
            new int[] {6},
            new int[] {R.layout.beauty_filter_tips});
        // Views listed here are found by id rather than by binding tag. Each value is the view's
        // slot in the bindings array, so 7 to 15 must agree with the casts in the private
        // constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.xsb, 7);
        sViewsWithIds.put(R.id.collectTips, 8);
        sViewsWithIds.put(R.id.fl_content, 9);
        sViewsWithIds.put(R.id.rv_group, 10);
        sViewsWithIds.put(R.id.divider, 11);
        sViewsWithIds.put(R.id.rv, 12);
        sViewsWithIds.put(R.id.iv_new_store, 13);
        sViewsWithIds.put(R.id.iv_left_collect, 14);
        sViewsWithIds.put(R.id.detailContainer, 15);
        com.renvozo.library.appcia.anr.AnrTracer.exit(7568);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public FilterPanelBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings must fill the array before the private constructor can cast its slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FilterPanelBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields, matching the single case handled in
        // onFieldChange. Each cast's slot must agree with sViewsWithIds or the layout's tags, or
        // the cast throws ClassCastException.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.FrameLayout) bindings[15]
            , (android.view.View) bindings[11]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[13]
            , (com.elrovio.beautyplus.databinding.BeautyFilterTipsBinding) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.view.View) bindings[4]
            , (com.elrovio.widget.part.XSeekBubbleView) bindings[2]
            , (com.elrovio.widget.XSeekBar) bindings[7]
            );
        // Clearing the tags that mapBindings used to find these views means the layout's binding
        // tags don't stay on them. Views found by id are left untouched.
        this.topLayout.setTag(null);
        this.bottomLayout.setTag(null);
        this.backImage.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Makes the tips binding defer its rebinds to this one, which is why executeBindings runs
        // it through executeBindingsOn.
        setContainedBinding(this.nameTips);
        this.shadowView.setTag(null);
        this.showTimeLayout.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial mDirtyFlags with 0x4 and schedules the first
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(7560);
        synchronized(this) {
                // Assignment rather than OR drops any pending 0x1. Nothing is lost, because every
                // pass rebinds the tips anyway.
                mDirtyFlags = 0x4L;
        }
        // The child is invalidated separately, since its own flags are not part of mDirtyFlags.
        this.nameTips.invalidateAll();
        requestRebind();
        com.renvozo.library.appcia.anr.AnrTracer.exit(7560);
    }

    @Override
    public boolean hasPendingBindings() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(7561);
        synchronized(this) {
            if (mDirtyFlags != 0) {
                com.renvozo.library.appcia.anr.AnrTracer.exit(7561);                return true;
            }
        }
        // Pending work in the included tips counts too, so callers waiting for a settled layout
        // also wait for it.
        if (nameTips.hasPendingBindings()) {
            com.renvozo.library.appcia.anr.AnrTracer.exit(7561);            return true;
        }
        com.renvozo.library.appcia.anr.AnrTracer.exit(7561);        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        com.renvozo.library.appcia.anr.AnrTracer.enter(7562);
        boolean variableSet = true;
        // 5 is the id of the fragment variable
        if (5 == variableId) {
            setFragment((androidx.fragment.app.Fragment) variable);
        }
        else {
            // Any other id returns false, so the caller can tell this binding has no such
            // variable.
            variableSet = false;
        }
            com.renvozo.library.appcia.anr.AnrTracer.exit(7562);
        return variableSet;
    }

    @Override
    public void setFragment(@Nullable androidx.fragment.app.Fragment fragment) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(7563);
        // Only stores the fragment. No dirty bit is set, no rebind is requested, and
        // executeBindings never reads it.
        this.fragment = fragment;
        com.renvozo.library.appcia.anr.AnrTracer.exit(7563);
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(7564);
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the included tips observes with the same owner.
        this.nameTips.setLifecycleOwner(lifecycleOwner);
        com.renvozo.library.appcia.anr.AnrTracer.exit(7564);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(7565);
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the included tips binding. A true result makes the library
                // schedule a rebind.
                boolean tipsChanged = onTipsChanged((com.elrovio.beautyplus.databinding.BeautyFilterTipsBinding) object, fieldId);
                com.renvozo.library.appcia.anr.AnrTracer.exit(7565);
                return tipsChanged;
        }
        com.renvozo.library.appcia.anr.AnrTracer.exit(7565);
        return false;
    }
    private boolean onTipsChanged(com.elrovio.beautyplus.databinding.BeautyFilterTipsBinding Tips, int fieldId) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(7566);
        // field id 0 means the whole included binding changed
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 alone does not rerun the adapters guarded by 0x4. It only leads to
                    // the executeBindingsOn pass that runs every time.
                    mDirtyFlags |= 0x1L;
            }
            com.renvozo.library.appcia.anr.AnrTracer.exit(7566);
            return true;
        }
        com.renvozo.library.appcia.anr.AnrTracer.exit(7566);
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        com.renvozo.library.appcia.anr.AnrTracer.enter(7567);
        // Snapshot and clear under the lock, so flags set during this pass land in the next one
        // instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int androidxFragmentFragmentValueShadowHeight = 0;
        int androidxFragmentFragmentValueTextPanelHeight = 0;

        // Example: a fresh instance holds 0x4, so both sizes are read. If only the tips changed,
        // the snapshot is 0x1, the sizes stay 0 and none of the adapters below run. Sizes are read
        // at bind time, so a later change is picked up only after another invalidateAll.
        if ((dirtyFlags & 0x4L) != 0) {

                    // read StudioLayoutSizes.INSTANCE.getShadowHeight()
                    androidxFragmentFragmentValueShadowHeight = StudioLayoutSizes.INSTANCE.getShadowHeight();
                    // read StudioLayoutSizes.INSTANCE.getTextPanelHeight()
                    androidxFragmentFragmentValueTextPanelHeight = StudioLayoutSizes.INSTANCE.getTextPanelHeight();
        }
        if ((dirtyFlags & 0x4L) != 0) {

                BindingAdapters.setElevation(this.topLayout, androidxFragmentFragmentValueShadowHeight);
                BindingAdapters.setShapeBackground(this.topLayout, 0, getColorFromResource(this.topLayout, R.color.Gray_E), 0.0F, 0, 0.0F, 10.0F, 0.0F, 10.0F, 0.0F);

                BindingAdapters.setMarginBottom(this.bottomLayout, androidxFragmentFragmentValueTextPanelHeight);

                BindingAdapters.setElevation(this.bottomLayout, androidxFragmentFragmentValueShadowHeight);
                BindingAdapters.setShapeBackground(this.backImage, 0, getColorFromResource(this.backImage, R.color.white), 0.0F, 0, 0.0F, 10.0F, 0.0F, 0.0F, 0.0F);
                BindingAdapters.setShapeBackground(this.shadowView, 0, getColorFromResource(this.shadowView, R.color.white), 0.0F, 0, 0.0F, 10.0F, 0.0F, 10.0F, 0.0F);
        }
        if ((dirtyFlags & 0x4L) != 0) {

                // Links the bubble view to the alpha seek bar once per full invalidation.
                com.elrovio.util.ViewUtils2.bindXSeekBubble(this.showTimeLayout, this.xsbAlpha);
        }
        // Runs even without bit 0x4, so tips changes are bound through this call.
        executeBindingsOn(this.nameTips);
        com.renvozo.library.appcia.anr.AnrTracer.exit(7567);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
