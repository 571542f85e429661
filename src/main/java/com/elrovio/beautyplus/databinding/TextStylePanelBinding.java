/*
 * Binds the text style panel layout: a RelativeLayout root kept here, plus eighteen views passed
 * to StylePageBinding. Those views include three XSeekBars with titles, a HorizontalColorPicker, a
 * CustomScrollView and four IconFrontViews. mapBindings fills a nineteen-slot array from id
 * entries and binding tags, and the private constructor casts the slots into the superclass,
 * clears the tags and sets the single dirty bit. executeBindings then gives each of the four icon
 * views the same shape background in color_f5f5f5. No variables or observable fields are bound.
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

public class TextStylePanelBinding extends StylePageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        AnrTracer.enter(41760);
        sIncludes = null;
        // Slots 5 to 18 are matched by id. Slots 0 to 4, the root and the four icon views, come
        // from binding tags. For example, R.id.seek_bar_1 maps to slot 8, which the constructor
        // casts to XSeekBar.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.otherAttrContainer, 5);
        sViewsWithIds.put(R.id.colorPicker, 6);
        sViewsWithIds.put(R.id.seek_bar_1_title, 7);
        sViewsWithIds.put(R.id.seek_bar_1, 8);
        sViewsWithIds.put(R.id.seek_bar_2_title, 9);
        sViewsWithIds.put(R.id.seek_bar_2, 10);
        sViewsWithIds.put(R.id.seek_bar_3_title, 11);
        sViewsWithIds.put(R.id.bottomSpace, 12);
        sViewsWithIds.put(R.id.seek_bar_3, 13);
        sViewsWithIds.put(R.id.text_style_bar, 14);
        sViewsWithIds.put(R.id.style_title, 15);
        sViewsWithIds.put(R.id.disable_panel_prompt, 16);
        sViewsWithIds.put(R.id.disable_prompt, 17);
        sViewsWithIds.put(R.id.cancel_template, 18);
        AnrTracer.exit(41760);
    }
    @NonNull
    private final RelativeLayout rootLayout;

    public TextStylePanelBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is one more than the highest slot, 18, so adding an id entry also means raising this
        // size.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private TextStylePanelBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow StylePageBinding's parameter order, not slot order. Slots 7, 9, 11, 15,
        // 17 and 18 are all cast to TextView, so swapping two of them would still compile and run
        // but would put titles and prompts in the wrong fields.
        super(bindingComponent, root, 0
            , (com.elrovio.widget.IconFrontView) bindings[1]
            , (android.view.View) bindings[12]
            , (android.widget.TextView) bindings[18]
            , (com.elrovio.studio.text.HorizontalColorPicker) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (com.elrovio.widget.IconFrontView) bindings[2]
            , (com.elrovio.studio.text.CustomScrollView) bindings[5]
            , (com.elrovio.widget.XSeekBar) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (com.elrovio.widget.XSeekBar) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (com.elrovio.widget.XSeekBar) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (com.elrovio.widget.IconFrontView) bindings[4]
            , (android.widget.TextView) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (com.elrovio.widget.IconFrontView) bindings[3]
            );
        // Only the root and the four icon views in slots 1 to 4 had binding tags, so these five
        // are the tags cleared.
        this.iconViewPrimary.setTag(null);
        this.iconViewSecondary.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.iconViewOne.setTag(null);
        this.iconViewTwo.setTag(null);
        setRootTag(root);
        // Sets dirty bit 0x1 and requests a rebind, so the icon backgrounds are applied on the
        // first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        AnrTracer.enter(41755);
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
        AnrTracer.exit(41755);
    }

    @Override
    public boolean hasPendingBindings() {
        AnrTracer.enter(41756);
        try {
            synchronized(this) {
                if (dirtyFlags != 0) {
                    return true;
                }
            }
            return false;
        } finally {
            AnrTracer.exit(41756);
        }
    }

    /**
     * Stores nothing and returns true for every id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        AnrTracer.enter(41757);
        try {
            boolean variableSet = true;
            return variableSet;
        } finally {
            AnrTracer.exit(41757);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        AnrTracer.enter(41758);
        try {
            return false;
        } finally {
            AnrTracer.exit(41758);
        }
    }

    @Override
    protected void executeBindings() {
        AnrTracer.enter(41759);
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock. An invalidateAll during the pass sets
        // 0x1 again and schedules another pass. With a snapshot of 0x1 the test below passes once,
        // and the field reads 0 afterwards.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {

                // All four calls share the same colour and shape arguments, so a change meant for
                // one icon has to be made on its own line.
                ui.binding.BindingAdapters.setShapeBackground(this.iconViewPrimary, 0, getColorFromResource(this.iconViewPrimary, R.color.color_f5f5f5), 0f, 0, 5f, 0f, 0f, 0f, 0f);
                ui.binding.BindingAdapters.setShapeBackground(this.iconViewSecondary, 0, getColorFromResource(this.iconViewSecondary, R.color.color_f5f5f5), 0f, 0, 5f, 0f, 0f, 0f, 0f);
                ui.binding.BindingAdapters.setShapeBackground(this.iconViewOne, 0, getColorFromResource(this.iconViewOne, R.color.color_f5f5f5), 0f, 0, 5f, 0f, 0f, 0f, 0f);
                ui.binding.BindingAdapters.setShapeBackground(this.iconViewTwo, 0, getColorFromResource(this.iconViewTwo, R.color.color_f5f5f5), 0f, 0, 5f, 0f, 0f, 0f, 0f);
        }
        AnrTracer.exit(41759);
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
}
