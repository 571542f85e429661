/*
 * Binds the AR bottom panel layout. The public constructor walks the inflated view tree once
 * through mapBindings, which puts each view listed in sViewsWithIds at its mapped slot and the
 * root at slot 0. The private constructor then casts those slots into the typed fields of
 * AbstractArBottomBinding. The layout has no variables, so the only binding work is passing
 * pending bindings on to the layout behind the ViewStub in slot 15 once it has been inflated.
 */
package com.elrovio.beautyplus.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.elrovio.beautyplus.R;
import com.elrovio.camera.xcamera.cover.bottomFunction.arGroup.ipar.ArSeekComponent;
import com.elrovio.widget.IconFrontView;
import com.elrovio.widget.round.RoundFrameLayout;

public class ArBottomBinding extends AbstractArBottomBinding {

    /**
     * Null because no layouts are included, so mapBindings has no included bindings to build.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        com.renvozo.library.appcia.anr.AnrTracer.enter(22624);
        // Each id maps to one slot of the 16-slot array. Slots must be unique and below 16, and
        // slot 0 stays free for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_cancel_tips, 1);
        sViewsWithIds.put(R.id.tv_tips, 2);
        sViewsWithIds.put(R.id.iv_indicator, 3);
        sViewsWithIds.put(R.id.arSeekbarComponent, 4);
        sViewsWithIds.put(R.id.rfl_background, 5);
        sViewsWithIds.put(R.id.v_top, 6);
        sViewsWithIds.put(R.id.v_bottom, 7);
        sViewsWithIds.put(R.id.iv_cancel, 8);
        sViewsWithIds.put(R.id.arTabContainer, 9);
        sViewsWithIds.put(R.id.arSearchIcon, 10);
        sViewsWithIds.put(R.id.BArContainer, 11);
        sViewsWithIds.put(R.id.rv_group, 12);
        sViewsWithIds.put(R.id.line_bottom_v, 13);
        sViewsWithIds.put(R.id.vp, 14);
        sViewsWithIds.put(R.id.ipArContainer, 15);
        com.renvozo.library.appcia.anr.AnrTracer.exit(22624);
    }

    public ArBottomBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ArBottomBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[11]
            , (IconFrontView) bindings[10]
            , (ArSeekComponent) bindings[4]
            , (RecyclerView) bindings[9]
            , new ViewStubProxy((ViewStub) bindings[15])
            , (IconFrontView) bindings[8]
            , (ImageView) bindings[3]
            , (View) bindings[13]
            , (LinearLayout) bindings[1]
            , (FrameLayout) bindings[5]
            , (FrameLayout) bindings[0]
            , (RecyclerView) bindings[12]
            , (TextView) bindings[2]
            , (View) bindings[7]
            , (RoundFrameLayout) bindings[6]
            , (ViewPager) bindings[14]
            );
        // This must come after super, which assigns ipArContainer. It ties the stub proxy to this
        // binding so the stub's binding, once inflated, belongs to it.
        this.ipArContainer.setContainingBinding(this);
        this.flRoot.setTag(null);
        // Stores this binding on the root view so the binding can later be found from that view.
        setRootTag(root);
        // Called last so the first rebind is only requested after every field is assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(22619);
        synchronized (this) {
            // This replaces the starting all-ones value with a single bit; either way, non-zero
            // means a rebind is pending.
            mDirtyFlags = 1;
        }
        requestRebind();
        com.renvozo.library.appcia.anr.AnrTracer.exit(22619);
    }

    @Override
    public boolean hasPendingBindings() {
        try {
            com.renvozo.library.appcia.anr.AnrTracer.enter(22620);
            synchronized (this) {
                // Only this binding's own flags are checked, not the flags of the inflated stub
                // binding.
                if (mDirtyFlags != 0) {
                    return true;
                }
            }
            return false;
        } finally {
            com.renvozo.library.appcia.anr.AnrTracer.exit(22620);
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        com.renvozo.library.appcia.anr.AnrTracer.enter(22621);
        // Any variable id is accepted and the value is ignored, because the layout declares no
        // variables.
        boolean variableSet = true;
        com.renvozo.library.appcia.anr.AnrTracer.exit(22621);
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(22622);
        com.renvozo.library.appcia.anr.AnrTracer.exit(22622);
        return false;
    }

    @Override
    protected void executeBindings() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(22623);
        long dirtyFlags = 0;
        // Flags are read and cleared under the lock, so an invalidateAll that arrives during this
        // pass sets them again and gets its own pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
            // getBinding stays null until the stub is inflated. Until then nothing runs here, but
            // the flags are still cleared.
            if (this.ipArContainer.getBinding() != null) {
                executeBindingsOn(this.ipArContainer.getBinding());
            }
        com.renvozo.library.appcia.anr.AnrTracer.exit(22623);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
