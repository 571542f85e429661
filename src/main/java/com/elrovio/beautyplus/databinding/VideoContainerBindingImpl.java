/*
 * Binds a video container layout of four slots: the FrameLayout root, a video container view and
 * two buttons. mapBindings finds all four and passes them to the base class. No binding
 * expressions exist, so the dirty flag only tracks whether a pass is pending. invalidateAll sets
 * 0x1 and requests a rebind, and executeBindings clears it without touching any view.
 */
package com.elrovio.beautyplus.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renvozo.library.appcia.anr.AnrTracer;

public class VideoContainerBindingImpl extends VideoContainerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 3 map the container and the two buttons; slot 0 is the root, so mapBindings
        // is given a size of 4.
        AnrTracer.enter(1095);
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.elrovio.beautyplus.R.id.video_container1, 1);
        sViewsWithIds.put(com.elrovio.beautyplus.R.id.btn, 2);
        sViewsWithIds.put(com.elrovio.beautyplus.R.id.btn_reset, 3);
        AnrTracer.exit(1095);
    }

    public VideoContainerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private VideoContainerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observed fields. The buttons from slots 2 and 3 come first because the
        // base constructor's parameter order, not slot order, decides the sequence.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[3]
            , (android.widget.FrameLayout) bindings[0]
            , (com.elrovio.video.view.XVideoContainer) bindings[1]
            );
        // Clears the root's layout tag before setRootTag stores this binding on it.
        this.flRoot.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones initial flags with 0x1 so exactly one pending pass is recorded.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(1090);
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
        com.renvozo.library.appcia.anr.AnrTracer.exit(1090);
    }

    @Override
    public boolean hasPendingBindings() {
        try {
            com.renvozo.library.appcia.anr.AnrTracer.enter(1091);
            synchronized(this) {
                // True from construction until the first executeBindings, and again after any
                // invalidateAll.
                if (mDirtyFlags != 0) {
                    return true;
                }
            }
            return false;
        } finally {
            com.renvozo.library.appcia.anr.AnrTracer.exit(1091);
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        try {
            com.renvozo.library.appcia.anr.AnrTracer.enter(1092);
            // Any variable id is accepted without storing the value, and the result is always
            // true.
            boolean variableSet = true;
            return variableSet;
        } finally {
            com.renvozo.library.appcia.anr.AnrTracer.exit(1092);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        try {
            com.renvozo.library.appcia.anr.AnrTracer.enter(1093);
            // Nothing is observed, so a field change never triggers a rebind.
            return false;
        } finally {
            com.renvozo.library.appcia.anr.AnrTracer.exit(1093);
        }
    }

    @Override
    protected void executeBindings() {
        try {
            com.renvozo.library.appcia.anr.AnrTracer.enter(1094);
            // Only resets the flag; with no expressions there is nothing to apply to the views.
            synchronized(this) {
                mDirtyFlags = 0;
            }
        } finally {
            com.renvozo.library.appcia.anr.AnrTracer.exit(1094);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
