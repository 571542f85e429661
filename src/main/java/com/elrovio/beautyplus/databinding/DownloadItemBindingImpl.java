/*
 * Binds a download list item layout: mapBindings fills a six-slot array from the root view, and
 * the private constructor casts the slots into the parent's view fields, with the root FrameLayout
 * at slot 0. No variables are bound. The dirty-flag methods only record whether a binding pass is
 * due: invalidateAll sets the flag and schedules a rebind, and executeBindings clears it without
 * changing any view.
 */
package com.elrovio.beautyplus.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elrovio.beautyplus.R;
import com.renvozo.library.appcia.anr.AnrTracer;

public class DownloadItemBindingImpl extends ItemMakeupEntityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        AnrTracer.enter(27025);
        sIncludes = null;
        // Maps the five child ids to slots 1 to 5. Slot 0 holds the root, so the array size is 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_icon, 1);
        sViewsWithIds.put(R.id.tv_name, 2);
        sViewsWithIds.put(R.id.v_point, 3);
        sViewsWithIds.put(R.id.lv_download, 4);
        sViewsWithIds.put(R.id.ic_download, 5);
        AnrTracer.exit(27025);
    }

    public DownloadItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DownloadItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (com.elrovio.widget.CircleImageView) bindings[1]
            , (com.elrovio.widget.LoadingView) bindings[4]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[3]
            );
        // Removes the binding tag from container after mapping.
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        AnrTracer.enter(27020);
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Only schedules the binding pass; executeBindings runs later.
        requestRebind();
        AnrTracer.exit(27020);
    }

    @Override
    public boolean hasPendingBindings() {
        AnrTracer.enter(27021);
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // Leaving through exit before returning keeps the tracer's enter/exit calls
                // balanced on both paths.
                AnrTracer.exit(27021);
                return true;
            }
        }
        AnrTracer.exit(27021);
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        AnrTracer.enter(27022);
        AnrTracer.exit(27022);
        // Reports every variable as handled without keeping it, since there is nothing to bind.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        AnrTracer.enter(27023);
        AnrTracer.exit(27023);
        return false;
    }

    @Override
    protected void executeBindings() {
        AnrTracer.enter(27024);
        synchronized(this) {
            // Resets the flag under the same lock that invalidateAll uses, so the two never
            // interleave on mDirtyFlags.
            mDirtyFlags = 0;
        }
        AnrTracer.exit(27024);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
