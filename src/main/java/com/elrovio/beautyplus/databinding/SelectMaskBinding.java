/*
 * Binds a mask-selection layout with a FrameLayout root to SelectMaskBindingBase. Four children
 * found by id fill slots 1 to 4. They go to the superclass as a RoundIconfontTextView,
 * RelativeLayout, StrokeView and TextView, in that order, and the root is kept in mRoot.
 * invalidateAll sets bit 0x1 and requests a rebind. executeBindings only clears the flags, so a
 * pass changes no view and just makes hasPendingBindings false again.
 */
package com.elrovio.beautyplus.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elrovio.beautyplus.R;
import com.elrovio.comic.StrokeView;
import com.elrovio.widget.round.RoundIconfontTextView;

public class SelectMaskBinding extends SelectMaskBindingBase {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final FrameLayout mRoot;

    static {
        com.renvozo.library.appcia.anr.AnrTracer.enter(34082);
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These slot numbers must match the indexes read in the private constructor: rl_root 1,
        // fl_select_mask 2, sv 3, tv_name 4.
        sViewsWithIds.put(R.id.rl_root, 1);
        sViewsWithIds.put(R.id.fl_select_mask, 2);
        sViewsWithIds.put(R.id.sv, 3);
        sViewsWithIds.put(R.id.tv_name, 4);
        com.renvozo.library.appcia.anr.AnrTracer.exit(34082);
    }

    private long mDirtyFlags = -1L;

    public SelectMaskBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root at 0 plus the four listed ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private SelectMaskBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // fl_select_mask (slot 2) goes first and rl_root (slot 1) second, following the
        // superclass's parameter order rather than slot order.
        super(bindingComponent, root, 0
            , (RoundIconfontTextView) bindings[2]
            , (RelativeLayout) bindings[1]
            , (StrokeView) bindings[3]
            , (TextView) bindings[4]
        );
        // Throws ClassCastException if the layout's root is not a FrameLayout.
        this.mRoot = (FrameLayout) bindings[0];
        this.mRoot.setTag(null);
        setRootTag(root);
        // Replaces the starting -1 with 0x1 and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        try {
            com.renvozo.library.appcia.anr.AnrTracer.enter(34077);
            synchronized(this) {
                    mDirtyFlags = 0x1L;
            }
            requestRebind();
        } finally {
            com.renvozo.library.appcia.anr.AnrTracer.exit(34077);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        try {
            com.renvozo.library.appcia.anr.AnrTracer.enter(34078);
            synchronized(this) {
                    // Any nonzero value counts as pending, so this stays true from construction
                    // until the first executeBindings.
                    if(mDirtyFlags != 0) {
                return true;
            }
            }
            return false;
        } finally {
            com.renvozo.library.appcia.anr.AnrTracer.exit(34078);
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        try {
            com.renvozo.library.appcia.anr.AnrTracer.enter(34079);
            // Returns true for any id without keeping the value, so setting a variable never marks
            // the binding dirty.
            boolean variableSet = true;
                return variableSet;
        } finally {
            com.renvozo.library.appcia.anr.AnrTracer.exit(34079);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        try {
            com.renvozo.library.appcia.anr.AnrTracer.enter(34080);
        // Returning false means no observed field can trigger a rebind; only invalidateAll can.
        return false;
        } finally {
            com.renvozo.library.appcia.anr.AnrTracer.exit(34080);
        }
    }

    @Override
    protected void executeBindings() {
        try {
            com.renvozo.library.appcia.anr.AnrTracer.enter(34081);
            // The flags are cleared under the same lock as invalidateAll, and nothing reads them,
            // because no view here depends on them.
            synchronized(this) {
                mDirtyFlags = 0;
            }
        } finally {
            com.renvozo.library.appcia.anr.AnrTracer.exit(34081);
        }
    }
}
