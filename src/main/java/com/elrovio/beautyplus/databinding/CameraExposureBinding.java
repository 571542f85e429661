/*
 * Binds a camera screen layout to typed superclass fields with no data expressions; its
 * FrameLayout root holds a camera layout, a focus view, a gesture frame and an exposure seek bar.
 * The four ids map to slots 1 to 4, which the constructor casts. The dirty flag is set by
 * invalidateAll, reported by hasPendingBindings, and cleared by executeBindings without any view
 * work.
 */
package com.elrovio.beautyplus.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elrovio.beautyplus.R;
import com.elrovio.camera.mvp.SimpleFocusView;
import com.elrovio.widget.ExposureSeekBar;
import com.renvozo.library.appcia.anr.AnrTracer;
import com.renvozo.library.camera.MTCameraLayout;

public class CameraExposureBinding extends CameraExposureDataBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    static
    {
        // Slots here must match the casts in the private constructor: esb is slot 4 and passed
        // first, while mMTCameraLayout is slot 1 and passed last.
        AnrTracer.enter(8864);
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mMTCameraLayout, 1);
        sViewsWithIds.put(R.id.mFocusView, 2);
        sViewsWithIds.put(R.id.fl_gesture, 3);
        sViewsWithIds.put(R.id.esb, 4);
        AnrTracer.exit(8864);
    }

    @NonNull
    private final FrameLayout rootLayout;
    private long mDirtyFlags;
    public CameraExposureBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 covers the root at index 0 plus slots 1 to 4; a new slot above 4 needs this count
        // raised.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private CameraExposureBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ExposureSeekBar) bindings[4]
                , (FrameLayout) bindings[3]
                , (SimpleFocusView) bindings[2]
                , (MTCameraLayout) bindings[1]
        );
        // Set to all bits until invalidateAll narrows it to 0x1 at the end of the constructor.
        this.mDirtyFlags = -1L;
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag((Object) null);
        // After the inflation tag is cleared, this stores the binding as the root view's tag so
        // the binding can be looked up from the view.
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        AnrTracer.enter(8859);
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
        AnrTracer.exit(8859);
    }

    public boolean hasPendingBindings() {
        AnrTracer.enter(8860);
        synchronized(this) {
                // Nonzero means a rebind was queued and executeBindings has not yet run.
                if (mDirtyFlags != 0) {
                    AnrTracer.exit(8860);
                    return true;
                }
        }
        AnrTracer.exit(8860);
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        AnrTracer.enter(8861);
        // The layout has no variables, so the arguments are ignored and true is returned.
        boolean variableSet = true;
        AnrTracer.exit(8861);
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        AnrTracer.enter(8862);
        boolean b = false;
        AnrTracer.exit(8862);
        return b;
    }
    @Override
    protected void executeBindings() {
        AnrTracer.enter(8863);
        synchronized(this) {
            // Resets the pending state; with no expressions there is nothing else to apply.
            mDirtyFlags = 0;
        }
        AnrTracer.exit(8863);
    }
}
