/*
 * Binds a four-view item layout with no id-mapped views. On a pending rebind, it paints shape
 * backgrounds on colorFrame, colorView and borderView through BindingAdapters.setShapeBackground,
 * using fixed arguments. Construction maps the views, clears their tags, stores the binding on the
 * root and schedules a first pass. executeBindings then takes and clears mDirtyFlags under the
 * lock and applies the backgrounds only when bit 0x1 was set. setVariable and onFieldChange accept
 * nothing observable, so only invalidateAll can mark the binding dirty again.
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
import com.renvozo.library.appcia.anr.AnrTracer;
import ui.binding.BindingAdapters;

public class FrameColorBinding extends ItemSkinColorBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        AnrTracer.begin(28461);
        // Null, so mapBindings finds all four views by their tags; the constructor clears each of
        // those tags once the view has been found.
        sViewsWithIds = null;
        AnrTracer.end(28461);
    }

    private long mDirtyFlags;

    public FrameColorBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 sizes the array to the four tagged views in slots 0 to 3, matching the highest
        // index, bindings[3], used below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private FrameColorBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (FrameLayout) bindings[2]
                , (FrameLayout) bindings[0]
                , (View) bindings[1]
                , (View) bindings[3]
        );
        // All bits start set; invalidateAll narrows them to 0x1, which is the bit executeBindings
        // tests.
        this.mDirtyFlags = -1L;
        ((FrameLayout) bindings[2]).setTag(null);
        ((FrameLayout) bindings[0]).setTag(null);
        ((View) bindings[1]).setTag(null);
        ((View) bindings[3]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        AnrTracer.begin(28456);
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
        AnrTracer.end(28456);
    }

    @Override
    public boolean hasPendingBindings() {
        AnrTracer.begin(28457);
        synchronized (this) {
            // If the flags are nonzero, a pass is still owed; end is closed on this path too,
            // keeping begin and end paired.
            if (mDirtyFlags != 0) {
                AnrTracer.end(28457);
                return true;
            }
        }
        AnrTracer.end(28457);
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        AnrTracer.begin(28458);
        AnrTracer.end(28458);
        // Returns true whatever the id, with the value ignored, since this class holds no
        // variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        AnrTracer.begin(28459);
        AnrTracer.end(28459);
        return false;
    }

    @Override
    protected void executeBindings() {
        AnrTracer.begin(28460);
        long dirtyFlags;
        synchronized (this) {
            // Flags are copied and cleared inside the lock, and the work runs outside it. An
            // invalidateAll arriving during the work sets 0x1 again and schedules another pass
            // rather than being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // colorFrame and borderView get identical arguments: the white and color_33000000
            // resources, each resolved against its own view, with 0.5f between them and zero for
            // every trailing float.
            BindingAdapters.setShapeBackground(colorFrame,
                    1,
                    ViewDataBinding.getColorFromResource(colorFrame, R.color.white)
                    , 0.5f,
                    ViewDataBinding.getColorFromResource(colorFrame, R.color.color_33000000)
                    , 0.0f
                    , 0.0f
                    , 0.0f
                    , 0.0f
                    , 0.0f);
            // colorView gets zero for every argument after the leading 1.
            BindingAdapters.setShapeBackground(colorView,
                    1,
                    0
                    , 0.0f,
                    0
                    , 0.0f
                    , 0.0f
                    , 0.0f
                    , 0.0f
                    , 0.0f);
            BindingAdapters.setShapeBackground(borderView,
                    1,
                    ViewDataBinding.getColorFromResource(borderView, R.color.white)
                    , 0.5f,
                    ViewDataBinding.getColorFromResource(borderView, R.color.color_33000000)
                    , 0.0f
                    , 0.0f
                    , 0.0f
                    , 0.0f
                    , 0.0f);
        }
        AnrTracer.end(28460);
    }
}
