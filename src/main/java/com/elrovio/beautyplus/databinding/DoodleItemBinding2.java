/*
 * Binds a list item layout: a RelativeLayout root with nine child views, mapped into ten slots and
 * passed to the base class. The only view work is in executeBindings. When bit 1 of the dirty
 * flags is set, it gives the frame in slot 1 and the text view in slot 2 a shape background
 * through BindingAdapters, with colors read from resources. The constructor ends in invalidateAll,
 * so the first executeBindings pass applies these backgrounds. With no variables or observed
 * fields, only another invalidateAll sets the bit again.
 */
package com.elrovio.beautyplus.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elrovio.beautyplus.R;
import com.renvozo.library.appcia.anr.AnrTracer;
import ui.binding.BindingAdapters;

public class DoodleItemBinding2 extends AbstractDoodleItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        AnrTracer.begin(22717);
        sIncludes = null;
        // Only seven views are looked up by id, as slots 3 to 9. Slots 1 and 2 are filled by
        // mapBindings from their binding tags, and slot 0 is the root, which makes the count of
        // ten passed below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.flDoodleBg, 3);
        sViewsWithIds.put(R.id.flDoodleItem, 4);
        sViewsWithIds.put(R.id.ivThumb, 5);
        sViewsWithIds.put(R.id.ivColorRing, 6);
        sViewsWithIds.put(R.id.doodle_collect, 7);
        sViewsWithIds.put(R.id.doodle_ripple, 8);
        sViewsWithIds.put(R.id.click_hand, 9);
        AnrTracer.end(22717);
    }
    @NonNull
    private final RelativeLayout rootLayout;

    public DoodleItemBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private DoodleItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[9]
            , (com.elrovio.widget.IconFrontView) bindings[7]
            , (android.widget.FrameLayout) bindings[1]
            , (com.elrovio.widget.AutoFitTextView) bindings[2]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            );
        // These two views were found through their tags, and clearing the tags here leaves them
        // null once mapping is done.
        this.backgroundFrame.setTag(null);
        this.labelText.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        AnrTracer.begin(22712);
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
        AnrTracer.end(22712);
    }

    @Override
    public boolean hasPendingBindings() {
        AnrTracer.begin(22713);
        synchronized(this) {
            if (mDirtyFlags != 0) {
                AnrTracer.end(22713);
                return true;
            }
        }
        AnrTracer.end(22713);
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        AnrTracer.begin(22714);
        boolean variableSet = true;
        AnrTracer.end(22714);
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        AnrTracer.begin(22715);
        AnrTracer.end(22715);
        return false;
    }

    @Override
    protected void executeBindings() {
        AnrTracer.begin(22716);
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so an invalidateAll that runs during
        // the view updates sets the bit again and schedules a fresh pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With flags of 1 after invalidateAll, 1 & 1 is nonzero and both backgrounds are set.
        // After this pass the flags are 0, so a later pass skips them.
        if ((dirtyFlags & 0x1L) != 0) {
                BindingAdapters.setShapeBackground(this.backgroundFrame, 0, getColorFromResource(backgroundFrame, R.color.color_f2f1f1), 0.0f, 0, 10.0f, 0.0f, 0.0f, 0.0f, 0.0f);
                BindingAdapters.setShapeBackground(this.labelText, 0, getColorFromResource(labelText, R.color.white), 0.5f, getColorFromResource(labelText, R.color.color_fb5986), 13.0f, 0.0f, 0.0f, 0.0f, 0.0f);
        }
        AnrTracer.end(22716);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
