/*
 * Binds the subscription screen layout. A single tree scan finds 56 child views and a FrameLayout
 * root and hands them to the superclass, and a view stub for a grace-period section is wrapped so
 * it can be inflated later. The layout has no variables or observed fields; its only bound work is
 * giving seven views shape backgrounds from color resources. The constructor ends with
 * invalidateAll, which sets the dirty bit and requests a rebind. executeBindings then snapshots
 * and clears the flags, draws the backgrounds when bit 0 is set, and runs the stub's own binding
 * once that binding exists.
 */
package com.elrovio.beautyplus.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import com.elrovio.beautyplus.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ui.binding.BindingAdapters;

public class VipSubscribeBinding extends VipSubscribeLayoutBinding {

    /**
     * Null because there are no included bound layouts, so no slots are reserved for them.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 8 through 56 of the array that mapBindings fills. Slot 0 is the root,
     * and slots 1 to 7 have no entry here, so they are filled from the views' binding tags instead
     * of their ids.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        com.renvozo.library.appcia.anr.AnrTracer.enter(22265);
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.rl_root, 8);
        sparseIntArray.put(R.id.iv_default, 9);
        sparseIntArray.put(R.id.iv_bg, 10);
        sparseIntArray.put(R.id.rl_subscribed, 11);
        sparseIntArray.put(R.id.tv_congratulations, 12);
        sparseIntArray.put(R.id.rl_content, 13);
        sparseIntArray.put(R.id.ivSubscribed, 14);
        sparseIntArray.put(R.id.ll_sub_feature, 15);
        sparseIntArray.put(R.id.iv_close, 16);
        sparseIntArray.put(R.id.rv_banner, 17);
        sparseIntArray.put(R.id.space, 18);
        sparseIntArray.put(R.id.ll_content, 19);
        sparseIntArray.put(R.id.iv_diamond, 20);
        sparseIntArray.put(R.id.tv_title, 21);
        sparseIntArray.put(R.id.tv_subtitle, 22);
        sparseIntArray.put(R.id.iv_title, 23);
        sparseIntArray.put(R.id.vIvClockIc, 24);
        sparseIntArray.put(R.id.tv_left_time, 25);
        sparseIntArray.put(R.id.cl_operator, 26);
        sparseIntArray.put(R.id.tv_join, 27);
        sparseIntArray.put(R.id.ll_item, 28);
        sparseIntArray.put(R.id.fl_month, 29);
        sparseIntArray.put(R.id.rl_month_item, 30);
        sparseIntArray.put(R.id.v_month_select, 31);
        sparseIntArray.put(R.id.tv_month, 32);
        sparseIntArray.put(R.id.tv_month_price, 33);
        sparseIntArray.put(R.id.tv_month_ori_price, 34);
        sparseIntArray.put(R.id.cd_month_off, 35);
        sparseIntArray.put(R.id.rl_year_content, 36);
        sparseIntArray.put(R.id.v_year_gradient, 37);
        sparseIntArray.put(R.id.tv_bottom_year_save, 38);
        sparseIntArray.put(R.id.fl_year, 39);
        sparseIntArray.put(R.id.rl_year_item, 40);
        sparseIntArray.put(R.id.v_year_select, 41);
        sparseIntArray.put(R.id.tv_year, 42);
        sparseIntArray.put(R.id.tv_year_price, 43);
        sparseIntArray.put(R.id.tv_year_ori_price, 44);
        sparseIntArray.put(R.id.cd_save, 45);
        sparseIntArray.put(R.id.tv_per_month, 46);
        sparseIntArray.put(R.id.tv_one_year_price, 47);
        sparseIntArray.put(R.id.tv_tip, 48);
        sparseIntArray.put(R.id.tv_subscribe, 49);
        sparseIntArray.put(R.id.rl_bottom, 50);
        sparseIntArray.put(R.id.tv_restore, 51);
        sparseIntArray.put(R.id.tv_left_line_divider, 52);
        sparseIntArray.put(R.id.tv_terms_of_service, 53);
        sparseIntArray.put(R.id.tv_right_line_divider, 54);
        sparseIntArray.put(R.id.tv_privacy_policy, 55);
        sparseIntArray.put(R.id.vsGracePeriod, 56);
        com.renvozo.library.appcia.anr.AnrTracer.exit(22265);
    }
    
    // Pending-rebind flags; every bit starts set so the first pass binds everything
    private long mDirtyFlags = -1L;
    @NonNull
    private final FrameLayout rootLayout;

    public VipSubscribeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 57 slots cover the root, the seven tagged views and the 49 id entries. Every index used
        // below must stay under this count.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 57, sIncludes, sViewsWithIds));
    }
    private VipSubscribeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor's order, not slot order, so the slot numbers
        // jump around; the leading 0 is the observed-field count. Each cast must match the view
        // type in the layout. Slot 56 is wrapped in a ViewStubProxy instead of being cast to a
        // view, so the stub can be tracked through inflation.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[35]
            , (android.widget.RelativeLayout) bindings[45]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (android.widget.FrameLayout) bindings[29]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[39]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.ImageView) bindings[10]
            , (com.elrovio.widget.PressImageView) bindings[16]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[50]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[30]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[36]
            , (android.widget.RelativeLayout) bindings[40]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (androidx.legacy.widget.Space) bindings[18]
            , (com.elrovio.widget.BoldTextView) bindings[38]
            , (com.elrovio.widget.BoldTextView) bindings[12]
            , (com.elrovio.widget.AutoFitTextView) bindings[27]
            , (android.widget.TextView) bindings[52]
            , (com.elrovio.widget.AutoFitTextView) bindings[25]
            , (com.elrovio.widget.AutoFitTextView) bindings[32]
            , (com.elrovio.widget.BoldTextView) bindings[2]
            , (android.widget.TextView) bindings[34]
            , (com.elrovio.widget.BoldTextView) bindings[33]
            , (com.elrovio.widget.AutoFitTextView) bindings[47]
            , (com.elrovio.widget.AutoFitTextView) bindings[46]
            , (com.elrovio.widget.GradientTextView) bindings[4]
            , (android.widget.TextView) bindings[55]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[54]
            , (com.elrovio.widget.BoldTextView) bindings[5]
            , (com.elrovio.widget.PressTextView) bindings[49]
            , (com.elrovio.widget.BoldTextView) bindings[22]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[48]
            , (com.elrovio.widget.AutoFitTextView) bindings[21]
            , (com.elrovio.widget.AutoFitTextView) bindings[42]
            , (android.widget.TextView) bindings[44]
            , (com.elrovio.widget.BoldTextView) bindings[43]
            , (com.elrovio.widget.BoldTextView) bindings[6]
            , (android.widget.ImageView) bindings[24]
            , (com.elrovio.widget.round.RoundFrameLayout) bindings[31]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.view.View) bindings[37]
            , (com.elrovio.widget.round.RoundFrameLayout) bindings[41]
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[56])
            );
        // Clears the binding tags that mapBindings read, on the same views that executeBindings
        // later styles.
        this.monthContainer.setTag(null);
        this.monthSelectContainer.setTag(null);
        this.rootLayout = (FrameLayout)bindings[0];
        this.rootLayout.setTag(null);
        this.monthPriceText.setTag(null);
        this.yearSaveText.setTag(null);
        this.yearText.setTag(null);
        this.tipText.setTag(null);
        this.subscribeButton.setTag(null);
        // Links the stub proxy to this binding, so that inflating the stub produces a binding for
        // the inflated layout.
        this.gracePeriodStub.setContainingBinding(this);
        // Stores this binding on the root for lookup from the view, before invalidateAll schedules
        // the first bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Each method brackets its whole body with a tracer enter and exit that share one id.
        // hasPendingBindings has an exit on its early return as well, so a pair is never left
        // open.
        com.renvozo.library.appcia.anr.AnrTracer.enter(22260);
        synchronized(this) {
            // Only bit 0 is ever used. Setting it forces executeBindings to reapply every
            // background.
            mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings instead of running it, so several invalidations before the
        // next pass collapse into one.
        requestRebind();
        com.renvozo.library.appcia.anr.AnrTracer.exit(22260);
    }

    @Override
    public boolean hasPendingBindings() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(22261);
        synchronized(this) {
            // Only this binding's own flags are checked. A nonzero value, including the initial
            // -1, means a pass is pending.
            if (mDirtyFlags != 0) {

                com.renvozo.library.appcia.anr.AnrTracer.exit(22261);
                return true;
            }
        }

        com.renvozo.library.appcia.anr.AnrTracer.exit(22261);
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        com.renvozo.library.appcia.anr.AnrTracer.enter(22262);
        com.renvozo.library.appcia.anr.AnrTracer.exit(22262);
        // Reports every variable id as accepted though nothing is stored, because the layout
        // declares none.
        return true;

    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(22263);
        com.renvozo.library.appcia.anr.AnrTracer.exit(22263);
        // No field is observed, so outside changes never mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(22264);
        // The flags are read and cleared in one locked step. An invalidateAll from another thread
        // during the pass therefore sets a fresh bit for the next pass instead of being wiped out
        // afterwards.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Shape backgrounds are applied only on a full rebind
        if ((dirtyFlags & 0x1L) != 0) {

            // Each call resolves its color against that view's own context before handing it to
            // the adapter. For example, the first pass after construction sees flags -1, whose bit
            // 0 is set, so all seven views get backgrounds; a later pass with flags 0 skips them.
            BindingAdapters.setShapeBackground(this.monthContainer, 0, ViewDataBinding.getColorFromResource(this.monthContainer, R.color.color_222222), 0, 0, 6f, 0f, 0f, 0f, 0f);
            BindingAdapters.setShapeBackground(this.monthSelectContainer, 0, ViewDataBinding.getColorFromResource(this.monthSelectContainer, R.color.color_222222), 0, 0, 6f, 0f, 0f, 0f, 0f);
            BindingAdapters.setShapeBackground(this.monthPriceText, 0, ViewDataBinding.getColorFromResource(this.monthPriceText, R.color.color_AFF3C0), 0, 0, 0f, 4f, 4f, 4f, 0f);
            BindingAdapters.setShapeBackground(this.yearSaveText, 0, ViewDataBinding.getColorFromResource(this.yearSaveText, R.color.color_222222), 0, 0, 0f, 4f, 0f, 4f, 4f);
            BindingAdapters.setShapeBackground(this.yearText, 0, ViewDataBinding.getColorFromResource(this.yearText, R.color.color_AFF3C0), 0, 0, 0f, 4f, 4f, 4f, 0f);
            BindingAdapters.setShapeBackground(this.tipText, 0, ViewDataBinding.getColorFromResource(this.tipText, R.color.color_333333), 0, 0, 4f, 0f, 0f, 0f, 0f);
            BindingAdapters.setShapeBackground(this.subscribeButton, 0, ViewDataBinding.getColorFromResource(this.subscribeButton, R.color.Primary_A), 0, 0, 12f, 0f, 0f, 0f, 0f);
        }
            // The grace-period binding exists only after the stub has been inflated, and until
            // then this step is skipped. Once it exists, it is executed on every pass regardless
            // of the flags.
            if (this.gracePeriodStub.getBinding() != null) {
                executeBindingsOn(this.gracePeriodStub.getBinding());
            }
        com.renvozo.library.appcia.anr.AnrTracer.exit(22264);
    }
}
