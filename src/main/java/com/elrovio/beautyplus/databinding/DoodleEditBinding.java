/*
 * Binds the doodle editing layout through one fragment variable. A static table maps nine view IDs
 * to array slots, and the constructors resolve fourteen views into the base class fields. The
 * setter and invalidateAll set bits in mDirtyFlags under the object lock and then request a
 * rebind. executeBindings takes and clears those bits. When the full-refresh bit 0x2 is set, it
 * applies panel sizes, elevations, rounded backgrounds and the line-selector link; when either bit
 * is set, it attaches the fragment to the picker container.
 */
package com.elrovio.beautyplus.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import com.elrovio.studio.StudioLayoutSizes;
import com.elrovio.util.ViewUtils2;
import ui.binding.BindingAdapters;
import com.renvozo.library.appcia.anr.AnrTracer;
import com.elrovio.beautyplus.R;

public class DoodleEditBinding extends DoodleEditBindingBase {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        AnrTracer.begin(39375);
        // Slots 5 to 13 come from this ID table and slots 0 to 4 from layout tags read by
        // mapBindings, so these indices must stay clear of the tagged ones and below the array
        // size of 14 used in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ifvCloseSpace, 5);
        sViewsWithIds.put(R.id.iv_store, 6);
        sViewsWithIds.put(R.id.rv_group, 7);
        sViewsWithIds.put(R.id.iv_new_store, 8);
        sViewsWithIds.put(R.id.divider, 9);
        sViewsWithIds.put(R.id.vp_doodle, 10);
        sViewsWithIds.put(R.id.prompt_barrier, 11);
        sViewsWithIds.put(R.id.topSpaceView, 12);
        sViewsWithIds.put(R.id.color_pick_view, 13);
        AnrTracer.end(39375);
    }

    public DoodleEditBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns the 14-slot array; the private
        // constructor casts each slot to its expected type, so a view of another class at a slot
        // fails there with ClassCastException.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private DoodleEditBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.elrovio.studio.doodle.shop.ColorPickerComponent) bindings[13]
            , (android.widget.FrameLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[1]
            , (android.view.View) bindings[5]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[6]
            , (com.elrovio.widget.LineSelectView) bindings[4]
            , (com.elrovio.studio.component.PaintEraserComponent) bindings[2]
            , (android.view.View) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.view.View) bindings[12]
            , (androidx.viewpager.widget.ViewPager) bindings[10]
            );
        // Clearing the tags that mapBindings read leaves these views without binding tags; the
        // ID-only views were never tagged and are not cleared.
        this.bottomLayout.setTag(null);
        this.containerLayout.setTag(null);
        this.frameContainer.setTag(null);
        this.lineSelectView.setTag(null);
        this.pickerContainer.setTag(null);
        setRootTag(root);
        // This replaces the all-ones starting value of mDirtyFlags with only the full-refresh bit
        // and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        AnrTracer.begin(39369);
        synchronized(this) {
                // Assigning rather than OR-ing drops a pending fragment bit, which does no harm
                // because 0x2 alone already passes the 0x3 test in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
        AnrTracer.end(39369);
    }

    @Override
    public boolean hasPendingBindings() {
        AnrTracer.begin(39370);
        synchronized(this) {
            // The read is under the same lock as the writers, so a 64-bit value being updated by
            // another thread is never seen half-written.
            if (mDirtyFlags != 0) {
                AnrTracer.end(39370);
                return true;
            }
        }
        AnrTracer.end(39370);
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        AnrTracer.begin(39371);
        boolean variableSet = true;
        // Only variable ID 5 is handled; any other ID returns false and changes nothing, while a
        // non-Fragment value under ID 5 throws ClassCastException from the cast.
        if (5 == variableId) {
            setFragment((androidx.fragment.app.Fragment) variable);
        }
        else {
            variableSet = false;
        }
            AnrTracer.end(39371);
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable androidx.fragment.app.Fragment fragment) {
        AnrTracer.begin(39372);
        this.mFragment = fragment;
        synchronized(this) {
            // The bit is set before requestRebind so the scheduled pass sees it; the ID 5 sent to
            // notifyPropertyChanged matches the ID accepted by setVariable.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
        AnrTracer.end(39372);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        AnrTracer.begin(39373);
        // No observable fields are bound, so a field change never triggers a rebind.
        AnrTracer.end(39373);
        return false ;
    }

    @Override
    protected void executeBindings() {
        AnrTracer.begin(39374);
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock lets a setter that runs during this pass leave a
            // fresh bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Fragment fragment = mFragment;
        float minPanelHeight = 0f;
        int shadowHeight = 0;
        // Example: after setFragment alone the local flags are 0x1, so this block and the next are
        // skipped and only bindFragment runs; after invalidateAll they are 0x2, so all three
        // blocks run.
        if ((dirtyFlags & 0x2L) != 0) {
                StudioLayoutSizes studioLayoutSizes = StudioLayoutSizes.INSTANCE;
                minPanelHeight = studioLayoutSizes.getMinPanelHeight();
                shadowHeight = studioLayoutSizes.getShadowHeight();
        }
        if ((dirtyFlags & 0x2L) != 0) {
                BindingAdapters.bindMinHeight(this.bottomLayout, minPanelHeight);
                BindingAdapters.setElevation(this.bottomLayout, shadowHeight);
                // The trailing numbers pass unchanged to setShapeBackground; the frame container
                // below gets the same values with the color_fbfbfb resource instead of white.
                BindingAdapters.setShapeBackground(this.bottomLayout, 0, getColorFromResource(this.bottomLayout, R.color.white), 0f, 0, 0f, 10f, 0f, 10f, 0f);
                BindingAdapters.setElevation(this.frameContainer, shadowHeight);
                BindingAdapters.setShapeBackground(this.frameContainer, 0, getColorFromResource(this.frameContainer, R.color.color_fbfbfb), 0f, 0, 0f, 10f, 0f, 10f, 0f);
                ViewUtils2.bindRecyclerView(this.lineSelectView, this.recyclerView);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The fragment was read into a local before the blocks, so a null fragment is passed
            // through as is.
            ViewUtils2.bindFragment(this.pickerContainer, fragment);
        }
        AnrTracer.end(39374);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fragment
        flag 1 (0x2L): null
    flag mapping end*/
}
