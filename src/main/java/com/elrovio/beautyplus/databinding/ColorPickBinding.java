/*
 * Binds the color-picking panel's views to the fields declared by FragmentImageStyleSubBinding and
 * styles one of them. Construction resolves the views into an 11-slot array, passes them to the
 * superclass, tags the root and marks the binding dirty. requestRebind then leads to
 * executeBindings, which consumes the dirty bits and applies a shape background to titleText when
 * bit 0x2 is set. The fragment variable is stored, but no binding step reads it.
 */
package com.elrovio.beautyplus.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.elrovio.beautyplus.R;
import com.elrovio.studio.doodle.ColorItemView;
import com.elrovio.widget.IconFrontView;
import com.elrovio.widget.XSeekBar;
import com.renvozo.library.appcia.anr.AnrTracer;
import ui.binding.BindingAdapters;

public class ColorPickBinding extends FragmentImageStyleSubBinding {

    /**
     * No included layouts are recorded, so mapBindings receives null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    /**
     * Maps view ids to slots 2 through 10 of the bindings array; slots 0 and 1 have no id entry.
     */
    @Nullable
    private static final SparseIntArray viewIdMap;

    static {
        AnrTracer.methodEnter(38644);
        includedLayouts = null;
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.colorBar, 2);
        viewIdMap.put(R.id.civ, 3);
        viewIdMap.put(R.id.pickedIcon, 4);
        viewIdMap.put(R.id.v_line, 5);
        viewIdMap.put(R.id.rv_color_list, 6);
        viewIdMap.put(R.id.seek_bar_1_title, 7);
        viewIdMap.put(R.id.seek_bar_1, 8);
        viewIdMap.put(R.id.seek_bar_2_title, 9);
        viewIdMap.put(R.id.seek_bar_2, 10);
        AnrTracer.methodExit(38644);
    }

    /**
     * Starts as all ones; the constructor's invalidateAll narrows it to 0x2, the only bit
     * executeBindings tests.
     */
    private long mDirtyFlags = -1L;

    public ColorPickBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the array size, one past the highest slot index, 10.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11,
                includedLayouts, viewIdMap));
    }

    private ColorPickBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ColorItemView) bindings[3]
                , (LinearLayout) bindings[2]
                , (IconFrontView) bindings[1]
                , (ColorItemView) bindings[4]
                , (RecyclerView) bindings[6]
                , (ScrollView) bindings[0]
                , (XSeekBar) bindings[8]
                , (TextView) bindings[7]
                , (XSeekBar) bindings[10]
                , (TextView) bindings[9]
                , (View) bindings[5]
        );
        this.titleText.setTag(null);
        this.seekBar1.setTag(null);
        setRootTag(root);
        // Runs last, so every view field is assigned before the first executeBindings reads
        // titleText.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        AnrTracer.methodEnter(38638);
        synchronized (this) {
            // Assigns rather than ORs, because 0x2 is the only flag this binding uses.
            mDirtyFlags = 2L;
        }
        requestRebind();
        AnrTracer.methodExit(38638);
    }

    @Override
    public boolean hasPendingBindings() {
        AnrTracer.methodEnter(38639);
        synchronized (this) {
            // Only executeBindings clears the flags, so this stays true until a rebind pass
            // actually runs.
            if (mDirtyFlags != 0) {
                AnrTracer.methodExit(38639);
                return true;
            }
        }
        AnrTracer.methodExit(38639);
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        AnrTracer.methodEnter(38640);
        boolean variableSet = true;
        // Only variable id 5 is accepted and cast to Fragment; any other id returns false, and the
        // binding is unchanged.
        if (5 == variableId) {
            setFragment((Fragment) variable);
        } else {
            variableSet = false;
        }
        AnrTracer.methodExit(38640);
        return variableSet;
    }

    @Override
    public void setFragment(@Nullable Fragment fragment) {
        AnrTracer.methodEnter(38641);
        // Sets no dirty bit and requests no rebind, and executeBindings never reads mFragment, so
        // this call changes no view.
        this.mFragment = fragment;
        AnrTracer.methodExit(38641);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        AnrTracer.methodEnter(38642);
        AnrTracer.methodExit(38642);
        // No observable fields are tracked, so no field change ever marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        AnrTracer.methodEnter(38643);
        long dirtyFlags = 0;
        // The snapshot and the reset share one lock, so a concurrent invalidateAll lands either
        // before the snapshot or in the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after invalidateAll, dirtyFlags is 2, and 2 & 0x2 is nonzero, so the background
        // is applied; a later pass with no new invalidation sees 0 and skips it.
        if ((dirtyFlags & 0x2L) != 0) {
            BindingAdapters.setShapeBackground(this.titleText, 0, 0, 0.5f, 0x33000000, 14f, 0f, 0f, 0f, 0f);
        }
        AnrTracer.methodExit(38643);
    }

}
