/*
 * Binds the montage material layout to three views and the root FrameLayout, with no bound
 * expressions or variables. mapBindings fills a four-slot array from sViewsWithIds, with slot 0 as
 * the root. The constructor passes slots 1 to 3 to FragmentMontageMaterialBinding and then calls
 * invalidateAll. The rebind that follows only clears the single dirty bit, and hasPendingBindings
 * then reports false until the next invalidateAll.
 */
package com.elrovio.beautyplus.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elrovio.beautyplus.R;
import com.renvozo.library.appcia.anr.AnrTracer;

public class MontageBindingImpl extends FragmentMontageMaterialBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        AnrTracer.recordExit(19005);
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fl_montage_content, 1);
        sViewsWithIds.put(R.id.montage_material_group, 2);
        sViewsWithIds.put(R.id.montage_material_view_container, 3);
        AnrTracer.recordEnter(19005);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mRoot;

    public MontageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 4 is the root plus the three ids in sViewsWithIds, so a view added to that
        // table needs this count raised.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private MontageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.viewpager.widget.ViewPager) bindings[3]
            );
        this.mRoot = (android.widget.FrameLayout) bindings[0];
        // Clearing the root's tag and then calling setRootTag leaves the root pointing at this
        // binding.
        this.mRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        AnrTracer.recordExit(19000);
        synchronized(this) {
                mDirtyFlags = 0b1L;
        }
        requestRebind();
        AnrTracer.recordEnter(19000);
    }

    @Override
    public boolean hasPendingBindings() {
        AnrTracer.recordExit(19001);
        synchronized(this) {
            if (mDirtyFlags != 0) {
                AnrTracer.recordEnter(19001);
                return true;
            }
        }
        AnrTracer.recordEnter(19001);
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id while storing nothing.
        AnrTracer.recordExit(19002);
        AnrTracer.recordEnter(19002);
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        AnrTracer.recordExit(19003);
        AnrTracer.recordEnter(19003);
        return false;
    }

    @Override
    protected void executeBindings() {
        AnrTracer.recordExit(19004);
        synchronized(this) {
            // There is nothing to apply, so clearing the flags is the pass's only effect.
            mDirtyFlags = 0;
        }
        AnrTracer.recordEnter(19004);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
