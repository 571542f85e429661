/*
 * Binds a layout with a FrameLayout root to eleven typed child views that the parent binding class
 * holds, with no bindable variables. The public constructor has mapBindings walk the root into a
 * 12-slot array, with slot 0 as the root and slots 1 to 11 filled from the id table below. The
 * private constructor casts each slot and hands it to the superclass. Rebind state is a single
 * dirty-flag field: invalidateAll sets it and requests a rebind, hasPendingBindings reads it, and
 * executeBindings clears it.
 */
package com.elrovio.beautyplus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elrovio.beautyplus.R;
import com.renvozo.library.appcia.anr.AnrTracer;

public class AiBeautyLoadingBinding extends AiBeautyContainerLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final android.util.SparseIntArray viewsWithIds;
    static {
        // Maps each child view id to its slot in the bindings array; for example, the view with
        // R.id.fl_ad_container lands in slot 10, which the constructor casts to RelativeLayout.
        AnrTracer.recordEnter(16498);
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(R.id.ai_progress, 1);
        viewsWithIds.put(R.id.ai_prompt_text, 2);
        viewsWithIds.put(R.id.ai_beauty_loading_cancel_old, 3);
        viewsWithIds.put(R.id.tv_ai_subscribe_title, 4);
        viewsWithIds.put(R.id.tv_ai_subscribe_feature, 5);
        viewsWithIds.put(R.id.tv_ai_subscribe_feature_1, 6);
        viewsWithIds.put(R.id.tv_ai_subscribe_feature_2, 7);
        viewsWithIds.put(R.id.tv_ai_beauty_subscribe, 8);
        viewsWithIds.put(R.id.ai_beauty_loading_cancel, 9);
        viewsWithIds.put(R.id.fl_ad_container, 10);
        viewsWithIds.put(R.id.nav_ad_container, 11);
        AnrTracer.recordExit(16498);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout rootLayout;

    public AiBeautyLoadingBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 12 covers slot 0 for the root plus slots 1 to 11 from viewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, includes, viewsWithIds));
    }
    private AiBeautyLoadingBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not the slot order, so slot 9 comes
        // first and slot 1 third; changing either side would hand a view to the wrong field or
        // break a cast.
        super(bindingComponent, root, 0
            , (com.elrovio.beautymain.widget.AlphaImageView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (com.airbnb.lottie.LottieAnimationView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.RelativeLayout) bindings[10]
            , (com.renvozo.hwbusinesskit.core.widget.NativeAdView) bindings[11]
            , (com.elrovio.widget.PressTextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            );
        // The root is kept in this class because the superclass constructor receives no root view.
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Starts dirty, so hasPendingBindings reports true until the first executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Every AnrTracer enter here is matched by an exit with the same number before the method
        // leaves.
        AnrTracer.recordEnter(16493);
        synchronized(this) {
                // One bit is enough because there are no variables or observed fields to track
                // separately.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
        AnrTracer.recordExit(16493);
    }

    @Override
    public boolean hasPendingBindings() {
        AnrTracer.recordEnter(16494);
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // The exit is recorded before the early return so the enter/exit pair stays
                // balanced on both paths.
                AnrTracer.recordExit(16494);
                return true;
            }
        }
        AnrTracer.recordExit(16494);
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        AnrTracer.recordEnter(16495);
        boolean variableSet = true;
            AnrTracer.recordExit(16495);
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        AnrTracer.recordEnter(16496);
        boolean result = false;
        AnrTracer.recordExit(16496);
        return result;
    }
    @Override
    protected void executeBindings() {
        AnrTracer.recordEnter(16497);
        synchronized(this) {
            // Only resets the flag; no view is written, so a rebind leaves the child views as
            // inflated.
            mDirtyFlags = 0;
        }
        AnrTracer.recordExit(16497);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
