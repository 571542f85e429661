/*
 * Binds a group filter screen layout whose views are all reached by id: a refresh container, a
 * list, a title bar and an XDownloadButton under the hotArea id. The static block maps those four
 * ids to slots 1 to 4, and the constructor casts the slots into the base class fields and keeps
 * the root ConstraintLayout as mboundView0. The flag methods run an empty bind cycle, because the
 * layout declares no variables. Each method brackets its work with matching AnrTracer.enter and
 * exit calls.
 */
package com.elrovio.beautyplus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elrovio.beautyplus.R;
import com.renvozo.library.appcia.anr.AnrTracer;

public class GroupFilterBindingImpl extends GroupFilterBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        AnrTracer.enter(5889);
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.refresh, 1);
        sViewsWithIds.put(R.id.groupFilterRv, 2);
        sViewsWithIds.put(R.id.xtb, 3);
        sViewsWithIds.put(R.id.hotArea, 4);
        AnrTracer.exit(5889);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public GroupFilterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the four mapped ids plus the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private GroupFilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.elrovio.store.XDownloadButton) bindings[4]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[1]
            , (com.elrovio.widget.title.XTitleBar) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets bit 0x1 and requests a rebind, replacing the all-ones initial flags once every
        // field is assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        AnrTracer.enter(5884);
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
        AnrTracer.exit(5884);
    }

    @Override
    public boolean hasPendingBindings() {
        AnrTracer.enter(5885);
        synchronized(this) {
            if (mDirtyFlags != 0) {
                AnrTracer.exit(5885);
                return true;
            }
        }
        AnrTracer.exit(5885);
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        AnrTracer.enter(5886);
        AnrTracer.exit(5886);
        // Returns true for every id and stores nothing, since there is no field to hold a
        // variable.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        AnrTracer.enter(5887);
        AnrTracer.exit(5887);
        return false;
    }

    @Override
    protected void executeBindings() {
        AnrTracer.enter(5888);
        synchronized(this) {
            // Clearing the only bit is the whole bind pass; after it, hasPendingBindings returns
            // false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
        AnrTracer.exit(5888);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
