/*
 * Binds the color-adjust layout. It collects the inflated views into an array, hands most of them
 * to the base class, and on rebind links the two XSeekBubbleView views to their seek bars and
 * gives both the same elevation. The constructor calls invalidateAll, which sets dirty bit 0x2 and
 * schedules a rebind. executeBindings later takes and clears the flags under the object lock and
 * does its work only when that bit is set. Storing a fragment through setVariable or setFragment
 * sets no dirty bit, so it schedules no rebind here.
 */
package com.elrovio.beautyplus.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elrovio.beautyplus.R;
import com.elrovio.studio.StudioLayoutSizes;
import ui.binding.BindingAdapters;

public class ColorAdjustBinding extends ColorAdjustBindingBase {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        com.renvozo.library.appcia.anr.AnrTracer.enter(5653);
        includedLayouts = null;
        // Maps layout ids to slots of the bindings array. Slots 0 to 2 hold the root and the two
        // views found by binding tag, so the indices here start at 3.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.xsbg, 3);
        viewsWithIds.put(R.id.ifv_left, 4);
        viewsWithIds.put(R.id.ifv_right, 5);
        viewsWithIds.put(R.id.tv_hue, 6);
        viewsWithIds.put(R.id.xsb_hue, 7);
        viewsWithIds.put(R.id.tv_bright, 8);
        viewsWithIds.put(R.id.xsb_bright, 9);
        viewsWithIds.put(R.id.tv_soft, 10);
        viewsWithIds.put(R.id.xsb_soft, 11);
        com.renvozo.library.appcia.anr.AnrTracer.exit(5653);
    }
    // views
    @NonNull
    private final android.widget.ScrollView scrollView;
    /**
     * Starts with all bits set; the constructor's invalidateAll replaces this with 0x2 before the
     * first pass, and zero means nothing is pending.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ColorAdjustBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 12-slot array: the root ScrollView goes in slot 0 and the id-mapped
        // views in slots 3 to 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, includedLayouts, viewsWithIds));
    }
    private ColorAdjustBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order must match the base constructor's parameter order; each cast throws
        // ClassCastException if the layout's view has a different type.
        super(bindingComponent, root, 0
            , (com.elrovio.widget.IconFrontView) bindings[4]
            , (com.elrovio.widget.IconFrontView) bindings[5]
            , (com.elrovio.widget.BoldTextView) bindings[8]
            , (com.elrovio.widget.BoldTextView) bindings[6]
            , (com.elrovio.widget.BoldTextView) bindings[10]
            , (com.elrovio.widget.part.XSeekBubbleView) bindings[1]
            , (com.elrovio.widget.part.XSeekBubbleView) bindings[2]
            , (com.elrovio.widget.XSeekBar) bindings[9]
            , (com.elrovio.studio.function.relight.ColorSeekBar) bindings[7]
            , (com.elrovio.widget.XSeekBar) bindings[11]
            , (com.elrovio.beautyplus.miniapp.XSegmentButtonGroup) bindings[3]
            );
        this.scrollView = (android.widget.ScrollView) bindings[0];
        // Clearing the tags on views that were found by tag keeps them from being matched again,
        // and setRootTag marks the root as owned by this binding.
        this.scrollView.setTag(null);
        this.seekCameraTextViewLeft.setTag(null);
        this.seekCameraTextViewRight.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(5647);
        synchronized(this) {
                // Assigns rather than ORs, so any earlier bits are replaced by the single
                // full-rebind bit.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
        com.renvozo.library.appcia.anr.AnrTracer.exit(5647);
    }

    @Override
    public boolean hasPendingBindings() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(5648);
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // Each method brackets its body with enter and exit calls carrying the same id,
                // and this early return calls exit first so the pair stays balanced.
                com.renvozo.library.appcia.anr.AnrTracer.exit(5648);
                return true;
            }
        }
        com.renvozo.library.appcia.anr.AnrTracer.exit(5648);
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(5649);
        boolean variableSet = true;
        // 5: fragment variable
        if (5 == variableId) {
            // The cast is unchecked: a non-Fragment value throws ClassCastException, while null is
            // stored as null.
            setFragment((androidx.fragment.app.Fragment) variable);
        }
        else {
            variableSet = false;
        }
        com.renvozo.library.appcia.anr.AnrTracer.exit(5649);
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable androidx.fragment.app.Fragment Fragment) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(5650);
        // Only the field changes here. No dirty bit is set, no rebind is requested, and
        // executeBindings never reads this field.
        this.fragment = Fragment;
        com.renvozo.library.appcia.anr.AnrTracer.exit(5650);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(5651);
        com.renvozo.library.appcia.anr.AnrTracer.exit(5651);
        // No observable fields are tracked, so a field change never requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(5652);
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags inside one lock means a bit set after this point is
            // kept for the next pass rather than lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int bindingElevation=0;
        if ((dirtyFlags & 0x2L) != 0) {
            // The shadow height is read only on a full rebind; otherwise it stays 0 and is also
            // not used.
            bindingElevation = StudioLayoutSizes.getShadowHeight();
        }
        if ((dirtyFlags & 0x2L) != 0) {
                // Both sides are handled the same way: each bubble view is tied to its seek bar,
                // then raised to the shared elevation.
                com.elrovio.util.ViewUtils2.bindXSeekBubble(this.seekCameraTextViewLeft, this.seekCameraTextViewLeftSeekBar);
                BindingAdapters.setElevation(this.seekCameraTextViewLeft, bindingElevation);
                com.elrovio.util.ViewUtils2.bindXSeekBubble(this.seekCameraTextViewRight, this.seekCameraTextViewRightSeekBar);
                BindingAdapters.setElevation(this.seekCameraTextViewRight, bindingElevation);
        }
        com.renvozo.library.appcia.anr.AnrTracer.exit(5652);
    }
}
