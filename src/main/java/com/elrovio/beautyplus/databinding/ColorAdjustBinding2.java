/*
 * Binds the colour-adjust panel. Six views come from the id map and the two bubble views come from
 * their tags, and then a first binding pass is scheduled. The only variable is the fragment under
 * id 5, and it is stored without marking anything dirty. invalidateAll sets bit 0x2.
 * executeBindings reads that bit to pair each bubble view with its seek bar and to give both
 * bubbles the shadow height from StudioLayoutSizes as elevation.
 */
package com.elrovio.beautyplus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elrovio.beautyplus.R;
import com.renvozo.library.appcia.anr.AnrTracer;

public class ColorAdjustBinding2 extends ColorAdjustBindingBase {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        AnrTracer.enter(10042);
        // Only slots 3 to 8 are listed here. Slots 1 and 2 hold the two bubble views, and
        // mapBindings finds those by their binding tags instead of by id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_hue, 3);
        sViewsWithIds.put(R.id.tv_bright, 4);
        sViewsWithIds.put(R.id.tv_soft, 5);
        sViewsWithIds.put(R.id.xsb_hue, 6);
        sViewsWithIds.put(R.id.xsb_bright, 7);
        sViewsWithIds.put(R.id.xsb_soft, 8);
        AnrTracer.exit(10042);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout rootLayout;

    public ColorAdjustBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root at 0, the two tagged views at 1 and 2, and the six id-mapped views
        // at 3 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ColorAdjustBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.elrovio.widget.BoldTextView) bindings[4]
            , (com.elrovio.widget.BoldTextView) bindings[3]
            , (com.elrovio.widget.BoldTextView) bindings[5]
            , (com.elrovio.widget.part.XSeekBubbleView) bindings[2]
            , (com.elrovio.widget.part.XSeekBubbleView) bindings[1]
            , (com.elrovio.widget.XSeekBar) bindings[7]
            , (com.elrovio.studio.function.relight.ColorSeekBar) bindings[6]
            , (com.elrovio.widget.XSeekBar) bindings[8]
            );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        // The tags on the two bubble views only let mapBindings find them, so they are cleared
        // once the fields hold the views.
        this.seekCameraTextViewLeft.setTag(null);
        this.seekCameraTextViewRight.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        AnrTracer.enter(10036);
        synchronized(this) {
                // Bit 0x2 is the only flag this binding uses. It stands for a full refresh, and
                // executeBindings does work only when it is set.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
        AnrTracer.exit(10036);
    }

    @Override
    public boolean hasPendingBindings() {
        AnrTracer.enter(10037);
        synchronized(this) {
            if (mDirtyFlags != 0) {
                AnrTracer.exit(10037);
                return true;
            }
        }
        AnrTracer.exit(10037);
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        AnrTracer.enter(10038);
        boolean variableSet = true;
        // Only id 5 is accepted. For that id, a value that is not a Fragment throws
        // ClassCastException. Every other id returns false.
        if (5 == variableId) {
            setFragment((androidx.fragment.app.Fragment) variable);
        }
        else {
            variableSet = false;
        }
        AnrTracer.exit(10038);
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable androidx.fragment.app.Fragment Fragment) {
        AnrTracer.enter(10039);
        // Stores the fragment and nothing more: no dirty bit is set, no rebind is requested, and
        // executeBindings never reads it.
        this.fragment = Fragment;
        AnrTracer.exit(10039);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        AnrTracer.enter(10040);
        AnrTracer.exit(10040);
        return false;
    }

    @Override
    protected void executeBindings() {
        AnrTracer.enter(10041);
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock. A flag set while this pass runs is
            // therefore kept for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // This stays 0 unless bit 0x2 is set, and it is only used under that same bit, so a zero
        // elevation is never applied.
        int shadowHeight = 0;
        if ((dirtyFlags & 0x2L) != 0) {
            shadowHeight = com.elrovio.studio.StudioLayoutSizes.INSTANCE.getShadowHeight();
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // Each bubble is bound to its own seek bar and raised by the same shadow height as the
            // other.
            com.elrovio.util.ViewUtils2.bindXSeekBubble(this.seekCameraTextViewLeft, this.seekCameraTextViewLeftSeekBar);
            ui.binding.BindingAdapters.setElevation(this.seekCameraTextViewLeft, shadowHeight);
            com.elrovio.util.ViewUtils2.bindXSeekBubble(this.seekCameraTextViewRight, this.seekCameraTextViewRightSeekBar);
            ui.binding.BindingAdapters.setElevation(this.seekCameraTextViewRight, shadowHeight);
        }
        AnrTracer.exit(10041);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 1 (0x2L): null
    flag mapping end*/
}
