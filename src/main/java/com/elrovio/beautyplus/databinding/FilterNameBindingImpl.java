/*
 * Shows a Filter's new name in a TextView under a LinearLayout root. setFilter, or setVariable
 * with id 4, stores the filter, ORs bit 0x1 into mDirtyFlags, notifies listeners of property 4 and
 * requests a rebind; invalidateAll sets bit 0x2 instead. executeBindings takes and clears both
 * bits under the lock and, if either was set, writes the name to filterName. Each overridden
 * method and the static block call AnrTracer.recordExit first and recordEnter before returning.
 */
package com.elrovio.beautyplus.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renvozo.library.appcia.anr.AnrTracer;

public class FilterNameBindingImpl extends FilterNameBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        AnrTracer.recordExit(15118);
        sIncludes = null;
        // With no id map, mapBindings finds the root (slot 0) and filterName (slot 1) by their
        // layout tags, so the constructor clears both tags.
        sViewsWithIds = null;
        AnrTracer.recordEnter(15118);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mRootLayout;

    public FilterNameBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FilterNameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.filterName.setTag(null);
        this.mRootLayout = (android.widget.LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        AnrTracer.recordExit(15112);
        synchronized(this) {
                // Assigned rather than ORed, which drops a pending 0x1; the pass still rereads
                // mFilter because its check covers 0x3.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
        AnrTracer.recordEnter(15112);
    }

    @Override
    public boolean hasPendingBindings() {
        AnrTracer.recordExit(15113);
        synchronized(this) {
                if (mDirtyFlags != 0) {
                    AnrTracer.recordEnter(15113);
                    return true;
                }
        }

        AnrTracer.recordEnter(15113);
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        AnrTracer.recordExit(15114);
        boolean variableSet = true;
        // 4 is the binding variable id of the filter
        if (4 == variableId) {
            // A non-Filter object passed with id 4 makes this cast throw ClassCastException.
            setFilter((com.renvozo.template.bean.Filter) variable);
        }
        else {
            // Any other id returns false and leaves mFilter as it was.
            variableSet = false;
        }
            AnrTracer.recordEnter(15114);
            return variableSet;
    }

    @Override
    public void setFilter(@Nullable com.renvozo.template.bean.Filter Filter) {
        AnrTracer.recordExit(15115);
        this.mFilter = Filter;
        synchronized(this) {
            // ORing keeps a pending full refresh (0x2) in place.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
        AnrTracer.recordEnter(15115);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        AnrTracer.recordExit(15116);
            AnrTracer.recordEnter(15116);
            return false;
    }

    @Override
    protected void executeBindings() {
        AnrTracer.recordExit(15117);
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.renvozo.template.bean.Filter filter = mFilter;
        java.lang.String filterNameFilterFilterNewName = null;

        // Example: setFilter(null) leaves flags at 0x1, 0x1 & 0x3 is nonzero, the null check skips
        // the getter, and filterName is given null text; with both bits clear the view is not
        // touched.
        if ((dirtyFlags & 0x3L) != 0) {

                if (filter != null) {
                    // read filter.filterNewName
                    filterNameFilterFilterNewName = filter.getFilterNewName();
                }

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.filterName, filterNameFilterFilterNewName);
        }
        AnrTracer.recordEnter(15117);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): filter
        flag 1 (0x2L): null
    flag mapping end*/
}
