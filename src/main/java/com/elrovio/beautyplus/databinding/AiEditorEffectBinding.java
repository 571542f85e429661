/*
 * Binds the AI editor effect layout. The constructor finds the root and thirteen id-mapped views
 * in one pass over the view tree, hands them to the parent binding and schedules a first binding
 * pass. No variables or observable fields are bound, so the dirty-flag cycle of invalidateAll,
 * hasPendingBindings and executeBindings only sets and clears a single bit. Apart from the
 * constructors, each method and the static initializer bracket their body with AnrTracer.enter and
 * exit calls that share one number.
 */
package com.elrovio.beautyplus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elrovio.beautyplus.R;
import com.renvozo.library.appcia.anr.AnrTracer;

public class AiEditorEffectBinding extends AiEditorBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id in the layout to its slot in the array that mapBindings fills. Slot 0 is
     * kept for the root, so the slots here run 1 to 13 and the array size passed in is 14.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        AnrTracer.enter(29591);
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ai_editor_back, 1);
        sViewsWithIds.put(R.id.fun_logo, 2);
        sViewsWithIds.put(R.id.fun_title, 3);
        sViewsWithIds.put(R.id.fun_description, 4);
        sViewsWithIds.put(R.id.ai_editor_effect, 5);
        sViewsWithIds.put(R.id.v_line, 6);
        sViewsWithIds.put(R.id.try_btn_shadow, 7);
        sViewsWithIds.put(R.id.try_button, 8);
        sViewsWithIds.put(R.id.ad_editor_time_limit, 9);
        sViewsWithIds.put(R.id.container, 10);
        sViewsWithIds.put(R.id.loading, 11);
        sViewsWithIds.put(R.id.iv_loading_image_error, 12);
        sViewsWithIds.put(R.id.no_network_container, 13);
        AnrTracer.exit(29591);
    }
    // views
    @NonNull
    private final com.renvozo.ratiorelativelayout.RatioRelativeLayout rootLayout;

    public AiEditorEffectBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root once and returns 14 slots indexed as
        // sViewsWithIds lists. A view absent from the layout leaves its slot null, and the cast in
        // the private constructor passes that null on to the parent.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private AiEditorEffectBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[9]
            , (com.elrovio.widget.PressImageView) bindings[1]
            , (com.elrovio.aieditor.AiEditorEffectView) bindings[5]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (com.elrovio.widget.AutoFitTextView) bindings[3]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.LinearLayout) bindings[13]
            , (android.view.View) bindings[7]
            , (com.elrovio.widget.PressTextView) bindings[8]
            , (android.view.View) bindings[6]
            );
        // Slot 0 is the root. Clearing its tag drops the marker mapBindings used to find it, and
        // setRootTag then links this binding to root so it can be looked up from the view.
        this.rootLayout = (com.renvozo.ratiorelativelayout.RatioRelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // This must come last: it marks the binding dirty and requests a rebind, which needs every
        // field assigned first.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        AnrTracer.enter(29586);
        synchronized(this) {
                // Replaces the all-ones start value with the one bit this binding defines.
                // requestRebind then schedules executeBindings, which clears it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
        AnrTracer.exit(29586);
    }

    @Override
    public boolean hasPendingBindings() {
        AnrTracer.enter(29587);
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones start value that holds before
            // the constructor calls invalidateAll.
            if (mDirtyFlags != 0) {
                AnrTracer.exit(29587);
                return true;
            }
        }
        AnrTracer.exit(29587);
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        AnrTracer.enter(29588);
        // No variable is declared, so the id and the value are ignored and true is returned for
        // every id.
        boolean variableSet = true;
        AnrTracer.exit(29588);
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        AnrTracer.enter(29589);
        AnrTracer.exit(29589);
        // No observable fields are registered, so a change report never leads to a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        AnrTracer.enter(29590);
        synchronized(this) {
            // Nothing is bound, so clearing the flags is all a pass does. hasPendingBindings then
            // returns false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
        AnrTracer.exit(29590);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
