/*
 * Binds a selfie help guide layout that has no variables and no binding expressions. Seven views
 * are passed to the HelpSelfieGuideBinding2 superclass: six are found by id and the root is found
 * by its tag. The dirty-flag methods follow the usual invalidate, check and execute cycle, but
 * executeBindings only clears the flag. AnrTracer.begin and end pairs with matching numbers wrap
 * each method.
 */
package com.elrovio.beautyplus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elrovio.beautyplus.R;
import com.renvozo.library.appcia.anr.AnrTracer;

public class HelpSelfieGuideBindingImpl extends HelpSelfieGuideBinding2  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        AnrTracer.begin(41622);
        sIncludes = null;
        // Ids map to slots 1 to 6, and slot 0, the root, is left for mapBindings to find by its
        // tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.help_selfie_guide_1_image, 1);
        sViewsWithIds.put(R.id.help_selfie_guide_1_text, 2);
        sViewsWithIds.put(R.id.help_selfie_guide_2_image, 3);
        sViewsWithIds.put(R.id.help_selfie_guide_2_text, 4);
        sViewsWithIds.put(R.id.divider, 5);
        sViewsWithIds.put(R.id.help_selfie_experence, 6);
        AnrTracer.end(41622);
    }

    public HelpSelfieGuideBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private HelpSelfieGuideBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root ConstraintLayout in slot 0 is also exposed as guideContainer, which is why its tag
        // is cleared.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.guideContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        AnrTracer.begin(41617);
        synchronized(this) {
                // 0x1 is the only bit, and setting it keeps hasPendingBindings true until the next
                // executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
        AnrTracer.end(41617);
    }

    @Override
    public boolean hasPendingBindings() {
        AnrTracer.begin(41618);
        synchronized(this) {
            if (mDirtyFlags != 0) {
                AnrTracer.end(41618);
                return true;
            }
        }
        AnrTracer.end(41618);
        return false;
    }

    /**
     * No variables are declared, so every id is reported as set and the value is dropped.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        AnrTracer.begin(41619);
        AnrTracer.end(41619);
        return true;
    }

    /**
     * Returns false for every field, because nothing is observed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        AnrTracer.begin(41620);
        AnrTracer.end(41620);
        return false;
    }

    @Override
    protected void executeBindings() {
        AnrTracer.begin(41621);
        // No view depends on data, so a pass only resets the flags, and afterwards
        // hasPendingBindings reports false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        AnrTracer.end(41621);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
