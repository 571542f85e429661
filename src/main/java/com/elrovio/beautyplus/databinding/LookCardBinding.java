/*
 * Binds the look card layout and paints the badge background, which is the only view work done in
 * executeBindings. mapBindings fills 8 slots with the root RatioRelativeLayout in slot 0. The
 * badge TextView sits in slot 1 without an entry in sViewsWithIds, so it is found by the tag the
 * layout gives it. mDirtyFlags starts with every bit set, so the first executeBindings always
 * applies the badge background.
 */
package com.elrovio.beautyplus.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elrovio.beautyplus.R;
import com.elrovio.widget.IndicatorView;
import com.renvozo.ratiorelativelayout.RatioRelativeLayout;
import ui.binding.BindingAdapters;

public class LookCardBinding extends AbstractLookCardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        com.renvozo.library.appcia.anr.AnrTracer.enter(40084);
        // Slots 2 to 7 come from these ids. Slots 0 and 1 are the root and the badge, which
        // mapBindings finds by tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_close, 2);
        sViewsWithIds.put(R.id.cv, 3);
        sViewsWithIds.put(R.id.rv, 4);
        sViewsWithIds.put(R.id.indicator, 5);
        sViewsWithIds.put(R.id.tv_look, 6);
        sViewsWithIds.put(R.id.tv_look_content, 7);
        com.renvozo.library.appcia.anr.AnrTracer.exit(40084);
    }

    // views
    @NonNull
    private final RatioRelativeLayout root;

    public LookCardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private LookCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order must match the parent's constructor. tvBadge is the last argument,
        // taken from slot 1.
        super(bindingComponent, root, 0
            , (CardView) bindings[3]
            , (IndicatorView) bindings[5]
            , (ImageView) bindings[2]
            , (RecyclerView) bindings[4]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[1]
            );
        // The root is kept here because the parent's constructor does not take it.
        this.root = (RatioRelativeLayout) bindings[0];
        this.root.setTag(null);
        // Clears the badge's tag now that mapping has found the view.
        this.tvBadge.setTag(null);
        setRootTag(root);
        // Schedules the first pass only after tvBadge is assigned, because executeBindings reads
        // it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(40079);
        synchronized (this) {
            // This sets bit 0x1, which is the bit executeBindings tests before repainting the
            // badge.
            mDirtyFlags = 1;
        }
        requestRebind();
        com.renvozo.library.appcia.anr.AnrTracer.exit(40079);
    }

    @Override
    public boolean hasPendingBindings() {
        try {
            com.renvozo.library.appcia.anr.AnrTracer.enter(40080);
            synchronized (this) {
                // True from construction until the first executeBindings, and again after each
                // invalidateAll.
                if (mDirtyFlags != 0) {
                    return true;
                }
            }
            return false;
        } finally {
            com.renvozo.library.appcia.anr.AnrTracer.exit(40080);
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        com.renvozo.library.appcia.anr.AnrTracer.enter(40081);
        // Any id is accepted and ignored, because the layout has no variables.
        boolean variableSet = true;
        com.renvozo.library.appcia.anr.AnrTracer.exit(40081);
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(40082);
        com.renvozo.library.appcia.anr.AnrTracer.exit(40082);
        // No observed field exists, so the badge is only repainted after invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(40083);
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: right after construction the flags are all ones, so 0x1 is set and the badge is
        // painted. A second pass with no invalidateAll in between sees 0 and skips it.
        if ((dirtyFlags & 0x1L) != 0) {
            // rounded background with a 20 corner radius in color_fb5986
            BindingAdapters.setShapeBackground(this.tvBadge, 0, 
                getColorFromResource(this.tvBadge, R.color.color_fb5986), 
                0f, 
                0, 
                20f, 
                0f, 
                0f, 
                0f, 
                0f);
        }
        com.renvozo.library.appcia.anr.AnrTracer.exit(40083);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
