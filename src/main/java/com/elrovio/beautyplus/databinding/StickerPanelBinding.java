/*
 * Binds the sticker panel's views and accepts a single variable, fragment. The constructor maps
 * the views and clears their tags, and invalidateAll marks flag 0x2. executeBindings then reads
 * sizes from StudioLayoutSizes.INSTANCE and the pixel size of 50dp, and uses them to set the
 * container height and the bottom spacer height. The same pass links the line select view to the
 * recycler and gives the auto-fit text a white shape background. Setting fragment only stores it
 * and requests no pass.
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

public class StickerPanelBinding extends AbstractStickerPanelBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        AnrTracer.enter(21021);
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 4 are absent here; those are the views whose tags the constructor clears, and
        // mapBindings finds them by tag instead.
        sViewsWithIds.put(R.id.ifvCloseSpace, 5);
        sViewsWithIds.put(R.id.iv_store, 6);
        sViewsWithIds.put(R.id.rv_group, 7);
        sViewsWithIds.put(R.id.iv_new_store, 8);
        sViewsWithIds.put(R.id.divider, 9);
        sViewsWithIds.put(R.id.vp_sticker, 10);
        sViewsWithIds.put(R.id.topSpaceView, 11);
        sViewsWithIds.put(R.id.color_pick_view, 12);
        AnrTracer.exit(21021);
    }

    /**
     * Starts with all bits set, so the first hasPendingBindings call reports work pending.
     */
    private long dirtyFlags = -1L;

    public StickerPanelBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the array size, since slots 0 to 12 are used.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private StickerPanelBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (com.elrovio.studio.doodle.shop.ColorPickerComponent) bindings[12]
            , (android.widget.FrameLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.view.View) bindings[5]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[6]
            , (com.elrovio.widget.LineSelectView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.elrovio.widget.AutoFitTextView) bindings[1]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[4]
            , (androidx.viewpager.widget.ViewPager) bindings[10]
            );
        this.containerLayout.setTag(null);
        this.rootLayout.setTag(null);
        this.lineSelectView.setTag(null);
        this.autoFitText.setTag(null);
        this.bottomSpaceView.setTag(null);
        // Stores this binding on the root so it can be looked up from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        AnrTracer.enter(21015);
        synchronized(this) {
                // 0x2 is the only bit that executeBindings tests, so this makes the next pass do
                // all of its work.
                dirtyFlags = 0x2L;
        }
        requestRebind();
        AnrTracer.exit(21015);
    }

    @Override
    public boolean hasPendingBindings() {
        AnrTracer.enter(21016);
        synchronized(this) {
            // Both return paths call exit inside the lock, so each enter is paired with one exit.
            if (dirtyFlags != 0) {
                AnrTracer.exit(21016);
                return true;
            }
            AnrTracer.exit(21016);
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        AnrTracer.enter(21017);
        boolean variableSet = true;
        // Id 5 is routed to setFragment; any other id returns false so the caller knows it was not
        // handled.
        if (5 == variableId) {
            setFragment((androidx.fragment.app.Fragment) variable);
        }
        else {
            variableSet = false;
        }
        AnrTracer.exit(21017);
        return variableSet;
    }

    @Override
    public void setFragment(@Nullable androidx.fragment.app.Fragment Fragment) {
        AnrTracer.enter(21018);
        // Only stored: no dirty bit is set and no rebind is requested, and executeBindings does
        // not read this field.
        this.fragment = Fragment;
        AnrTracer.exit(21018);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        AnrTracer.enter(21019);
        boolean binded = false;
        AnrTracer.exit(21019);
        return binded;
    }

    @Override
    protected void executeBindings() {
        AnrTracer.enter(21020);
        // Takes a snapshot and clears the flags under the lock, so a concurrent invalidateAll
        // schedules a new pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int panelHeight = 0;
        int panelTop = 0;
        int dpToPx = 0;
        com.elrovio.studio.StudioLayoutSizes studioLayoutSizesInstance = null;

        // Worked example: if getMenuPanelTop returns 800 and dpToPx(50f) returns 150 at 3x
        // density, panelHeight is 650 and the bottom spacer height becomes 800.
        if ((dirtyFlags & 0x2L) != 0) {

                // read com.elrovio.studio.StudioLayoutSizes.INSTANCE
                studioLayoutSizesInstance = com.elrovio.studio.StudioLayoutSizes.INSTANCE;
                // read com.elrovio.studio.StudioLayoutSizes.INSTANCE.getMenuPanelTop()
                panelTop = studioLayoutSizesInstance.getMenuPanelTop();
                // read com.renvozo.library.device.DeviceUtils.dpToPx(50.0f)
                dpToPx = com.renvozo.library.device.DeviceUtils.dpToPx(50.0f);
                // read (com.elrovio.studio.StudioLayoutSizes.INSTANCE.getMenuPanelTop()) - (com.renvozo.library.device.DeviceUtils.dpToPx(50.0f))
                panelHeight = panelTop - dpToPx;
        }
        // This tests the same bit as the size block, so both run together and panelHeight and
        // panelTop are set whenever they are used.
        if ((dirtyFlags & 0x2L) != 0) {

            ui.binding.BindingAdapters.setLayoutHeight(this.containerLayout, panelHeight);
            // Ties the line select view to the recycler view, through a helper whose behaviour is
            // outside this class.
            com.elrovio.util.ViewUtils2.bindRecyclerView(this.lineSelectView, this.recyclerView);
            // 0xffffffff is opaque white in ARGB.
            ui.binding.BindingAdapters.setShapeBackground(this.autoFitText, 0, 0xffffffff, 0.0f, 0, 15f, 0f, 0f, 0f, 0f);
            ui.binding.BindingAdapters.setLayoutHeight(this.bottomSpaceView, panelTop);
        }
        AnrTracer.exit(21020);
    }
    // dirty flag
    /* flag mapping
        flag 1 (0x2L): null
    flag mapping end*/
}
