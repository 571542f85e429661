/*
 * Binds a home tile layout whose root is a RatioRelativeLayout and sizes and styles three of its
 * views. mapBindings fills five slots: slots 0 to 2 from view tags and slots 3 and 4 from the ID
 * table. All five slots go to the base class, so the root is held there as containerLayout rather
 * than in a field here. When bit 1 is dirty, executeBindings reads three sizes from
 * HomeConfig.INSTANCE and applies them together with two shape backgrounds.
 */
package com.elrovio.beautyplus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemTileBinding extends ItemTileBindingBase  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        com.renvozo.library.appcia.anr.AnrTracer.enter(17098);
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 3 and 4 follow the three tagged slots 0 to 2, giving an array size of 5.
        sViewsWithIds.put(com.elrovio.beautyplus.R.id.tvTile, 3);
        sViewsWithIds.put(com.elrovio.beautyplus.R.id.tvSummary, 4);
        com.renvozo.library.appcia.anr.AnrTracer.exit(17098);
    }

    public ItemTileBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemTileBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root itself, passed on as the RatioRelativeLayout.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (com.elrovio.widget.CircleImageView) bindings[2]
            , (com.renvozo.ratiorelativelayout.RatioRelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.backgroundView.setTag(null);
        this.avatarView.setTag(null);
        // All three tagged views have their tags cleared after mapping, including the root.
        this.containerLayout.setTag(null);
        setRootTag(root);
        // Sets bit 1 so the first pass reads the HomeConfig sizes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(17093);
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
        com.renvozo.library.appcia.anr.AnrTracer.exit(17093);
    }

    @Override
    public boolean hasPendingBindings() {
        try {
            com.renvozo.library.appcia.anr.AnrTracer.enter(17094);
            synchronized(this) {
                    // Nonzero from the all-ones start value until executeBindings resets it.
                    if (mDirtyFlags != 0) {
                        return true;
                    }
            }
            return false;
        } finally {
            com.renvozo.library.appcia.anr.AnrTracer.exit(17094);
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        com.renvozo.library.appcia.anr.AnrTracer.enter(17095);
        // Every variable id is accepted and ignored.
        boolean variableSet = true;
        com.renvozo.library.appcia.anr.AnrTracer.exit(17095);
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(17096);
        com.renvozo.library.appcia.anr.AnrTracer.exit(17096);
        // Nothing is observed, so false is returned for any field.
        return false;
    }

    @Override
    protected void executeBindings() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(17097);
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and resetting under the lock lets an invalidateAll made during the pass set
            // the bit again for a later pass.
            mDirtyFlags = 0;
        }
        // These defaults of 0 are never applied, because the block that uses them runs under the
        // same bit test as the block that fills them.
        int dynamicHeightB = 0;
        int dynamicWidthC = 0;
        int dynamicHeightC = 0;
        if ((dirtyFlags & 0x1L) != 0) {
                    com.elrovio.home.HomeConfig homeConfig = com.elrovio.home.HomeConfig.INSTANCE;
                    // The sizes are read from HomeConfig.INSTANCE on each dirty pass, so a new
                    // value there takes effect only after invalidateAll.
                    dynamicHeightB = homeConfig.getHeightB();

                    com.elrovio.home.HomeConfig homeConfig1 = com.elrovio.home.HomeConfig.INSTANCE;
                    dynamicWidthC = homeConfig1.getWidthC();

                    com.elrovio.home.HomeConfig homeConfig2 = com.elrovio.home.HomeConfig.INSTANCE;
                    dynamicHeightC = homeConfig2.getHeightC();
        }
        // Example: with a copy of 1, both blocks run, so the avatar height and the container width
        // and height all come from HomeConfig; with a copy of 0, nothing is resized or restyled.
        if ((dirtyFlags & 0x1L) != 0) {
            ui.binding.BindingAdapters.setShapeBackground(this.backgroundView, 1, getColorFromResource(backgroundView, com.elrovio.beautyplus.R.color.color_88fb5986), (float) 1, getColorFromResource(backgroundView, com.elrovio.beautyplus.R.color.color_fb5986), (float) 0, (float) 0, (float) 0, (float) 0, (float) 0);
            ui.binding.BindingAdapters.setLayoutHeight(this.avatarView, dynamicHeightB);
            ui.binding.BindingAdapters.setLayoutWidth(this.containerLayout, dynamicWidthC);
            ui.binding.BindingAdapters.setLayoutHeight(this.containerLayout, dynamicHeightC);
            // The container gets its size first and then its background; the two colors come from
            // resources through each view.
            ui.binding.BindingAdapters.setShapeBackground(this.containerLayout, 0, 0, (float) 0.5, getColorFromResource(containerLayout, com.elrovio.beautyplus.R.color.color_19000000), (float) 6.0, (float) 0, (float) 0, (float) 0, (float) 0);
        }
        com.renvozo.library.appcia.anr.AnrTracer.exit(17097);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
