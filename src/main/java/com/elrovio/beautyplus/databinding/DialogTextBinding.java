/*
 * Binds a five-view dialog layout to a SubscribeDialog.Builder: the title and two button labels
 * come from the builder, and the content panel and both buttons get shape backgrounds. setConfig,
 * or setVariable with id 3, stores the builder, sets bit 0x1 and requests a rebind. invalidateAll
 * sets bit 0x2 for a full pass. executeBindings takes the bits under the object's lock and applies
 * only the blocks they select. Every method wraps its body in paired tracer enter and exit calls,
 * each method with its own key.
 */
package com.elrovio.beautyplus.databinding;

import android.util.SparseIntArray;
import android.view.View;
import com.elrovio.beautyplus.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import ui.binding.BindingAdapters;

public class DialogTextBinding extends DialogTextBindingBase  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Both lookup tables stay null, so mapBindings finds all five views by their binding tags
        // instead of by id.
        com.renvozo.library.appcia.anr.AnrTracer.enter(37182);
        sIncludes = null;
        sViewsWithIds = null;
        com.renvozo.library.appcia.anr.AnrTracer.exit(37182);
    }

    // Dirty flag
    private long mDirtyFlags = -1L;

    public DialogTextBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of five views with the root at index 0. The private
        // constructor passes them to the base class by position.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private DialogTextBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // The 0 is the number of observed local fields. With none, onFieldChange has nothing to
        // handle. Each cast must match the view type at that index in the layout, or construction
        // throws ClassCastException.
        super(bindingComponent, root, 0, (androidx.constraintlayout.widget.ConstraintLayout) bindings[1], (android.widget.RelativeLayout) bindings[0], (android.widget.TextView) bindings[2], (com.elrovio.widget.PressTextView) bindings[4], (com.elrovio.widget.PressTextView) bindings[3]);
        // Each view's tag is reset to null once mapBindings has located it.
        this.contentLayout.setTag(null);
        this.btnClose.setTag(null);
        this.titleText.setTag(null);
        this.tvConfirm.setTag(null);
        this.tvPay.setTag(null);
    
        setRootTag(root);
        // Construction ends by queueing a full pass, so the first executeBindings applies both the
        // backgrounds and the text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(37176);
        synchronized(this) {
                // Bit 0x2 means a full rebind. Bit 0x1, set by setConfig, means only data changed.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
        com.renvozo.library.appcia.anr.AnrTracer.exit(37176);
    }

    @Override
    public boolean hasPendingBindings() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(37177);
        synchronized(this) {
            // Any set bit counts as pending, including the initial -1 before the constructor's
            // invalidateAll. Only executeBindings brings the flags back to zero.
            if (mDirtyFlags != 0) {
                com.renvozo.library.appcia.anr.AnrTracer.exit(37177);
                return true;
            }
        }
        com.renvozo.library.appcia.anr.AnrTracer.exit(37177);
        return false;        
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        com.renvozo.library.appcia.anr.AnrTracer.enter(37178);
        boolean variableSet = true;
        // Only variable id 3 is accepted, and it is routed through setConfig. Any other id changes
        // nothing and yields false.
        if (3 == variableId) {
            setConfig((com.elrovio.widget.dialog.alert.SubscribeDialog.Builder) variable);
        }
        else {
            variableSet = false;
        }
        com.renvozo.library.appcia.anr.AnrTracer.exit(37178);
            return variableSet;
    }

    @Override
    public void setConfig(@Nullable com.elrovio.widget.dialog.alert.SubscribeDialog.Builder data) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(37179);
        // The reference is written outside the lock. executeBindings copies mData into a local
        // once, so a single pass reads all three strings from one builder.
        this.mData = data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners for property 3 are notified before the rebind is scheduled. A null builder is
        // accepted here too.
        notifyPropertyChanged(3);
        super.requestRebind();
        com.renvozo.library.appcia.anr.AnrTracer.exit(37179);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(37180);
        com.renvozo.library.appcia.anr.AnrTracer.exit(37180);
        return false;
    }

    @Override
    protected void executeBindings() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(37181);
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock so a concurrent setConfig sets a fresh
            // bit and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String dataCancelText = null;
        String dataTitle = null;
        String dataSubtitle = null;
        com.elrovio.widget.dialog.alert.SubscribeDialog.Builder data = mData;
    
        // Example: after only setConfig the flags are 0x1. Then 0x1 & 0x3 is nonzero, so the texts
        // are read and set, while 0x1 & 0x2 is zero, so the backgrounds are skipped. After
        // invalidateAll the flags are 0x2, and both blocks run.
        if ((dirtyFlags & 0x3L) != 0) {


                // With a null builder all three strings stay null. They are still passed to the
                // text views below rather than being skipped.
                if (data != null) {
                    // read data.cancelText
                    dataCancelText = data.getCancelText();
                    // read data.title
                    dataTitle = data.getTitle();
                    // read data.subtitle
                    dataSubtitle = data.getSubtitle();
                }
        }
        // The backgrounds do not depend on data, so they are drawn only on a full invalidate
        // (0x2), not on every setConfig.
        if ((dirtyFlags & 0x2L) != 0) {

            // Colors are resolved from resources through each view on every full pass. tvConfirm
            // and tvPay both take color_fb5986, but in different argument positions.
            BindingAdapters.setShapeBackground(this.contentLayout, 0, getColorFromResource(contentLayout, R.color.white), 0f, 0, 10f, 0f, 0f, 0f, 0f);
            BindingAdapters.setShapeBackground(this.tvConfirm, 0, getColorFromResource(tvConfirm, R.color.white), 0.5f, getColorFromResource(tvConfirm, R.color.color_fb5986), 20f, 0f, 0f, 0f, 0f);
            BindingAdapters.setShapeBackground(this.tvPay, 0, getColorFromResource(tvPay, R.color.color_fb5986), 0f, 0, 20f, 0f, 0f, 0f, 0f);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The cancel text goes to tvConfirm and the subtitle to tvPay. Swapping the getters
            // would swap the two button labels.
            TextViewBindingAdapter.setText(this.tvConfirm, dataCancelText);
            TextViewBindingAdapter.setText(this.titleText, dataTitle);
            TextViewBindingAdapter.setText(this.tvPay, dataSubtitle);
        }
        com.renvozo.library.appcia.anr.AnrTracer.exit(37181);
    }
}
