/*
 * Binds a camera-capture layout rooted at a FrameLayout. mapBindings collects the layout's views
 * into a 12-slot array, placing them by the id-to-slot table built in the static block. The
 * private constructor hands slots 1 to 11 to the superclass and keeps slot 0 as the root. No
 * variables or observables are bound, so the only state is mDirtyFlags: invalidateAll sets it,
 * hasPendingBindings reads it and executeBindings clears it. Each method brackets its work with an
 * AnrTracer.begin and end pair that share one id.
 */
package com.elrovio.beautyplus.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elrovio.beautyplus.R;
import com.elrovio.camera.xcamera.widget.CameraCaptureView;
import com.elrovio.widget.CircleImageView;
import com.elrovio.widget.IconFrontView;
import com.renvozo.library.appcia.anr.AnrTracer;

public class CameraCaptureBinding extends CoverIdCardBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final FrameLayout mRootLayout;
    /**
     * Dirty flag guarded by synchronized(this). It is -1 right after construction, 1 after
     * invalidateAll and 0 once executeBindings has run.
     */
    private long mDirtyFlags;

    public CameraCaptureBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        // The size 12 must stay one above the highest slot in sViewsWithIds (11, vClickBarrier),
        // or the array has no room for that view.
        this(component, root, mapBindings(component, root, 12, sIncludes, sViewsWithIds));
    }

    private CameraCaptureBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view stored at that slot. For example, R.id.iv_capture maps to
        // 10, so bindings[10] is cast to CameraCaptureView. Changing the static table without this
        // call throws ClassCastException.
        super(bindingComponent, root, 0, (FrameLayout) bindings[9], (IconFrontView) bindings[7], (IconFrontView) bindings[6], (CameraCaptureView) bindings[10], (CircleImageView) bindings[1], (ImageView) bindings[2], (IconFrontView) bindings[4], (IconFrontView) bindings[8], (IconFrontView) bindings[5], (RelativeLayout) bindings[3], (View) bindings[11]);
        this.mDirtyFlags = -1;
        this.mRootLayout = (FrameLayout) bindings[0];
        this.mRootLayout.setTag(null);
        setRootTag(root);
        // Called last so that the rebind it requests runs only after the superclass fields and
        // mRootLayout are set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        AnrTracer.begin(39901);
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        // The rebind is requested after the lock is released, and executeBindings later resets the
        // flag to 0.
        requestRebind();
        AnrTracer.end(39901);
    }

    @Override
    public boolean hasPendingBindings() {
        AnrTracer.begin(39902);
        synchronized (this) {
            try {
                // Any non-zero value counts as pending, including the initial -1.
                if (this.mDirtyFlags != 0) {
                    return true;
                }
                return false;
            } finally {
                AnrTracer.end(39902);
            }
        }
    }

    /**
     * Stores nothing and returns true for every variable id and value.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        AnrTracer.begin(39903);
        AnrTracer.end(39903);
        return true;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        AnrTracer.begin(39904);
        AnrTracer.end(39904);
        // Returns false for every change, so a field notification never causes a rebind.
        return false;
    }

    protected void executeBindings() {
        AnrTracer.begin(39905);
        synchronized (this) {
            try {
                // Only the flag is cleared and no view is written, so a rebind leaves every view
                // as mapBindings found it.
                this.mDirtyFlags = 0;
            } finally {
                AnrTracer.end(39905);
            }
        }
    }

    static {
        AnrTracer.begin(39906);
        sIncludes = null;
        // Slots start at 1 because slot 0 holds the root FrameLayout.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.iv_mask, 1);
        sViewsWithIds.put(R.id.iv_time, 2);
        sViewsWithIds.put(R.id.rl_top_bar, 3);
        sViewsWithIds.put(R.id.mIvBack, 4);
        sViewsWithIds.put(R.id.mIvSwitchRatio, 5);
        sViewsWithIds.put(R.id.ifv_flash, 6);
        sViewsWithIds.put(R.id.ifv_count_down, 7);
        sViewsWithIds.put(R.id.mIvSwitchCamera, 8);
        sViewsWithIds.put(R.id.fl_bar, 9);
        sViewsWithIds.put(R.id.iv_capture, 10);
        sViewsWithIds.put(R.id.vClickBarrier, 11);
        AnrTracer.end(39906);
    }
}
