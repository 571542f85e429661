/*
 * Binds a layout made of a root frame and five id-mapped views, with no variables, observed fields
 * or values to push. The constructor maps six slots, keeps slot 0 as rootLayout and passes the
 * other slots to the base class. invalidateAll and executeBindings only set and clear the dirty
 * bit, so hasPendingBindings turns false after the first pass.
 */
package com.elrovio.beautyplus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class MontageDressBinding extends MontageDressBindingBase {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each method body is bracketed by paired enter/exit markers keyed by a per-method id.
        com.renvozo.library.appcia.anr.AnrTracer.enter(2269);
        sIncludes = null;
        // There are no included layouts; slots 1 to 5 are found by resource id, which leaves slot
        // 0 for the root frame.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.elrovio.beautyplus.R.id.fl_surface, 1);
        sViewsWithIds.put(com.elrovio.beautyplus.R.id.preview_surface, 2);
        sViewsWithIds.put(com.elrovio.beautyplus.R.id.fl_montage_enter, 3);
        sViewsWithIds.put(com.elrovio.beautyplus.R.id.montage_enter_red_dot, 4);
        sViewsWithIds.put(com.elrovio.beautyplus.R.id.ll_montage_dress_tip, 5);
        com.renvozo.library.appcia.anr.AnrTracer.exit(2269);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout rootLayout;

    public MontageDressBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root frame at 0 plus the five id-mapped slots 1 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private MontageDressBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (android.view.View) bindings[4]
            , (android.view.TextureView) bindings[2]
            );
        // The root frame is kept in this class rather than in the base class; its tag is cleared
        // so the layout marker does not stay on the view.
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial value of mDirtyFlags with 0x1 and schedules the first
        // pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(2264);
        synchronized(this) {
            // Sets the lone bit, so hasPendingBindings reports true until the next
            // executeBindings.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
        com.renvozo.library.appcia.anr.AnrTracer.exit(2264);
    }

    @Override
    public boolean hasPendingBindings() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(2265);
        synchronized(this) {
            if (mDirtyFlags != 0) {
                com.renvozo.library.appcia.anr.AnrTracer.exit(2265);
                return true;
            }
        }
        com.renvozo.library.appcia.anr.AnrTracer.exit(2265);
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        com.renvozo.library.appcia.anr.AnrTracer.enter(2266);
        com.renvozo.library.appcia.anr.AnrTracer.exit(2266);
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(2267);
        com.renvozo.library.appcia.anr.AnrTracer.exit(2267);
        return false;
    }
    @Override
    protected void executeBindings() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(2268);
        // Nothing is bound, so clearing the bits under the lock is the whole pass, and it is what
        // makes hasPendingBindings return false afterwards.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        com.renvozo.library.appcia.anr.AnrTracer.exit(2268);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): invalidate all
    flag mapping end*/
}
