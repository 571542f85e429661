/*
 * Binds an effect item layout of six id-mapped child views plus a root frame, none of which
 * receive bound values. The constructor finds the views, passes the six children to the base
 * class, keeps the root frame itself and calls invalidateAll to mark the binding dirty and request
 * a rebind. executeBindings only clears the flags, so the only effect of the cycle is that
 * hasPendingBindings turns false after the first pass.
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
import com.elrovio.widget.DoubleLayerImageView;
import com.elrovio.widget.IconFrontView;
import com.elrovio.widget.SingleLineTextView;

public class EffectItemBinding3 extends ItemEditFunctionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        com.renvozo.library.appcia.anr.AnrTracer.enter(26070);
        sIncludes = null;
        // Slots 1 to 6 come from these ids; slot 0, the root frame, is not listed and is read
        // separately in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_fg, 1);
        sViewsWithIds.put(R.id.iv_bg, 2);
        sViewsWithIds.put(R.id.ifv_effect, 3);
        sViewsWithIds.put(R.id.iv_effect, 4);
        sViewsWithIds.put(R.id.tv_name, 5);
        sViewsWithIds.put(R.id.v_point, 6);
        com.renvozo.library.appcia.anr.AnrTracer.exit(26070);
    }

    @NonNull
    private final FrameLayout rootLayout;
    /**
     * All bits are set at the start, so a pending binding is reported until the first
     * executeBindings clears them.
     */
    private long mDirtyFlags = -1L;

    public EffectItemBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root plus the six mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private EffectItemBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base class takes the children in its own parameter order, not slot order (slot 3
        // first, then 2, 4, 1, 5, 6); a wrong index here throws a ClassCastException or passes the
        // wrong view.
        super(bindingComponent, root, 0, (IconFrontView) bindings[3], (View) bindings[2], (DoubleLayerImageView) bindings[4], (View) bindings[1], (SingleLineTextView) bindings[5], (View) bindings[6]);
        // Held in this class rather than the base class; the code only uses it to clear its tag.
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        try {
            com.renvozo.library.appcia.anr.AnrTracer.enter(26066);
            synchronized (this) {
                return mDirtyFlags != 0;
            }
        } finally {
            com.renvozo.library.appcia.anr.AnrTracer.exit(26066);
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(26067);
        // Every variable id is reported as set; nothing is stored.
        boolean variableSet = true;
        com.renvozo.library.appcia.anr.AnrTracer.exit(26067);
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        try {
            com.renvozo.library.appcia.anr.AnrTracer.enter(26065);
            synchronized (this) {
                mDirtyFlags = 0x1L;
            }
            requestRebind();
        } finally {
            com.renvozo.library.appcia.anr.AnrTracer.exit(26065);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(26068);
        // The super call passes 0 observed fields, so no field change ever needs a rebind.
        boolean b = false;
        com.renvozo.library.appcia.anr.AnrTracer.exit(26068);
        return b;
    }

    @Override
    protected void executeBindings() {
        try {
            com.renvozo.library.appcia.anr.AnrTracer.enter(26069);
            // Clearing under the instance lock pairs with the locked write in invalidateAll, so
            // hasPendingBindings reads a consistent value.
            synchronized (this) {
                mDirtyFlags = 0;
            }
        } finally {
            com.renvozo.library.appcia.anr.AnrTracer.exit(26069);
        }
    }
}
