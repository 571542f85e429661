/*
 * Binds the formula list panel layout and sizes and styles its bar from StudioLayoutSizes on each
 * full binding pass. Six view ids map to slots 4 to 9. Slots 1 to 3 (the constraint layout, line
 * selector and title) and root slot 0 come from binding tags in the layout, which is why the
 * constructor clears their tags. executeBindings tests the 0x2 flag that invalidateAll sets; when
 * it is set, the pass applies height, elevation and white shape backgrounds and links the line
 * selector to the rv list. A fragment can be set as variable 5 but is only stored.
 */
package com.elrovio.beautyplus.databinding;

import android.view.View;
import com.elrovio.beautyplus.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ui.binding.BindingAdapters;

public class FormulaListBinding extends FormulaBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    /**
     * Root RelativeLayout from slot 0, held so its binding tag can be cleared.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    static {
        com.renvozo.library.appcia.anr.AnrTracer.enter(33538);
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rv_group, 4);
        sViewsWithIds.put(R.id.group_divider, 5);
        sViewsWithIds.put(R.id.rvContainer, 6);
        sViewsWithIds.put(R.id.rv, 7);
        sViewsWithIds.put(R.id.rvRecentContainer, 8);
        sViewsWithIds.put(R.id.rv_recent, 9);
        com.renvozo.library.appcia.anr.AnrTracer.exit(33538);
    }

    public FormulaListBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots: root at 0, tagged views at 1 to 3, id-mapped views at 4 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private FormulaListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (android.view.View) bindings[5]
                , (com.elrovio.widget.LineSelectView) bindings[3]
                , (androidx.recyclerview.widget.RecyclerView) bindings[7]
                , (com.elrovio.studio.formula.DragToSwitchLayout) bindings[6]
                , (androidx.recyclerview.widget.RecyclerView) bindings[4]
                , (androidx.recyclerview.widget.RecyclerView) bindings[9]
                , (com.elrovio.studio.formula.DragToSwitchLayout) bindings[8]
                , (android.widget.TextView) bindings[2]
        );
        // Views found through binding tags get those tags cleared after mapping, before setRootTag
        // marks the root with this binding.
        this.constraintLayout.setTag(null);
        this.lineSelectView.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(33536);
        com.renvozo.library.appcia.anr.AnrTracer.exit(33536);
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        com.renvozo.library.appcia.anr.AnrTracer.enter(33534);
        boolean variableSet = true;
        // 5 is the id accepted for the fragment; any other id returns false so the caller can tell
        // it was not handled.
        if (5 == variableId) {
            setFragment((androidx.fragment.app.Fragment) variable);
        }
        else {
            variableSet = false;
        }
        com.renvozo.library.appcia.anr.AnrTracer.exit(33534);
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable androidx.fragment.app.Fragment Fragment) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(33535);
        // Only the field changes: no dirty bit is set and no rebind is requested, and
        // executeBindings does not read mFragment.
        this.mFragment = Fragment;
        com.renvozo.library.appcia.anr.AnrTracer.exit(33535);
    }

    @Override
    public void invalidateAll() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(33532);
        synchronized(this) {
                // 0x2 is the only bit executeBindings tests, so a full invalidation sets exactly
                // that bit.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
        com.renvozo.library.appcia.anr.AnrTracer.exit(33532);
    }

    @Override
    public boolean hasPendingBindings() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(33533);
        synchronized(this) {
            if (mDirtyFlags != 0) {
                com.renvozo.library.appcia.anr.AnrTracer.exit(33533);
                return true;
            }
        }
        com.renvozo.library.appcia.anr.AnrTracer.exit(33533);
        return false;
    }

    @Override
    protected void executeBindings() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(33537);
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means an invalidateAll made during the pass sets
            // the flag again for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewHeight = 0;
        int barHeight = 0;
        // Sizes are read fresh from StudioLayoutSizes on each flagged pass; on a pass without 0x2
        // both stay 0 and are not applied.
        if ((dirtyFlags & 0x2L) != 0) {
                    viewHeight = com.elrovio.studio.StudioLayoutSizes.INSTANCE.getShadowHeight();
                    barHeight = com.elrovio.studio.StudioLayoutSizes.INSTANCE.getRelightExtraPanelHeight();
        }
        if ((dirtyFlags & 0x2L) != 0) {
                // The relight extra panel height becomes the bar's layout height, and the shadow
                // height becomes its elevation.
                BindingAdapters.setLayoutHeight(this.constraintLayout, barHeight);
                BindingAdapters.setElevation(this.constraintLayout, viewHeight);
                BindingAdapters.setShapeBackground(this.constraintLayout, 0, getColorFromResource(constraintLayout, R.color.white), 0.0F, 0, 0.0F, 10.0F, 0.0F, 10.0F, 0.0F);
                // Ties lineSelectView to the rv RecyclerView; this runs on every flagged pass, so
                // each full invalidation repeats the link.
                com.elrovio.util.ViewUtils2.bindRecyclerView(this.lineSelectView,this.rv);
                BindingAdapters.setShapeBackground(this.titleView, 0, getColorFromResource(titleView, R.color.white), 0.0F, 0, 0.0F, 10.0F, 0.0F, 0.0F, 0.0F);
        }
        com.renvozo.library.appcia.anr.AnrTracer.exit(33537);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
