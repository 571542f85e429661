/*
 * Sizes and styles the seek bar panel of a layout that has no variables. The constructor maps five
 * views, clears the tags of the tagged ones and marks the binding dirty. On the first pass, the
 * frame gets the theme component height, a bottom margin equal to the shadow height and a shape
 * background, and the bubble view is tied to the seek bar. Bit 0 of mDirtyFlags is the only flag:
 * invalidateAll sets it and executeBindings clears it, so nothing is redone after that until
 * invalidateAll runs again.
 */
package com.elrovio.beautyplus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elrovio.beautyplus.R;
import com.renvozo.library.appcia.anr.AnrTracer;

public class SeekBarBinding extends com.elrovio.beautyplus.databinding.BaseSeekBarBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final android.util.SparseIntArray viewsWithIds;
    static {
        AnrTracer.begin(36050);
        includes = null;
        viewsWithIds = new android.util.SparseIntArray();
        // The seek bar and recycler are found by id into slots 3 and 4; slots 0 to 2 are the
        // tagged root, frame and bubble view.
        viewsWithIds.put(R.id.xsb_auto, 3);
        viewsWithIds.put(R.id.rv, 4);
        AnrTracer.end(36050);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    /**
     * Starts with all bits set; invalidateAll sets it to 1.
     */
    private long mDirtyFlags = -1L;

    public SeekBarBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots, 0 to 4, as cast in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
    }
    private SeekBarBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (android.widget.FrameLayout) bindings[1], (androidx.recyclerview.widget.RecyclerView) bindings[4], (com.elrovio.widget.part.XSeekBubbleView) bindings[2], (com.elrovio.widget.XSeekBar) bindings[3]
        );
        // Only the tagged views are cleared; the seek bar and recycler keep their tags.
        this.frameLayout.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.bubbleView.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        AnrTracer.begin(36046);
        synchronized (this) {
            try {
                return mDirtyFlags != 0;
            } finally {
                AnrTracer.end(36046);
            }
        }
    }
    @Override
    public void invalidateAll() {
        AnrTracer.begin(36045);
        synchronized(this) {
            mDirtyFlags = 1;
        }
        // Queues the pass that applies the sizes and background.
        requestRebind();
        AnrTracer.end(36045);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        AnrTracer.begin(36047);
        boolean variableSet = true;
        AnrTracer.end(36047);
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        AnrTracer.begin(36048);
        AnrTracer.end(36048);
        // No observable fields are bound, so a field change never marks anything dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        AnrTracer.begin(36049);
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int studioThemeComponentHeight = 0;
        int studioBottomShadowHeight = 0;
        com.elrovio.studio.StudioLayoutSizes studioLayoutSizes1 = null;

        // The frame's height is read from getThemeComponentHeight, where the fragment-bound panels
        // use getComponentPanelHeight.
        if ((dirtyFlags & 0x1L) != 0) {
            studioLayoutSizes1 = com.elrovio.studio.StudioLayoutSizes.INSTANCE;

            studioThemeComponentHeight = studioLayoutSizes1.getThemeComponentHeight();

            studioBottomShadowHeight = studioLayoutSizes1.getShadowHeight();
        }
        // Same test as above, so the zero defaults are never applied.
        if ((dirtyFlags & 0x1L) != 0) {
            ui.binding.BindingAdapters.setLayoutHeight(this.frameLayout, studioThemeComponentHeight);
            ui.binding.BindingAdapters.setMarginBottom(this.frameLayout, studioBottomShadowHeight);
            ui.binding.BindingAdapters.setShapeBackground(this.frameLayout, 0, getColorFromResource(this.frameLayout, R.color.white), 0.0F, 0, 0.0F, 10.0F, 0.0F, 10.0F, 0.0F);
            // The seek bar is the slot-3 view found by R.id.xsb_auto; the bubble gets the same
            // shadow-height bottom margin as the frame.
            com.elrovio.util.ViewUtils2.bindXSeekBubble(this.bubbleView, this.seekBar);
            ui.binding.BindingAdapters.setMarginBottom(this.bubbleView, studioBottomShadowHeight);
        }
        AnrTracer.end(36049);
    }
}
