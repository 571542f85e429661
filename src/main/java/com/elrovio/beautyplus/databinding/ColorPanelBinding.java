/*
 * Binds a color panel layout to its views and, on the first binding pass, gives the root frame and
 * the second icon a shape background built from fixed values and a color resource. The
 * constructors map the view tree into an eight-slot array, pass the typed views up to
 * ColorPickHorizontalBinding, clear their tags and call invalidateAll. invalidateAll sets the
 * single dirty bit and requests a rebind, and executeBindings later reads and clears that bit
 * under the object lock. No variables or observable fields are bound, so only invalidateAll causes
 * further passes.
 */
package com.elrovio.beautyplus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elrovio.beautyplus.R;
import com.renvozo.library.appcia.anr.AnrTracer;
import ui.binding.BindingAdapters;

public class ColorPanelBinding extends ColorPickHorizontalBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        AnrTracer.recordExit(7977);
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Places the id-matched views in slots 3 to 7 of the bindings array; slots 0 to 2 have no
        // id entry here.
        sViewsWithIds.put(R.id.civ, 3);
        sViewsWithIds.put(R.id.color_pick_icon, 4);
        sViewsWithIds.put(R.id.custom_color, 5);
        sViewsWithIds.put(R.id.line_divider, 6);
        sViewsWithIds.put(R.id.color_list, 7);
        AnrTracer.recordEnter(7977);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout2;

    public ColorPanelBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 8 must exceed the highest slot used, 7, or that view would not fit in the
        // array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ColorPanelBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parameter order of the ColorPickHorizontalBinding constructor,
        // which is not slot order, so reordering them hands views to the wrong fields.
        super(bindingComponent, root, 0
            , (com.elrovio.studio.doodle.ColorItemView) bindings[3]
            , (com.elrovio.studio.doodle.FadingEdgeRecycleView) bindings[7]
            , (android.widget.FrameLayout) bindings[2]
            , (com.elrovio.widget.IconFrontView) bindings[4]
            , (com.elrovio.studio.doodle.ColorItemView) bindings[5]
            , (android.view.View) bindings[6]
            , (com.elrovio.widget.IconFrontView) bindings[1]
            );
        this.rootLayout.setTag(null);
        // The root ConstraintLayout in slot 0 is kept as a field of this class rather than passed
        // to the superclass.
        this.rootLayout2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout2.setTag(null);
        this.iconFrontSecond.setTag(null);
        setRootTag(root);
        // Sets the dirty bit so the first executeBindings applies the backgrounds.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        AnrTracer.recordExit(7972);
        synchronized(this) {
            // Assigning rather than OR-ing is enough because 0x1 is the only bit executeBindings
            // tests.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
        AnrTracer.recordEnter(7972);
    }

    @Override
    public boolean hasPendingBindings() {
        AnrTracer.recordExit(7973);
        synchronized(this) {
            // Any non-zero value counts as pending, including the initial -1L.
            if (mDirtyFlags != 0) {
                AnrTracer.recordEnter(7973);
                return true;
            }
        }
        AnrTracer.recordEnter(7973);
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        AnrTracer.recordExit(7974);
        // Nothing to setVariable.
        AnrTracer.recordEnter(7974);
        // Returns true for every id even though nothing is stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        AnrTracer.recordExit(7975);
        AnrTracer.recordEnter(7975);
        // Nothing is observed, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        AnrTracer.recordExit(7976);
        long dirtyFlags = 0;
        // Copying then zeroing the flags under the lock means an invalidateAll that arrives during
        // this pass sets the bit again instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // True on the first pass and after each invalidateAll.
        if ((dirtyFlags & 0x1L) != 0) {
            BindingAdapters.setShapeBackground(this.rootLayout, 0, 0, 0.5f, getColorFromResource(this.rootLayout, R.color.color_1a000000), 14f, 0f, 0f, 0f, 0f);
            BindingAdapters.setShapeBackground(this.iconFrontSecond, 0, 0, 0.5f, getColorFromResource(this.iconFrontSecond, R.color.color_1a000000), 14f, 0f, 0f, 0f, 0f);
        }
        AnrTracer.recordEnter(7976);
    }
    // dirty flag
    private long mDirtyFlags = -1L;

}
