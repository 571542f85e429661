/*
 * Binds a stroke text layout whose root linear layout, stroke view, text view and icon view go to
 * the base class, with no bound values. The constructor finds the views, clears the container's
 * tag and calls invalidateAll, which sets a dirty bit and requests a rebind. executeBindings just
 * clears the flags, so the cycle only moves hasPendingBindings from true to false.
 */
package com.elrovio.beautyplus.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elrovio.beautyplus.R;
import com.elrovio.comic.StrokeView;
import com.elrovio.widget.round.RoundIconfontTextView;

public class StrokeTextBinding extends StrokeTextBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        com.renvozo.library.appcia.anr.AnrTracer.enter(746);
        sIncludes = null;
        // Slots 1 to 3 hold the icon, stroke view and name text; slot 0 is the root container,
        // cast from bindings[0] in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.vIfvIcon, 1);
        sViewsWithIds.put(R.id.sv, 2);
        sViewsWithIds.put(R.id.tv_name, 3);
        com.renvozo.library.appcia.anr.AnrTracer.exit(746);
    }

    /**
     * Set to all bits at first so the binding counts as pending until the first executeBindings.
     */
    private long mDirtyFlags = -1L;

    public StrokeTextBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root plus three mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private StrokeTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order and the base class's parameter order differ (0, 2, 3, 1); a wrong index
        // throws a ClassCastException or passes the wrong view.
        super(bindingComponent, root, 0, (LinearLayout) bindings[0], (StrokeView) bindings[2], (TextView) bindings[3], (RoundIconfontTextView) bindings[1]);
        // container is the slot 0 root; its tag is cleared after mapBindings has placed it.
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        try {
            com.renvozo.library.appcia.anr.AnrTracer.enter(742);
            synchronized (this) {
                return mDirtyFlags != 0;
            }
        } finally {
            com.renvozo.library.appcia.anr.AnrTracer.exit(742);
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(743);
        // Any variable id is accepted and nothing is stored.
        boolean variableSet = true;
        com.renvozo.library.appcia.anr.AnrTracer.exit(743);
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        try {
            com.renvozo.library.appcia.anr.AnrTracer.enter(741);
            synchronized (this) {
                mDirtyFlags = 0x1L;
            }
            requestRebind();
        } finally {
            com.renvozo.library.appcia.anr.AnrTracer.exit(741);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(744);
        // The super call passes 0 observed fields, so no change is ever reported.
        boolean b = false;
        com.renvozo.library.appcia.anr.AnrTracer.exit(744);
        return b;
    }

    @Override
    protected void executeBindings() {
        try {
            com.renvozo.library.appcia.anr.AnrTracer.enter(745);
            // Clearing is all this pass does; with the flags at 0, hasPendingBindings returns
            // false until invalidateAll sets the bit again.
            synchronized (this) {
                mDirtyFlags = 0;
            }
        } finally {
            com.renvozo.library.appcia.anr.AnrTracer.exit(745);
        }
    }
}
