/*
 * Binds a layer list row with a FrameLayout root to nine child views and gives two of them
 * constant shape backgrounds. mapBindings fills ten slots: slots 0, 1 and 2 come from view tags,
 * and slots 3 to 9 come from the ID table. The constructor passes eight of the slots to the base
 * class and keeps the root and the divider-like view in its own fields. After invalidateAll sets
 * bit 1, executeBindings applies the two backgrounds. It does this only on a pass where that bit
 * is set.
 */
package com.elrovio.beautyplus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemLayerBinding extends ItemLayerManageListBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        com.renvozo.library.appcia.anr.AnrTracer.enter(12022);
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots start at 3 because slots 1 and 2 are taken by tagged views, which mapBindings
        // locates by tag rather than by ID.
        sViewsWithIds.put(com.elrovio.beautyplus.R.id.layerThumbnail, 3);
        sViewsWithIds.put(com.elrovio.beautyplus.R.id.fl_content, 4);
        sViewsWithIds.put(com.elrovio.beautyplus.R.id.iconThumbnail, 5);
        sViewsWithIds.put(com.elrovio.beautyplus.R.id.textThumbnail, 6);
        sViewsWithIds.put(com.elrovio.beautyplus.R.id.filterName, 7);
        sViewsWithIds.put(com.elrovio.beautyplus.R.id.backgroundThumbnail, 8);
        sViewsWithIds.put(com.elrovio.beautyplus.R.id.proIcon, 9);
        com.renvozo.library.appcia.anr.AnrTracer.exit(12022);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout rootLayout;
    @NonNull
    private final android.view.View viewLine;

    public ItemLayerBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the root, two tagged views and seven ID-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemLayerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.elrovio.studio.function.background.BackgroundView) bindings[8]
            , (com.elrovio.comic.widget.StrokeTextView) bindings[7]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (android.widget.ImageView) bindings[9]
            , (com.elrovio.widget.IconFrontView) bindings[1]
            , (android.widget.TextView) bindings[6]
            );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Slot 2 is not handed to the base class; this binding keeps it so executeBindings can
        // style it.
        this.viewLine = (android.view.View) bindings[2];
        this.viewLine.setTag(null);
        // The tags on the root, viewLine and layerType are cleared after mapping; the backgrounds
        // are set in executeBindings, not here.
        this.layerType.setTag(null);
        setRootTag(root);
        // Sets bit 1 so the first executeBindings pass applies both backgrounds.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(12017);
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
        com.renvozo.library.appcia.anr.AnrTracer.exit(12017);
    }

    @Override
    public boolean hasPendingBindings() {
        try {
            com.renvozo.library.appcia.anr.AnrTracer.enter(12018);
            synchronized(this) {
                    // True while any bit remains set, from construction until the first
                    // executeBindings.
                    if (mDirtyFlags != 0) {
                        return true;
                    }
            }
            return false;
        } finally {
            com.renvozo.library.appcia.anr.AnrTracer.exit(12018);
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        com.renvozo.library.appcia.anr.AnrTracer.enter(12019);
        // No variables exist, yet every call reports true.
        boolean variableSet = true;
        com.renvozo.library.appcia.anr.AnrTracer.exit(12019);
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(12020);
        com.renvozo.library.appcia.anr.AnrTracer.exit(12020);
        // No observable fields are registered, so this never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(12021);
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and reset inside the lock, so an invalidateAll arriving during the
            // pass sets the bit again for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after construction the copy is 1, 1 & 1 is nonzero and both backgrounds are
        // set; a later pass with no invalidateAll sees 0 and skips them.
        if ((dirtyFlags & 0x1L) != 0) {
            // Colors are resolved from resources through each view, so they follow that view's
            // context; all other arguments are constants.
            ui.binding.BindingAdapters.setShapeBackground(this.viewLine, 0, 0, (float) 0.5, getColorFromResource(viewLine, com.elrovio.beautyplus.R.color.black10), (float) 8.0, (float) 0, (float) 0, (float) 0, (float) 0);
            ui.binding.BindingAdapters.setShapeBackground(this.layerType, 1, getColorFromResource(layerType, com.elrovio.beautyplus.R.color.Gray_Stroke), (float) 0, 0, (float) 0, (float) 0, (float) 0, (float) 0, (float) 0);
        }
        com.renvozo.library.appcia.anr.AnrTracer.exit(12021);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
