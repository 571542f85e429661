/*
 * Binds the seek-segment layout. It collects the views into an eight-slot array, passes six of
 * them to the base class, and keeps the root FrameLayout and an XSeekCameraTextView itself. The
 * constructor calls invalidateAll, which sets dirty bit 0x1 and schedules a rebind.
 * executeBindings then takes and clears the flags under the lock and, when bit 0x1 is set, ties
 * the camera text view to the base class's seekBar. No variables or observable fields are tracked,
 * so after the first pass only another invalidateAll causes more binding work.
 */
package com.elrovio.beautyplus.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import com.elrovio.beautyplus.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class SeekSegmentBinding extends LookSuspendFragmentBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        com.renvozo.library.appcia.anr.AnrTracer.enter(3916);
        includedLayouts = null;
        viewsWithIds = new SparseIntArray();
        // Ids map to slots 2 through 7. Slots 0 and 1 hold the root and the camera text view,
        // which are matched by binding tag instead.
        viewsWithIds.put(R.id.rl_look, 2);
        viewsWithIds.put(R.id.xsbg, 3);
        viewsWithIds.put(R.id.cb_markup, 4);
        viewsWithIds.put(R.id.cb_beauty, 5);
        viewsWithIds.put(R.id.xsb, 6);
        viewsWithIds.put(R.id.tv_type, 7);
        com.renvozo.library.appcia.anr.AnrTracer.exit(3916);
    }
    // views
    @NonNull
    private final FrameLayout frameLayout;
    @NonNull
    private final com.elrovio.widget.part.XSeekCameraTextView seekCameraTextView;
    private long mDirtyFlags = 0xffffffffffffffffL;

    public SeekSegmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: indices 0 to 7 cover the root, the tagged camera text view and the six
        // id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, includedLayouts, viewsWithIds));
    }
    private SeekSegmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the base constructor's parameter order; a view of another type throws
        // ClassCastException here.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[2]
            , (com.elrovio.comic.widget.StrokeTextView) bindings[7]
            , (com.elrovio.widget.XSeekBar) bindings[6]
            , (com.elrovio.beautyplus.miniapp.XSegmentButtonGroup) bindings[3]
            );
        this.frameLayout = (android.widget.FrameLayout) bindings[0];
        this.frameLayout.setTag(null);
        this.seekCameraTextView = (com.elrovio.widget.part.XSeekCameraTextView) bindings[1];
        // Tags on tag-found views are cleared once mapping is done, so they are not matched again.
        this.seekCameraTextView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(3911);
        synchronized(this) {
                // The single bit 0x1 covers the whole binding, and assigning it replaces the
                // all-ones start value.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
        com.renvozo.library.appcia.anr.AnrTracer.exit(3911);
    }

    @Override
    public boolean hasPendingBindings() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(3912);
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // The exit call runs before the early return, so the enter and exit pair stays
                // balanced on both paths.
                com.renvozo.library.appcia.anr.AnrTracer.exit(3912);
                return true;
            }
        }
        com.renvozo.library.appcia.anr.AnrTracer.exit(3912);
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(3913);
        boolean variableSet = true;
        // Nothing is stored here, and the flag is never cleared, so every id yields true.
        com.renvozo.library.appcia.anr.AnrTracer.exit(3913);
            return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(3914);
        com.renvozo.library.appcia.anr.AnrTracer.exit(3914);
        // No observable fields are registered, so nothing can report a change.
        return false;
    }

    @Override
    protected void executeBindings() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(3915);
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed in one locked step, so a later invalidateAll sets a
            // bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
                // This is the only binding work, and it runs only on a full rebind.
                com.elrovio.util.ViewUtils2.bindXSeekCamera(this.seekCameraTextView, this.seekBar);
        }
        com.renvozo.library.appcia.anr.AnrTracer.exit(3915);
    }
}
