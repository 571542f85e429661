/*
 * Binds a style page whose root FrameLayout holds a panel ConstraintLayout, a RecyclerView tab
 * bar, a view pager and a bubble, with a Fragment as its one variable. setVariable routes variable
 * id 5 to setFragment, which stores the value, sets bit 0x1 and asks for a rebind, while
 * invalidateAll sets bit 0x2 instead. executeBindings takes and clears the bits under the lock,
 * passes the fragment to the confirm/cancel component whenever either bit is set, and does the
 * panel height, background and tab-line setup only when 0x2 is set.
 */
package com.elrovio.beautyplus.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elrovio.beautyplus.R;
import com.elrovio.studio.StudioLayoutSizes;
import com.elrovio.util.ViewUtils2;
import ui.binding.BindingAdapters;

public class StylePageBinding2 extends StylePageBaseBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        com.renvozo.library.appcia.anr.AnrTracer.enter(9163);
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids start at slot 4 because slots 1 to 3 hold the views with binding expressions, which
        // mapBindings finds by their layout tags instead; slot 0 is the root, giving the 10 slots
        // passed to mapBindings.
        sViewsWithIds.put(R.id.tabBar, 4);
        sViewsWithIds.put(R.id.divider, 5);
        sViewsWithIds.put(R.id.style_page_container, 6);
        sViewsWithIds.put(R.id.disable_panel_prompt, 7);
        sViewsWithIds.put(R.id.bubble, 8);
        sViewsWithIds.put(R.id.bubbleProgress, 9);
        com.renvozo.library.appcia.anr.AnrTracer.exit(9163);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout rootLayout;

    public StylePageBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private StylePageBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (com.elrovio.studio.component.ConfirmCancelComponent) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.FrameLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.elrovio.widget.LineSelectView) bindings[2]
            , (com.elrovio.camera.montage.CustomViewPager) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            );
        // These three views were found through their binding tags, and the tags are cleared once
        // the views are stored.
        this.confirmCancelComponent.setTag(null);
        this.constraintLayout.setTag(null);
        this.lineSelectView.setTag(null);
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets bit 0x2, so the first pass does the full panel setup, and the fragment bind as
        // well, since mask 0x3 includes that bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        try {
            com.renvozo.library.appcia.anr.AnrTracer.enter(9157);
            synchronized(this) {
                    mDirtyFlags = 0x2L;
            }
            requestRebind();
        } finally {
            com.renvozo.library.appcia.anr.AnrTracer.exit(9157);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        try {
                com.renvozo.library.appcia.anr.AnrTracer.enter(9158);
            synchronized(this) {
                if (mDirtyFlags != 0) {
                    return true;
                }
            }
            return false;
        } finally {
            com.renvozo.library.appcia.anr.AnrTracer.exit(9158);
        }
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        try {
                com.renvozo.library.appcia.anr.AnrTracer.enter(9159);
            boolean variableSet = true;
            // 5 is the fragment's variable id; any other id returns false so the caller knows it
            // was not handled.
            if (5 == variableId) {
                setFragment((androidx.fragment.app.Fragment) variable);
            }
            else {
                variableSet = false;
            }
                return variableSet;
        } finally {
            com.renvozo.library.appcia.anr.AnrTracer.exit(9159);
        }
    }

    @Override
    public void setFragment(@Nullable androidx.fragment.app.Fragment fragment) {
        try {
                com.renvozo.library.appcia.anr.AnrTracer.enter(9160);
            this.mFragment = fragment;
            synchronized(this) {
                    // Only bit 0x1 is set, so the next pass re-binds the fragment without redoing
                    // the panel setup.
                    mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(5);
            super.requestRebind();
        } finally {
            com.renvozo.library.appcia.anr.AnrTracer.exit(9160);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        try {
                com.renvozo.library.appcia.anr.AnrTracer.enter(9161);
            return false;
        } finally {
            com.renvozo.library.appcia.anr.AnrTracer.exit(9161);
        }
    }

    @Override
    protected void executeBindings() {
        try {
            com.renvozo.library.appcia.anr.AnrTracer.enter(9162);
            long dirtyFlags = 0;
            synchronized(this) {
                dirtyFlags = mDirtyFlags;
                // Snapshot and reset happen together under the lock, so a bit set by another
                // thread after this point is kept for the next pass.
                mDirtyFlags = 0;
            }
            // Read outside the lock; since setFragment stores the field before setting its bit,
            // this pass uses the newest fragment.
            androidx.fragment.app.Fragment fragment = mFragment;
            // Stays 0 unless bit 0x2 is set, and is only used under that same bit, so the 0 is
            // never applied.
            int panelHeight = 0;

            if ((dirtyFlags & 0x2L) != 0) {
                panelHeight = StudioLayoutSizes.getPanelHeight();
            }
            // Mask 0x3 covers both bits: after setFragment alone dirtyFlags is 0x1, 0x1 & 0x3 is
            // 1, so the fragment is bound, while 0x1 & 0x2 is 0, so the panel block below is
            // skipped.
            if ((dirtyFlags & 0x3L) != 0) {
                ViewUtils2.bindFragment(this.confirmCancelComponent, fragment);
            }
            if ((dirtyFlags & 0x2L) != 0) {
                BindingAdapters.setLayoutHeight(this.constraintLayout, panelHeight);
                // white background with the two top corners rounded
                BindingAdapters.setShapeBackground(this.constraintLayout, 0, getColorFromResource(this.constraintLayout, R.color.white), 0.0F, 0, 0.0F, 10.0F, 0.0F, 10.0F, 0.0F);
                // Links the line selector to the tab RecyclerView, done only on a full
                // invalidation since neither view depends on the fragment.
                ViewUtils2.bindRecyclerView(this.lineSelectView, this.recyclerView);
            }
        } finally {
            com.renvozo.library.appcia.anr.AnrTracer.exit(9162);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fragment
        flag 1 (0x2L): null
    flag mapping end*/
}
