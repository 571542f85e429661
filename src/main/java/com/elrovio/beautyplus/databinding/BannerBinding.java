/*
 * Maps a FrameLayout-rooted layout with an ImageView (iv_banner) and a TextView (tv_banner) onto
 * fields of ProBannerBinding, with no variables or observed data to bind. The public constructor
 * collects the views into a three-slot array via the static id table. The private constructor
 * passes slots 1 and 2 up, and invalidateAll marks the binding dirty. mDirtyFlags, guarded by this
 * object's lock, is 1 after invalidation and 0 after executeBindings, which updates no views.
 */
package com.elrovio.beautyplus.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elrovio.beautyplus.R;
import com.renvozo.library.appcia.anr.AnrTracer;

public class BannerBinding extends com.elrovio.beautyplus.databinding.ProBannerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // recordExit and the recordEnter below share one number and bracket the table setup; every
        // method here uses the same pairing with its own number.
        AnrTracer.recordExit(14804);
        sIncludes = null;
        // iv_banner takes slot 1 and tv_banner slot 2, because slot 0 belongs to the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_banner, 1);
        sViewsWithIds.put(R.id.tv_banner, 2);
        AnrTracer.recordEnter(14804);
    }

    // views
    @NonNull
    private final FrameLayout mRootLayout;
    // -1 marks every binding dirty until the first rebind
    private long mDirtyFlags = -1L;

    public BannerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Length 3 is one past the highest slot, 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private BannerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order and argument order agree here: the ImageView from slot 1 comes first, then
        // the TextView from slot 2.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
        );
        this.mRootLayout = (FrameLayout) bindings[0];
        // Clears the root's tag after mapping, and setRootTag then stores this binding on the root
        // view.
        this.mRootLayout.setTag(null);
        setRootTag(root);
        // Called last, after mRootLayout is set, so the first rebind request works on a fully
        // built object.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        AnrTracer.recordExit(14799);
        try {
            synchronized(this) {
                mDirtyFlags = 0x1L;
            }
        } catch (Throwable e) {
            AnrTracer.recordEnter(14799);
            throw e;
        }
        requestRebind();
        AnrTracer.recordEnter(14799);
    }

    @Override
    public boolean hasPendingBindings() {
        AnrTracer.recordExit(14800);
        try {
            synchronized(this) {
                if (mDirtyFlags != 0) {
                    return true;
                }
            }
            return false;
        } finally {
            AnrTracer.recordEnter(14800);
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        AnrTracer.recordExit(14801);
        try {
            // Returns true for every id without storing anything.
            boolean variableSet = true;
            return variableSet;
        } finally {
            AnrTracer.recordEnter(14801);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        AnrTracer.recordExit(14802);
        try {
            return false;
        } finally {
            AnrTracer.recordEnter(14802);
        }
    }

    @Override
    protected void executeBindings() {
        AnrTracer.recordExit(14803);
        try {
            // No view update happens, so after this reset hasPendingBindings returns false until
            // invalidateAll runs again.
            synchronized(this) {
                mDirtyFlags = 0;
            }
        } finally {
            AnrTracer.recordEnter(14803);
        }
    }
}
