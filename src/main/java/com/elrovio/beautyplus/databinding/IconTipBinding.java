/*
 * Binds the icon tip item layout: it locates the icon, name text, tip image and root FrameLayout
 * once and passes them to the ItemMovieFlareBinding superclass, writing no values to them.
 * mDirtyFlags ties the lifecycle together. The constructor calls invalidateAll, which sets the
 * flag and requests a rebind, and executeBindings only clears it. As a result, hasPendingBindings
 * is true after each invalidateAll until the next pass.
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

public class IconTipBinding extends ItemMovieFlareBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        AnrTracer.begin(14005);
        sViewsWithIds = new SparseIntArray();
        // These ids fill slots 1 to 3; slot 0 is the root FrameLayout.
        sViewsWithIds.put(R.id.ifv_icon, 1);
        sViewsWithIds.put(R.id.tv_name, 2);
        sViewsWithIds.put(R.id.iv_vip_tip, 3);
        AnrTracer.end(14005);
    }

    private long mDirtyFlags;

    public IconTipBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root plus the three ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private IconTipBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the superclass constructor, not the slot order: slot 3 (the
        // tip image) comes before slot 0 (the root).
        super(bindingComponent, root, 0
                , (com.elrovio.widget.IconFrontView) bindings[1]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.FrameLayout) bindings[0]
                , (com.elrovio.widget.PressStrokeTextView) bindings[2]
                );
        // -1 is replaced by 1 in invalidateAll below.
        this.mDirtyFlags = -1;
        // Drops the binding tag on the root FrameLayout once it is mapped.
        this.frameLayout.setTag(null);
        setRootTag(root);
        // Requests a first pass even though it changes no view; the flag ends at 0 afterwards.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        AnrTracer.begin(14001);
        try {
            synchronized (this) {
                if (mDirtyFlags != 0) {
                    return true;
                }
            }
            return false;
        } finally {
            AnrTracer.end(14001);
        }
    }

    @Override
    public void invalidateAll() {
        AnrTracer.begin(14000);
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
        AnrTracer.end(14000);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        AnrTracer.begin(14003);
        AnrTracer.end(14003);
        // Returns false because no observable field is registered, so field changes never mark
        // this binding dirty.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        AnrTracer.begin(14002);
        AnrTracer.end(14002);
        return true;
    }

    @Override
    protected void executeBindings() {
        AnrTracer.begin(14004);
        synchronized (this) {
            // Clearing under the lock keeps the write ordered with a concurrent invalidateAll,
            // which would set the flag back to 1.
            mDirtyFlags = 0;
        }
        AnrTracer.end(14004);
    }
}
