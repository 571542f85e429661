package com.elrovio.beautyplus.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elrovio.beautyplus.R;
import com.renvozo.library.appcia.anr.AnrTracer;
import ui.binding.BindingAdapters;

/**
 * Binding for the paint panel. Its one expression applies a shape background to vBg on the
 * first pass.
 */
public class PaintPanelBinding extends PaintPanelBindingBase {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        AnrTracer.onMethodEnter(26491);
        sIncludes = null;
        // Slots 2 to 4 are views with ids. Slot 1 is vBg, which is found
        // through its binding tag, so it does not appear here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ifv_paint, 2);
        sViewsWithIds.put(R.id.ifv_eraser, 3);
        sViewsWithIds.put(R.id.paintComponent, 4);
        AnrTracer.onMethodExit(26491);
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;

    public PaintPanelBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots in total: the root, vBg, and the three views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private PaintPanelBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.elrovio.widget.IconFrontView) bindings[3]
            , (com.elrovio.widget.IconFrontView) bindings[2]
            , (com.elrovio.studio.component.PaintSelectComponent) bindings[4]
            , (android.view.View) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // vBg was located by its binding tag, so the tag is cleared here just as for the
        // root.
        this.vBg.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        AnrTracer.onMethodEnter(26486);
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
        AnrTracer.onMethodExit(26486);
    }

    @Override
    public boolean hasPendingBindings() {
        AnrTracer.onMethodEnter(26487);
        synchronized(this) {
            if (mDirtyFlags != 0) {
                AnrTracer.onMethodExit(26487);
                return true;
            }
        }
        AnrTracer.onMethodExit(26487);
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        AnrTracer.onMethodEnter(26488);
        boolean variableSet = true;
        AnrTracer.onMethodExit(26488);
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        AnrTracer.onMethodEnter(26489);
        AnrTracer.onMethodExit(26489);
        return false;
    }

    @Override
    protected void executeBindings() {
        AnrTracer.onMethodEnter(26490);
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a snapshot of the flags and clears them under the lock. An invalidation that
            // arrives while the adapter runs then schedules a fresh pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Bit 0 is only set by invalidateAll or the initial all-ones value. The background is
        // therefore applied once per full invalidation, not on every frame.
        if ((dirtyFlags & 0x1L) != 0) {
            // Colour comes from a resource rather than a fixed value, so it follows the current
            // configuration. The value 25 is passed in the slot after the first float zero, and
            // every other numeric argument is zero.
            BindingAdapters.setShapeBackground(this.vBg,
                0, getColorFromResource(this.vBg, R.color.color_f5f5f5), (float) 0,
                0,
                (float) 25, (float) 0, (float) 0, (float) 0, (float) 0);
        }
        AnrTracer.onMethodExit(26490);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
