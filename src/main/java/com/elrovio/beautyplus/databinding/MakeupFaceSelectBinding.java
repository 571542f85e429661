/*
 * Binds a face-selection dialog layout with a RelativeLayout root. Its views are an image, a
 * MakeupMultipleFaceSelectView, a cancel ImageButton and an OK text. mapBindings fills a 5-slot
 * array from the static id table. The constructor passes slots 1 to 4 to the superclass, keeps
 * slot 0 as mRootLayout and schedules a first rebind. mDirtyFlags is the only state, set by
 * invalidateAll, read by hasPendingBindings and cleared by executeBindings.
 */
package com.elrovio.beautyplus.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elrovio.beautyplus.R;
import com.elrovio.makeup.widget.MakeupMultipleFaceSelectView;
import com.renvozo.library.appcia.anr.AnrTracer;

public class MakeupFaceSelectBinding extends MontageMultipleFaceDialogBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final RelativeLayout mRootLayout;
    /**
     * The constructor sets it to -1, invalidateAll sets it to 1 and executeBindings sets it to 0.
     */
    private long mDirtyFlags;

    public MakeupFaceSelectBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        // Five slots hold the root at 0 plus iv_image, the face view, the cancel button and tv_ok
        // at 1 to 4.
        this(component, root, mapBindings(component, root, 5, sIncludes, sViewsWithIds));
    }

    private MakeupFaceSelectBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order differs from slot order: slot 3 (the cancel ImageButton) comes first,
        // then slots 1, 2 and 4. Each cast must still match the id table.
        super(bindingComponent, root, 0, (ImageButton) bindings[3], (ImageView) bindings[1], (MakeupMultipleFaceSelectView) bindings[2], (TextView) bindings[4]);
        this.mDirtyFlags = -1;
        this.mRootLayout = (RelativeLayout) bindings[0];
        // The root's tag is cleared after mapping, and setRootTag then records this binding on
        // root.
        this.mRootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        AnrTracer.begin(26621);
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        // Scheduling runs outside the lock, after the flag is set.
        requestRebind();
        AnrTracer.end(26621);
    }

    @Override
    public boolean hasPendingBindings() {
        AnrTracer.begin(26622);
        synchronized (this) {
            // The finally keeps AnrTracer.end paired with begin despite the return inside try.
            try {
                if (this.mDirtyFlags != 0) {
                    return true;
                }
                return false;
            } finally {
                AnrTracer.end(26622);
            }
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        AnrTracer.begin(26623);
        AnrTracer.end(26623);
        // Stores nothing and returns true for any id.
        return true;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        AnrTracer.begin(26624);
        AnrTracer.end(26624);
        // Always false, so field changes never mark this binding dirty.
        return false;
    }

    protected void executeBindings() {
        AnrTracer.begin(26625);
        synchronized (this) {
            try {
                // Clearing the flag is the whole rebind, so no view is updated.
                this.mDirtyFlags = 0;
            } finally {
                AnrTracer.end(26625);
            }
        }
    }

    static {
        AnrTracer.begin(26626);
        sIncludes = null;
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Slots start at 1 because slot 0 is the root RelativeLayout.
        sparseIntArray.put(R.id.iv_image, 1);
        sViewsWithIds.put(R.id.mmfsv_multiple_face_view, 2);
        sViewsWithIds.put(R.id.ibtn_face_select_cancel, 3);
        sViewsWithIds.put(R.id.tv_ok, 4);
        AnrTracer.end(26626);
    }
}
