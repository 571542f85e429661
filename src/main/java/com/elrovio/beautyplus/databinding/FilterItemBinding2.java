/*
 * Binds a filter list item made of a FrameLayout root, a content ConstraintLayout, a circular
 * thumbnail, three TextViews, a collect icon and its touch area. The public constructor maps eight
 * slots, keeps the root itself and passes the other seven to the base class, then invalidateAll
 * sets bit 0x2 and requests a rebind. setVariable routes variable id 4 to setFilter, which stores
 * the Filter in the inherited mFilter field; executeBindings applies nothing to the views and only
 * clears the dirty flags.
 */
package com.elrovio.beautyplus.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elrovio.beautyplus.R;
import com.elrovio.widget.CircleImageView;
import com.renvozo.library.appcia.anr.AnrTracer;
import com.renvozo.template.bean.Filter;

public class FilterItemBinding2 extends FilterItemBindingBase2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1L;
    /**
     * Held here rather than in the base class; it is slot 0 of the mapped bindings.
     */
    @NonNull
    private final FrameLayout rootLayout;

    static {
        AnrTracer.recordExit(27239);
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 7 are all found by id; only the root in slot 0 comes from its tag.
        sViewsWithIds.put(R.id.contentContainer, 1);
        sViewsWithIds.put(R.id.filter_thumail, 2);
        sViewsWithIds.put(R.id.newName, 3);
        sViewsWithIds.put(R.id.oldName, 4);
        sViewsWithIds.put(R.id.collectIcon, 5);
        sViewsWithIds.put(R.id.collectHotArea, 6);
        sViewsWithIds.put(R.id.deleteIcon, 7);
        AnrTracer.recordEnter(27239);
    }

    public FilterItemBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private FilterItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, so slot 6 (collectHotArea) comes first
        // and slot 1 (contentContainer) third.
        super(bindingComponent, root, 0
                , (View) bindings[6]
                , (ImageView) bindings[5]
                , (ConstraintLayout) bindings[1]
                , (TextView) bindings[7]
                , (CircleImageView) bindings[2]
                , (TextView) bindings[3]
                , (TextView) bindings[4]
        );
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        AnrTracer.recordExit(27238);
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // batch finished
        AnrTracer.recordEnter(27238);
    }

    @Override
    public boolean hasPendingBindings() {
        AnrTracer.recordExit(27234);
        try {
            synchronized (this) {
                if (mDirtyFlags != 0) {
                    return true;
                }
            }
            return false;
        } finally {
            AnrTracer.recordEnter(27234);
        }
    }

    @Override
    public void setFilter(@Nullable Filter filter) {
        AnrTracer.recordExit(27236);
        this.mFilter = filter;
        AnrTracer.recordEnter(27236);
    }

    @Override
    public void invalidateAll() {
        AnrTracer.recordExit(27233);
        synchronized(this) {
                // The bit used here is 0x2; hasPendingBindings tests only for nonzero, so 0x2
                // still reports a pending bind until executeBindings zeroes it.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
        AnrTracer.recordEnter(27233);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        AnrTracer.recordExit(27237);
        AnrTracer.recordEnter(27237);
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        AnrTracer.recordExit(27235);
        boolean variableSet = true;

        // Example: setVariable(4, someFilter) stores the filter and returns true; any other id,
        // such as 5, leaves mFilter unchanged and returns false.
        if (4 == variableId) {
            setFilter((Filter) variable);
        } else {
            variableSet = false;
        }
        AnrTracer.recordEnter(27235);
        return variableSet;
    }

}
