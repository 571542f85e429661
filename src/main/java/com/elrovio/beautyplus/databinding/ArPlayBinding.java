/*
 * Binds the AR seek layout onto the views declared by LayoutArSeekNewBinding, and also keeps a
 * root ConstraintLayout and an XSeekCameraTextView of its own. mapBindings fills a ten-slot array,
 * and the private constructor casts each slot into place. A single dirty bit then drives
 * executeBindings, which paints two shape backgrounds and links the camera text to the seek bar.
 * No variables or observable fields are bound.
 */
package com.elrovio.beautyplus.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elrovio.beautyplus.R;
import com.renvozo.library.appcia.anr.AnrTracer;

public class ArPlayBinding extends LayoutArSeekNewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        AnrTracer.enter(31637);
        sIncludes = null;
        // Slots 4 to 9 are matched by view id. Slots 0 to 3 have no entry here, so mapBindings
        // fills them from the layout's binding tags. A new id needs a free slot below the array
        // size of 10.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_type, 4);
        sViewsWithIds.put(R.id.cb_markup, 5);
        sViewsWithIds.put(R.id.cb_beauty, 6);
        sViewsWithIds.put(R.id.space, 7);
        sViewsWithIds.put(R.id.xsb, 8);
        sViewsWithIds.put(R.id.cb_ar_play, 9);
        AnrTracer.exit(31637);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final com.elrovio.widget.part.XSeekCameraTextView seekCameraText;

    public ArPlayBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ArPlayBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor's parameter order, not slot order. Slot 9
        // goes first as the CheckBox and slot 8 goes last as the XSeekBar, so swapping two entries
        // would cast or assign the wrong view.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[9]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[3]
            , (android.widget.Space) bindings[7]
            , (com.elrovio.comic.widget.StrokeTextView) bindings[4]
            , (com.elrovio.widget.XSeekBar) bindings[8]
            );
        // Slots 0 to 3 came from binding tags, so these four views are the ones whose tags are
        // cleared once they are held.
        this.viewTop.setTag(null);
        this.viewBottom.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.seekCameraText = (com.elrovio.widget.part.XSeekCameraTextView) bindings[1];
        this.seekCameraText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * dirtyFlags starts as all ones, so hasPendingBindings is true even before this call narrows
     * it to 0x1. requestRebind then asks the base class to schedule executeBindings.
     */
    @Override
    public void invalidateAll() {
        AnrTracer.enter(31632);
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
        AnrTracer.exit(31632);
    }

    @Override
    public boolean hasPendingBindings() {
        AnrTracer.enter(31633);
        try {
            synchronized(this) {
                if (dirtyFlags != 0) {
                    return true;
                }
            }
            return false;
        } finally {
            AnrTracer.exit(31633);
        }
    }

    /**
     * Stores nothing and returns true for every id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        AnrTracer.enter(31634);
        try {
            boolean variableSet = true;
            return variableSet;
        } finally {
            AnrTracer.exit(31634);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        AnrTracer.enter(31635);
        try {
            return false;
        } finally {
            AnrTracer.exit(31635);
        }
    }

    @Override
    protected void executeBindings() {
        AnrTracer.enter(31636);
        // The flags are copied and zeroed under the lock, so an invalidateAll that arrives during
        // the pass sets the bit again and gets its own pass. For example, the snapshot is 0x1, the
        // field becomes 0, and 0x1 & 0x1 is non-zero, so the views are updated.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {

                // Both views get identical shape arguments and differ only in the colour resource,
                // which getColorFromResource resolves from each view.
                ui.binding.BindingAdapters.setShapeBackground(this.viewTop, 0, getColorFromResource(this.viewTop, R.color.Primary_A), 0f, 0, 4f, 0f, 0f, 0f, 0f);
                ui.binding.BindingAdapters.setShapeBackground(this.viewBottom, 0, getColorFromResource(this.viewBottom, R.color.color_61dae4), 0f, 0, 4f, 0f, 0f, 0f, 0f);
                com.elrovio.util.ViewUtils2.bindXSeekCamera(this.seekCameraText, super.seekBar);
        }
        AnrTracer.exit(31636);
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
}
