/*
 * Binds a 9-slot seek-bar panel rooted in a FrameLayout. It pairs two containers with their seek
 * bars and gives both the same elevation from StudioLayoutSizes. setVariable routes id 5 to
 * setFragment, which only stores the fragment in the base field. invalidateAll sets bit 0x2 and
 * requests a rebind, and executeBindings consumes the flags and applies the pairing and elevation
 * only while that bit was set. AnrTracer enter/exit pairs with matching ids wrap the static block
 * and each method.
 */
package com.elrovio.beautyplus.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import com.elrovio.beautyplus.R;
import com.elrovio.studio.StudioLayoutSizes;
import com.renvozo.library.appcia.anr.AnrTracer;

public class SeekBarPanelBinding extends BaseSeekBarPanelBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS;
    static {
        AnrTracer.enter(30384);
        INCLUDES = null;
        VIEWS_WITH_IDS = new SparseIntArray();
        // Slots 0 to 2 are absent here and are filled by mapBindings without this table.
        VIEWS_WITH_IDS.put(R.id.tv_hue, 3);
        VIEWS_WITH_IDS.put(R.id.tv_bright, 4);
        VIEWS_WITH_IDS.put(R.id.tv_soft, 5);
        VIEWS_WITH_IDS.put(R.id.xsb_hue, 6);
        VIEWS_WITH_IDS.put(R.id.xsb_bright, 7);
        VIEWS_WITH_IDS.put(R.id.xsb_soft, 8);
        AnrTracer.exit(30384);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mRootView;

    public SeekBarPanelBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 sizes the array for slots 0 to 8, which the casts below read.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, INCLUDES, VIEWS_WITH_IDS));
    }
    private SeekBarPanelBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.elrovio.widget.BoldTextView) bindings[4]
            , (com.elrovio.widget.BoldTextView) bindings[3]
            , (com.elrovio.widget.BoldTextView) bindings[5]
            , (com.elrovio.widget.part.XSeekBubbleView) bindings[2]
            , (com.elrovio.widget.part.XSeekBubbleView) bindings[1]
            , (com.elrovio.widget.XSeekBar) bindings[7]
            , (com.elrovio.studio.function.relight.ColorSeekBar) bindings[6]
            , (com.elrovio.widget.XSeekBar) bindings[8]
            );
        this.mRootView = (android.widget.FrameLayout) bindings[0];
        this.mRootView.setTag(null);
        this.hueContainer.setTag(null);
        this.brightContainer.setTag(null);
        setRootTag(root);
        // Leaves 0x2 as the only flag, so the first rebind applies the pairing and elevation.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        AnrTracer.enter(30378);
        synchronized(this) {
                // 0x2 marks the constant bindings; the 0x1 bit for the fragment is never set
                // anywhere in this class.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
        AnrTracer.exit(30378);
    }

    @Override
    public boolean hasPendingBindings() {
        AnrTracer.enter(30379);
        synchronized(this) {
            if (mDirtyFlags != 0) {
                AnrTracer.exit(30379);
                return true;
            }
        }
        AnrTracer.exit(30379);
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        AnrTracer.enter(30380);
        boolean variableSet = true;
        // 5 is the binding id of the fragment variable
        if (5 == variableId) {
            // A variable that is not a Fragment throws ClassCastException here; null passes
            // through.
            setFragment((Fragment) variable);
        }
        else {
            // Unknown ids return false, so the caller learns this binding has no such variable.
            variableSet = false;
        }
        AnrTracer.exit(30380);
        return variableSet;
    }

    @Override
    public void setFragment(@Nullable Fragment Fragment) {
        AnrTracer.enter(30381);
        // Only the field changes: no dirty bit is set and no rebind is requested, so nothing in
        // executeBindings reruns because of this call.
        this.fragment = Fragment;
        AnrTracer.exit(30381);
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        AnrTracer.enter(30382);
        AnrTracer.exit(30382);
        // No observable fields are tracked, so changes never trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        AnrTracer.enter(30383);
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Stays 0 when bit 0x2 is clear, but it is only read inside the block below, which tests
        // the same mask.
        int viewHeightShadow = 0;
        if ((dirtyFlags & 0x2L) != 0) {

                viewHeightShadow = StudioLayoutSizes.getShadowHeight();
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // Each container is paired with its seek bar and raised by the shared shadow height;
            // with flags 0x2 all four calls run, and with flags 0 none do.
            com.elrovio.util.ViewUtils2.bindXSeekBubble(this.hueContainer, this.hueSeekBar);
            ui.binding.BindingAdapters.setElevation(this.hueContainer, viewHeightShadow);
            com.elrovio.util.ViewUtils2.bindXSeekBubble(this.brightContainer, this.brightSeekBar);
            ui.binding.BindingAdapters.setElevation(this.brightContainer, viewHeightShadow);
        }
        AnrTracer.exit(30383);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fragment
        flag 1 (0x2L): null
    flag mapping end*/
}
