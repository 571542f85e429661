/*
 * Binds a group list item: a ConstraintLayout root holding a circular group image, a download
 * button, a touch area, a name TextView and two ImageViews. Construction maps seven slots, keeps
 * the root in rootLayout, passes the rest to the base class and calls invalidateAll, which sets
 * bit 0x1 and requests a rebind. executeBindings assigns nothing and only resets the dirty flags.
 * Each method other than the constructors is bracketed by AnrTracer recordEnter and recordExit
 * calls sharing one number.
 */
package com.elrovio.beautyplus.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elrovio.beautyplus.R;
import com.elrovio.store.XDownloadButton;
import com.elrovio.widget.CircleImageView;
import com.renvozo.library.appcia.anr.AnrTracer;

public class GroupItemBinding2 extends GroupItemBindingBase2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1L;
    /**
     * Slot 0 of the mapped bindings; the base class receives only slots 1 to 6.
     */
    @NonNull
    private final ConstraintLayout rootLayout;

    static {
        AnrTracer.recordEnter(28467);
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.group_image, 1);
        sViewsWithIds.put(R.id.xdb, 2);
        sViewsWithIds.put(R.id.hotArea, 3);
        sViewsWithIds.put(R.id.tv_group_name, 4);
        sViewsWithIds.put(R.id.premiumIcon, 5);
        sViewsWithIds.put(R.id.ivColorRing, 6);
        AnrTracer.recordExit(28467);
    }

    public GroupItemBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root in slot 0 plus the six views registered by id above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private GroupItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passed in the base constructor's order, so slot 3 (hotArea) comes second and slot 2
        // (xdb) last.
        super(bindingComponent, root, 0
                , (CircleImageView) bindings[1]
                , (View) bindings[3]
                , (ImageView) bindings[6]
                , (ImageView) bindings[5]
                , (TextView) bindings[4]
                , (XDownloadButton) bindings[2]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        AnrTracer.recordEnter(28466);
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // batch finished
        AnrTracer.recordExit(28466);
    }

    @Override
    public boolean hasPendingBindings() {
        AnrTracer.recordEnter(28463);
        try {
            synchronized (this) {
                // Nonzero from construction until the first executeBindings, because invalidateAll
                // leaves 0x1 here.
                if (mDirtyFlags != 0) {
                    return true;
                }
            }
            return false;
        } finally {
            AnrTracer.recordExit(28463);
        }
    }

    @Override
    public void invalidateAll() {
        AnrTracer.recordEnter(28462);
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
        AnrTracer.recordExit(28462);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        AnrTracer.recordEnter(28465);
        AnrTracer.recordExit(28465);
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any variableId and keeps nothing from variable.
        AnrTracer.recordEnter(28464);
        boolean variableSet = true;
        AnrTracer.recordExit(28464);
        return variableSet;
    }

}
