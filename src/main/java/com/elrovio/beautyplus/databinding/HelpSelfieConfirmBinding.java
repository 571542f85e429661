/*
 * Binds the selfie help confirmation layout, which has no data variables. The constructor resolves
 * eight views, passes seven to the base class and keeps the root ConstraintLayout itself. The
 * dirty flag only tracks whether the single full-refresh pass is still pending. executeBindings
 * clears that bit without touching any view.
 */
package com.elrovio.beautyplus.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elrovio.beautyplus.R;
import com.renvozo.library.appcia.anr.AnrTracer;

public class HelpSelfieConfirmBinding extends FragmentHelpSelfieConfirmBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        AnrTracer.begin(36180);
        // Slots 1 to 7 come from this ID table and slot 0 is the tagged root, which matches the
        // array size of 8 used in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.confirm_image, 1);
        sViewsWithIds.put(R.id.bottom_bg, 2);
        sViewsWithIds.put(R.id.anchor_view, 3);
        sViewsWithIds.put(R.id.confirm_func_vertical, 4);
        sViewsWithIds.put(R.id.confirm_func_hor, 5);
        sViewsWithIds.put(R.id.confirm_prompt, 6);
        sViewsWithIds.put(R.id.mIvBack, 7);
        AnrTracer.end(36180);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public HelpSelfieConfirmBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private HelpSelfieConfirmBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.elrovio.helpcapture.HelpSelfieAnchorView) bindings[3]
            , (android.view.View) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (com.elrovio.widget.IconFrontView) bindings[7]
            );
        // The root is not passed to the base class, so it is held here; clearing its tag removes
        // the binding tag mapBindings used to find it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        AnrTracer.begin(36175);
        synchronized(this) {
                // Bit 0x1 is the only flag, standing for a full refresh.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
        AnrTracer.end(36175);
    }

    @Override
    public boolean hasPendingBindings() {
        AnrTracer.begin(36176);
        synchronized(this) {
            if (mDirtyFlags != 0) {
                AnrTracer.end(36176);
                return true;
            }
        }
        AnrTracer.end(36176);
        return false;
    }

    /**
     * Every variable ID reports success even though nothing is stored, so a caller setting
     * variables on this binding never gets false back.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        AnrTracer.begin(36177);
        AnrTracer.end(36177);
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        AnrTracer.begin(36178);
        AnrTracer.end(36178);
        return false ;
    }

    @Override
    protected void executeBindings() {
        AnrTracer.begin(36179);
        synchronized(this) {
            // With no bound expressions, clearing the bits is the whole pass, and afterwards
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
        AnrTracer.end(36179);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
